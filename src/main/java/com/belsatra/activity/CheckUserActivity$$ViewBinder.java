/*
 * Wires the 17 view fields of CheckUserActivity to the views in its content layout and clears them
 * again. ButterKnife calls bind with a Finder and a source, usually the activity itself, and calls
 * unbind when the binding is released. Each entry finds a view by its resource id, casts it to the
 * field's declared type and stores it on the target. The quoted "field '…'" strings only label the
 * failure message when a lookup or cast fails. Keeping this class in step with the @Bind fields in
 * CheckUserActivity is what keeps those fields non-null while the activity is in use.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class CheckUserActivity$$ViewBinder<T extends CheckUserActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is looked up with findRequiredView, so a layout without one of these ids fails at
   * bind time instead of leaving a null field. castView then checks that the view matches the
   * field's type, for example a Button for btn_back.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // view_title is typed as a plain View, so it is stored without a castView step.
    target.view_title = (View) finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.btn_back = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'"), R.id.btn_back, "field 'btn_back'");
    target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.re_ye1 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_ye1, "field 're_ye1'"), R.id.re_ye1, "field 're_ye1'");
    target.tv_xing = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xing, "field 'tv_xing'"), R.id.tv_xing, "field 'tv_xing'");
    target.edit_user_name = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_user_name, "field 'edit_user_name'"), R.id.edit_user_name, "field 'edit_user_name'");
    target.tv_error_tishi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_error_tishi, "field 'tv_error_tishi'"), R.id.tv_error_tishi, "field 'tv_error_tishi'");
    target.btn_next1 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_next1, "field 'btn_next1'"), R.id.btn_next1, "field 'btn_next1'");
    target.re_ye2 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_ye2, "field 're_ye2'"), R.id.re_ye2, "field 're_ye2'");
    target.edit_username = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_username, "field 'edit_username'"), R.id.edit_username, "field 'edit_username'");
    target.tv_error_tishi2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_error_tishi2, "field 'tv_error_tishi2'"), R.id.tv_error_tishi2, "field 'tv_error_tishi2'");
    target.btn_next2 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_next2, "field 'btn_next2'"), R.id.btn_next2, "field 'btn_next2'");
    target.re_ye3 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_ye3, "field 're_ye3'"), R.id.re_ye3, "field 're_ye3'");
    target.edit_pass = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_pass, "field 'edit_pass'"), R.id.edit_pass, "field 'edit_pass'");
    target.edit_pass2 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_pass2, "field 'edit_pass2'"), R.id.edit_pass2, "field 'edit_pass2'");
    target.tv_error_msg = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_error_msg, "field 'tv_error_msg'"), R.id.tv_error_msg, "field 'tv_error_msg'");
    target.btn_next3 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_next3, "field 'btn_next3'"), R.id.btn_next3, "field 'btn_next3'");
  }

  /**
   * Sets each of the 17 bound fields back to null, so the target no longer holds references to its
   * views after unbinding; any access to a field after this point sees null.
   */
  @Override public void unbind(T target) {
    target.view_title = null;
    target.btn_back = null;
    target.tv_title = null;
    target.re_ye1 = null;
    target.tv_xing = null;
    target.edit_user_name = null;
    target.tv_error_tishi = null;
    target.btn_next1 = null;
    target.re_ye2 = null;
    target.edit_username = null;
    target.tv_error_tishi2 = null;
    target.btn_next2 = null;
    target.re_ye3 = null;
    target.edit_pass = null;
    target.edit_pass2 = null;
    target.tv_error_msg = null;
    target.btn_next3 = null;
  }
}

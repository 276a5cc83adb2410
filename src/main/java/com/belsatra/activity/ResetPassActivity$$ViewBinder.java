/*
 * Copies the views of the reset-password screen into the activity's fields and clears them again.
 * bind looks up each id in the source through the finder, casts it to the field's type and assigns
 * it; unbind sets the same seven fields back to null.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class ResetPassActivity$$ViewBinder<T extends ResetPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the source, so every id here must exist in the
    // bound layout; the quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.edit_pass_new, "field 'edit_pass_new'");
    target.edit_pass_new = finder.castView(view, R.id.edit_pass_new, "field 'edit_pass_new'");
    view = finder.findRequiredView(source, R.id.edit_pass, "field 'edit_pass'");
    target.edit_pass = finder.castView(view, R.id.edit_pass, "field 'edit_pass'");
    view = finder.findRequiredView(source, R.id.iv_see_one, "field 'iv_see_one'");
    target.iv_see_one = finder.castView(view, R.id.iv_see_one, "field 'iv_see_one'");
    view = finder.findRequiredView(source, R.id.iv_see, "field 'iv_see'");
    target.iv_see = finder.castView(view, R.id.iv_see, "field 'iv_see'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btn_sure'");
    target.btn_sure = finder.castView(view, R.id.btn_sure, "field 'btn_sure'");
    // view_title is a plain View field, so it is stored without a castView step.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
  }

  @Override
  public void unbind(T target) {
    target.btn_back = null;
    target.edit_pass_new = null;
    target.edit_pass = null;
    target.iv_see_one = null;
    target.iv_see = null;
    target.btn_sure = null;
    target.view_title = null;
  }
}

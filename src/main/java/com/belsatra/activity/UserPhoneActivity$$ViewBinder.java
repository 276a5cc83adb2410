/*
 * Connects each view field of the phone-change screen to its view in the layout, and later
 * releases those views. bind looks up every id in the source through the finder and casts each
 * view to the field's type. unbind clears the same eleven fields. bind must therefore run before
 * the activity uses its views, and unbind after it is done with them.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class UserPhoneActivity$$ViewBinder<T extends UserPhoneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a missing id makes the finder fail with the quoted field
   * description instead of leaving the field null. castView fails the same way when the view's
   * class does not match the declared widget type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (Button) finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.edit_pass, "field 'edit_pass'");
    target.edit_pass = (EditText) finder.castView(view, R.id.edit_pass, "field 'edit_pass'");
    view = finder.findRequiredView(source, R.id.iv_see, "field 'iv_see'");
    target.iv_see = (ImageView) finder.castView(view, R.id.iv_see, "field 'iv_see'");
    view = finder.findRequiredView(source, R.id.edit_user, "field 'edit_user'");
    target.edit_user = (EditText) finder.castView(view, R.id.edit_user, "field 'edit_user'");
    view = finder.findRequiredView(source, R.id.btn_yzm, "field 'btn_yzm'");
    target.btn_yzm = (Button) finder.castView(view, R.id.btn_yzm, "field 'btn_yzm'");
    view = finder.findRequiredView(source, R.id.edit_code, "field 'edit_code'");
    target.edit_code = (EditText) finder.castView(view, R.id.edit_code, "field 'edit_code'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
    target.btn_next = (Button) finder.castView(view, R.id.btn_next, "field 'btn_next'");
    // view_title is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    // Field names and ids differ here: tvTitle comes from tv_userlogin, and tvPhone below comes
    // from tv_email.
    view = finder.findRequiredView(source, R.id.tv_userlogin, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_userlogin, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tvPhone'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tv_email, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvShow, "field 'tvShow'");
    target.tvShow = (TextView) finder.castView(view, R.id.tvShow, "field 'tvShow'");
  }

  /**
   * Clears every field that bind set, so the activity keeps no references to the inflated views.
   */
  @Override public void unbind(T target) {
    target.btn_back = null;
    target.edit_pass = null;
    target.iv_see = null;
    target.edit_user = null;
    target.btn_yzm = null;
    target.edit_code = null;
    target.btn_next = null;
    target.view_title = null;
    target.tvTitle = null;
    target.tvPhone = null;
    target.tvShow = null;
  }
}

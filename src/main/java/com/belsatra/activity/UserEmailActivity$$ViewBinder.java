/*
 * Assigns the email-change screen's eight views to the activity's package-private fields. Each
 * view is found by a required lookup in the source and cast to the field's declared type. The
 * tvTitle field comes from R.id.tv_userlogin, so its id and field name differ, and any change to
 * one must keep that pairing. bind must run before the activity reads these fields, and unbind
 * resets all eight to null.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class UserEmailActivity$$ViewBinder<T extends com.belsatra.activity.UserEmailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A view missing from the layout fails here, with an error naming the field given in the last
    // argument.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (Button) finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tv_email'");
    target.tv_email = (TextView) finder.castView(view, R.id.tv_email, "field 'tv_email'");
    view = finder.findRequiredView(source, R.id.edit_user, "field 'edit_user'");
    target.edit_user = (EditText) finder.castView(view, R.id.edit_user, "field 'edit_user'");
    view = finder.findRequiredView(source, R.id.btn_yzm, "field 'btn_yzm'");
    target.btn_yzm = (Button) finder.castView(view, R.id.btn_yzm, "field 'btn_yzm'");
    view = finder.findRequiredView(source, R.id.edit_code, "field 'edit_code'");
    target.edit_code = (EditText) finder.castView(view, R.id.edit_code, "field 'edit_code'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
    target.btn_next = (Button) finder.castView(view, R.id.btn_next, "field 'btn_next'");
    // The field name and resource id differ here; the description string uses the field name.
    view = finder.findRequiredView(source, R.id.tv_userlogin, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_userlogin, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvShow, "field 'tvShow'");
    target.tvShow = (TextView) finder.castView(view, R.id.tvShow, "field 'tvShow'");
  }

  @Override public void unbind(T target) {
    target.btn_back = null;
    target.tv_email = null;
    target.edit_user = null;
    target.btn_yzm = null;
    target.edit_code = null;
    target.btn_next = null;
    target.tvTitle = null;
    target.tvShow = null;
  }
}

/*
 * Connects BindThirdActivity's annotated view fields to views found in a layout source, and clears
 * them again. bind looks up each id with findRequiredView, which fails with the given field
 * description when the id is absent. It then casts the view to the field's declared type through
 * castView. unbind sets the same ten fields back to null so the activity no longer holds its
 * views. bind must run before the fields are read, and unbind reverses it.
 */
package com.belsatra.activity;

import android.view.View;

import com.belsatra.R;

public class BindThirdActivity$$ViewBinder<T extends com.belsatra.activity.BindThirdActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.edit_user, "field 'edit_user'");
    target.edit_user = finder.castView(view, R.id.edit_user, "field 'edit_user'");
    view = finder.findRequiredView(source, R.id.edit_pass, "field 'edit_pass'");
    target.edit_pass = finder.castView(view, R.id.edit_pass, "field 'edit_pass'");
    view = finder.findRequiredView(source, R.id.iv_see, "field 'iv_see'");
    target.iv_see = finder.castView(view, R.id.iv_see, "field 'iv_see'");
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btn_complete'");
    target.btn_complete = finder.castView(view, R.id.btn_complete, "field 'btn_complete'");
    // view_title, view1 and view2 are plain View fields, so they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.tv_tishi, "field 'tv_tishi'");
    target.tv_tishi = finder.castView(view, R.id.tv_tishi, "field 'tv_tishi'");
    view = finder.findRequiredView(source, R.id.tv_userlogin, "field 'tv_userlogin'");
    target.tv_userlogin = finder.castView(view, R.id.tv_userlogin, "field 'tv_userlogin'");
  }

  @Override public void unbind(T target) {
    target.view_title = null;
    target.btn_back = null;
    target.edit_user = null;
    target.edit_pass = null;
    target.iv_see = null;
    target.btn_complete = null;
    target.view1 = null;
    target.view2 = null;
    target.tv_tishi = null;
    target.tv_userlogin = null;
  }
}

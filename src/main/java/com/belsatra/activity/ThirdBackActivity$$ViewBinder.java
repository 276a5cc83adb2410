/*
 * Binds ThirdBackActivity's two button fields from source by id, casting each view to its field
 * type. unbind sets both fields back to null.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class ThirdBackActivity$$ViewBinder<T extends com.belsatra.activity.ThirdBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, so the layout must contain both buttons.
    view = finder.findRequiredView(source, R.id.btn_binduser, "field 'btn_binduser'");
    target.btn_binduser = finder.castView(view, R.id.btn_binduser, "field 'btn_binduser'");
    view = finder.findRequiredView(source, R.id.btn_builduser, "field 'btn_builduser'");
    target.btn_builduser = finder.castView(view, R.id.btn_builduser, "field 'btn_builduser'");
  }

  @Override
  public void unbind(T target) {
    target.btn_binduser = null;
    target.btn_builduser = null;
  }
}

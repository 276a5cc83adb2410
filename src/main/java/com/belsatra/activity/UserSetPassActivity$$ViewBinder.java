/*
 * Binds the six views of UserSetPassActivity's layout to its fields and clears them again. bind
 * looks up each id in source through the Finder and stores the view, cast to the field's type, on
 * the target. unbind sets the same fields back to null.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.belsatra.utils.DeletableEditText;

public class UserSetPassActivity$$ViewBinder<T extends UserSetPassActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, naming the quoted field in its message, so a
    // layout missing any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.edit_pass_old, "field 'edit_pass_old'");
    target.edit_pass_old = finder.castView(view, R.id.edit_pass_old, "field 'edit_pass_old'");
    view = finder.findRequiredView(source, R.id.edit_pass, "field 'edit_pass'");
    target.edit_pass = finder.castView(view, R.id.edit_pass, "field 'edit_pass'");
    view = finder.findRequiredView(source, R.id.edit_pass_new, "field 'edit_pass_new'");
    target.edit_pass_new = finder.castView(view, R.id.edit_pass_new, "field 'edit_pass_new'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    // view_title is a plain View field, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
  }

  @Override
  public void unbind(T target) {
    target.btn_back = null;
    target.edit_pass_old = null;
    target.edit_pass = null;
    target.edit_pass_new = null;
    target.btn_next = null;
    target.view_title = null;
  }
}

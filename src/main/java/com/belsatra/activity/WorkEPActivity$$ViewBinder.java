/*
 * Binds WorkEPActivity's five annotated fields from source and sets them back to null in unbind.
 * Each id is found with findRequiredView and cast with castView to the field's type, for example
 * EditText for edit_work_title. view_title is the exception, since it is a plain View.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class WorkEPActivity$$ViewBinder<T extends WorkEPActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.edit_work_title, "field 'edit_work_title'");
    target.edit_work_title = finder.castView(view, R.id.edit_work_title, "field 'edit_work_title'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
  }

  /**
   * Reverses bind and leaves every field null, so the target keeps none of the bound views.
   */
  @Override public void unbind(T target) {
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.edit_work_title = null;
    target.view_title = null;
  }
}

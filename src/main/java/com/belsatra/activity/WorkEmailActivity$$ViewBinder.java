/*
 * Binds WorkEmailActivity's five annotated fields to views found in source by id, casting each one
 * except the plain-View view_title to its declared type. unbind then sets the same five fields to
 * null. A missing id, or a view of the wrong class, makes bind fail at once.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class WorkEmailActivity$$ViewBinder<T extends WorkEmailActivity> implements ButterKnife.ViewBinder<T> {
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
    // Stored as found, without castView, because the field is declared as View.
    target.view_title = view;
  }

  @Override public void unbind(T target) {
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.edit_work_title = null;
    target.view_title = null;
  }
}

/*
 * Implements ButterKnife's binder for AddCollSNActivity. Each annotated field gets the view found
 * by its id, cast to the field's type, and a missing required view throws when bind runs. unbind
 * clears the same five fields.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class AddCollSNActivity$$ViewBinder<T extends AddCollSNActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (Button) finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = (View) finder.findRequiredView(source, R.id.edit_work_title, "field 'edit_work_title'");
    target.edit_work_title = (EditText) finder.castView(view, R.id.edit_work_title, "field 'edit_work_title'");
    // view_title is a plain View, so no cast is needed.
    view = (View) finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
  }

  @Override
  public void unbind(T target) {
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.edit_work_title = null;
    target.view_title = null;
  }
}

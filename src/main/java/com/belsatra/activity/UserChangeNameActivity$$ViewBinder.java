/*
 * Copies the change-name screen's views from the source into the activity's package-private
 * fields. Each field gets one required lookup, and the views declared as TextView, EditText or
 * Button are cast to that type. bind must run before the activity reads these fields, and unbind
 * sets the same seven fields back to null.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class UserChangeNameActivity$$ViewBinder<T extends com.belsatra.activity.UserChangeNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The last argument names the field only for the error ButterKnife raises when the id is not
    // found, so a missing view fails here rather than as a later null.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.back, "field 'backView'");
    target.backView = view;
    view = finder.findRequiredView(source, R.id.tv_username_change, "field 'tv_username_change'");
    target.tv_username_change = (TextView) finder.castView(view, R.id.tv_username_change, "field 'tv_username_change'");
    view = finder.findRequiredView(source, R.id.edit_change_name, "field 'edit_change_name'");
    target.edit_change_name = (EditText) finder.castView(view, R.id.edit_change_name, "field 'edit_change_name'");
    view = finder.findRequiredView(source, R.id.btn_change, "field 'btn_change'");
    target.btn_change = (Button) finder.castView(view, R.id.btn_change, "field 'btn_change'");
    view = finder.findRequiredView(source, R.id.view_error, "field 'view_error'");
    target.view_error = view;
    view = finder.findRequiredView(source, R.id.tv_error, "field 'tv_error'");
    target.tv_error = (TextView) finder.castView(view, R.id.tv_error, "field 'tv_error'");
  }

  /**
   * Drops the activity's references to the bound views.
   */
  @Override public void unbind(T target) {
    target.view_title = null;
    target.backView = null;
    target.tv_username_change = null;
    target.edit_change_name = null;
    target.btn_change = null;
    target.view_error = null;
    target.tv_error = null;
  }
}

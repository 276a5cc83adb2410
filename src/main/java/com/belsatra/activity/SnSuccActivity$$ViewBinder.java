/*
 * Binds SnSuccActivity's view fields to the widgets with matching ids and releases them. bind
 * fetches each required view from source and casts it to the field's type. unbind resets the same
 * eight fields to null, so a field added to one method must be added to the other.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class SnSuccActivity$$ViewBinder<T extends SnSuccActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a widget of the wrong type makes the finder fail, with the quoted field
   * description in its message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // The field is typed View, so the found view is stored as is.
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.tv_sn, "field 'tv_sn'");
    target.tv_sn = finder.castView(view, R.id.tv_sn, "field 'tv_sn'");
    view = finder.findRequiredView(source, R.id.btn_guanlian, "field 'btn_guanlian'");
    target.btn_guanlian = finder.castView(view, R.id.btn_guanlian, "field 'btn_guanlian'");
    view = finder.findRequiredView(source, R.id.btn_build, "field 'btn_build'");
    target.btn_build = finder.castView(view, R.id.btn_build, "field 'btn_build'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
  }

  /**
   * Clears every bound reference; touching these fields after unbind gives null.
   */
  @Override public void unbind(T target) {
    target.view_title = null;
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.tv_sn = null;
    target.btn_guanlian = null;
    target.btn_build = null;
    target.tv_name = null;
  }
}

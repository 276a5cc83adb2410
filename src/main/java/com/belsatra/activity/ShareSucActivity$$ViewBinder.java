/*
 * Binds the five views of ShareSucActivity's layout to its fields, and clears them again on
 * unbind. bind looks up each view by id through the Finder with findRequiredView, which requires
 * the view to exist and uses the quoted field text in its error. It then casts the view to the
 * field's declared type. unbind sets the same five fields back to null so the activity no longer
 * holds the views.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class ShareSucActivity$$ViewBinder<T extends ShareSucActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // view_title is stored without a cast because its field is a plain View.
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.btn_add_coll, "field 'btn_add_coll'");
    target.btn_add_coll = finder.castView(view, R.id.btn_add_coll, "field 'btn_add_coll'");
    view = finder.findRequiredView(source, R.id.btn_new_build, "field 'btn_new_build'");
    target.btn_new_build = finder.castView(view, R.id.btn_new_build, "field 'btn_new_build'");
  }

  @Override public void unbind(T target) {
    target.view_title = null;
    target.btn_back = null;
    target.tv_title = null;
    target.btn_add_coll = null;
    target.btn_new_build = null;
  }
}

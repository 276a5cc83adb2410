/*
 * Connects StorageCollActivity's annotated view fields to the views of its layout. bind looks up
 * each id in source through the finder, casts the view to the field's declared type and stores it
 * on the target. unbind clears the same seven fields. bind must run before any of these fields is
 * read.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class StorageCollActivity$$ViewBinder<T extends com.belsatra.activity.StorageCollActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    // view_title is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.edit_coll, "field 'edit_coll'");
    target.edit_coll = finder.castView(view, R.id.edit_coll, "field 'edit_coll'");
    view = finder.findRequiredView(source, R.id.ln_scan, "field 'ln_scan'");
    target.ln_scan = finder.castView(view, R.id.ln_scan, "field 'ln_scan'");
    view = finder.findRequiredView(source, R.id.re_storage, "field 're_storage'");
    target.re_storage = finder.castView(view, R.id.re_storage, "field 're_storage'");
  }

  @Override
  public void unbind(T target) {
    // Setting every field to null drops the target's references to the views it was bound to.
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.view_title = null;
    target.edit_coll = null;
    target.ln_scan = null;
    target.re_storage = null;
  }
}

/*
 * Connects YJPWInputCollActivity's view fields to its inflated layout and releases them again.
 * bind looks up eight views by id from source through the Finder, casts each to the type of its
 * field and stores it in the activity, and unbind sets the same eight fields back to null. The
 * activity's fields must stay reachable from this package for these direct assignments to compile.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class YJPWInputCollActivity$$ViewBinder<T extends com.belsatra.activity.YJPWInputCollActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so every id
    // bound here must exist in the layout that source holds.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // view_title is declared as a plain View, so it is stored without a cast.
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.edit_coll, "field 'edit_coll'");
    target.edit_coll = finder.castView(view, R.id.edit_coll, "field 'edit_coll'");
    view = finder.findRequiredView(source, R.id.ln_scan, "field 'ln_scan'");
    target.ln_scan = finder.castView(view, R.id.ln_scan, "field 'ln_scan'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
    view = finder.findRequiredView(source, R.id.re_next, "field 're_next'");
    target.re_next = finder.castView(view, R.id.re_next, "field 're_next'");
  }

  @Override public void unbind(T target) {
    // Clearing every field bound above lets the activity drop its references to the views.
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.view_title = null;
    target.edit_coll = null;
    target.ln_scan = null;
    target.tv_next = null;
    target.re_next = null;
  }
}

/*
 * Binds the activity's views: each view is looked up by its resource id in the given source, cast
 * to its field's type where needed, and stored on the activity. unbind then clears the same eight
 * fields, so the activity no longer holds them.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class SelectLocalActivity$$ViewBinder<T extends com.belsatra.activity.SelectLocalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is absent from source, so a
    // layout missing any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    // castView checks the found view against the field's declared type, here Button for btn_back.
    // view_title is a plain View and is assigned with no cast.
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.edit_search, "field 'edit_search'");
    target.edit_search = finder.castView(view, R.id.edit_search, "field 'edit_search'");
    view = finder.findRequiredView(source, R.id.ln_local, "field 'ln_local'");
    target.ln_local = finder.castView(view, R.id.ln_local, "field 'ln_local'");
    view = finder.findRequiredView(source, R.id.tv_local, "field 'tv_local'");
    target.tv_local = finder.castView(view, R.id.tv_local, "field 'tv_local'");
  }

  @Override
  public void unbind(T target) {
    // These are the same fields that bind sets. A field added to bind must be cleared here too.
    target.view_title = null;
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.listview = null;
    target.edit_search = null;
    target.ln_local = null;
    target.tv_local = null;
  }
}

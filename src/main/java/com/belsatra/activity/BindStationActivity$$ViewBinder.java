/*
 * Binds the views of BindStationActivity's layout to its fields and releases them again. bind
 * looks up each id in the given source through the finder and casts the result to the field's
 * declared type. unbind sets the same thirteen fields back to null, so bind and unbind must be
 * changed together whenever a field is added or removed.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class BindStationActivity$$ViewBinder<T extends BindStationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each result is cast and stored in its field before the
    // next lookup overwrites it.
    View view;
    // view_title is declared as a plain View, so the found view is assigned without castView.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.btn_bind_query, "field 'btn_bind_query'");
    target.btn_bind_query = finder.castView(view, R.id.btn_bind_query, "field 'btn_bind_query'");
    view = finder.findRequiredView(source, R.id.edit_bind_staton, "field 'edit_bind_staton'");
    target.edit_bind_staton = finder.castView(view, R.id.edit_bind_staton, "field 'edit_bind_staton'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.ln_search_list, "field 'ln_search_list'");
    target.ln_search_list = finder.castView(view, R.id.ln_search_list, "field 'ln_search_list'");
    view = finder.findRequiredView(source, R.id.ln_history_list, "field 'ln_history_list'");
    target.ln_history_list = finder.castView(view, R.id.ln_history_list, "field 'ln_history_list'");
    view = finder.findRequiredView(source, R.id.tv_history, "field 'tv_history'");
    target.tv_history = finder.castView(view, R.id.tv_history, "field 'tv_history'");
    // Here the field name differs from the layout id: searchRecordsLl is bound to
    // search_content_show_ll, and the quoted text names the field so an error can say which one
    // failed.
    view = finder.findRequiredView(source, R.id.search_content_show_ll, "field 'searchRecordsLl'");
    target.searchRecordsLl = finder.castView(view, R.id.search_content_show_ll, "field 'searchRecordsLl'");
    view = finder.findRequiredView(source, R.id.ln_add_coll, "field 'ln_add_coll'");
    target.ln_add_coll = finder.castView(view, R.id.ln_add_coll, "field 'ln_add_coll'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field lets the views go once the target is done with them; after this
    // call any dereference of these fields throws NullPointerException.
    target.view_title = null;
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.btn_bind_query = null;
    target.edit_bind_staton = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.ln_search_list = null;
    target.ln_history_list = null;
    target.tv_history = null;
    target.searchRecordsLl = null;
    target.ln_add_coll = null;
  }
}

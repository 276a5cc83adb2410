/*
 * Connects SearchActivity's widget fields to the views of a layout. bind looks up each required id
 * in the source through the ButterKnife Finder and assigns the result, with castView converting it
 * to the field's declared type. unbind sets the same fields back to null. Fields declared as plain
 * View (view_title and view1 to view4) are assigned without a cast. bind has to run before the
 * activity touches any of these fields, and after unbind they must not be read until bind runs
 * again.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * Generic over T, so the same binder also serves subclasses of SearchActivity. It writes the
 * fields directly, which is why they cannot be private in the activity.
 */
public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each value is stored into the target before the
    // next findRequiredView overwrites it.
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field in that
    // message. A layout missing any of these ids therefore stops binding at that point instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.searchEt, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.searchEt, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.btn_search_cancel, "field 'btn_search_cancel'");
    target.btn_search_cancel = finder.castView(view, R.id.btn_search_cancel, "field 'btn_search_cancel'");
    view = finder.findRequiredView(source, R.id.ln_station, "field 'ln_station'");
    target.ln_station = finder.castView(view, R.id.ln_station, "field 'ln_station'");
    view = finder.findRequiredView(source, R.id.ln_coll, "field 'ln_coll'");
    target.ln_coll = finder.castView(view, R.id.ln_coll, "field 'ln_coll'");
    view = finder.findRequiredView(source, R.id.ln_inver, "field 'ln_inver'");
    target.ln_inver = finder.castView(view, R.id.ln_inver, "field 'ln_inver'");
    view = finder.findRequiredView(source, R.id.tv_station_name, "field 'tv_station_name'");
    target.tv_station_name = finder.castView(view, R.id.tv_station_name, "field 'tv_station_name'");
    view = finder.findRequiredView(source, R.id.tv_coll_name, "field 'tv_coll_name'");
    target.tv_coll_name = finder.castView(view, R.id.tv_coll_name, "field 'tv_coll_name'");
    view = finder.findRequiredView(source, R.id.tv_inver_name, "field 'tv_inver_name'");
    target.tv_inver_name = finder.castView(view, R.id.tv_inver_name, "field 'tv_inver_name'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.ln_add_coll, "field 'ln_add_coll'");
    target.ln_add_coll = finder.castView(view, R.id.ln_add_coll, "field 'ln_add_coll'");
    view = finder.findRequiredView(source, R.id.img_que, "field 'img_que'");
    target.img_que = finder.castView(view, R.id.img_que, "field 'img_que'");
    view = finder.findRequiredView(source, R.id.tv_search_msg, "field 'tv_search_msg'");
    target.tv_search_msg = finder.castView(view, R.id.tv_search_msg, "field 'tv_search_msg'");
    view = finder.findRequiredView(source, R.id.ln_search_list, "field 'ln_search_list'");
    target.ln_search_list = finder.castView(view, R.id.ln_search_list, "field 'ln_search_list'");
    view = finder.findRequiredView(source, R.id.ln_history_list, "field 'ln_history_list'");
    target.ln_history_list = finder.castView(view, R.id.ln_history_list, "field 'ln_history_list'");
    view = finder.findRequiredView(source, R.id.tv_history, "field 'tv_history'");
    target.tv_history = finder.castView(view, R.id.tv_history, "field 'tv_history'");
    // The layout id and the field name differ here, and the message text follows the field name
    // searchRecordsLl, not the id.
    view = finder.findRequiredView(source, R.id.search_content_show_ll, "field 'searchRecordsLl'");
    target.searchRecordsLl = finder.castView(view, R.id.search_content_show_ll, "field 'searchRecordsLl'");
    view = finder.findRequiredView(source, R.id.re_scan, "field 're_scan'");
    target.re_scan = finder.castView(view, R.id.re_scan, "field 're_scan'");
    view = finder.findRequiredView(source, R.id.lnEpm, "field 'lnEpm'");
    target.lnEpm = finder.castView(view, R.id.lnEpm, "field 'lnEpm'");
    view = finder.findRequiredView(source, R.id.tvEpm, "field 'tvEpm'");
    target.tvEpm = finder.castView(view, R.id.tvEpm, "field 'tvEpm'");
    view = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view4 = view;
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, so the activity keeps no references to the views
    // after unbinding. Reading any of them afterwards yields null.
    target.view_title = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.searchEt = null;
    target.btn_search_cancel = null;
    target.ln_station = null;
    target.ln_coll = null;
    target.ln_inver = null;
    target.tv_station_name = null;
    target.tv_coll_name = null;
    target.tv_inver_name = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.ln_add_coll = null;
    target.img_que = null;
    target.tv_search_msg = null;
    target.ln_search_list = null;
    target.ln_history_list = null;
    target.tv_history = null;
    target.searchRecordsLl = null;
    target.re_scan = null;
    target.lnEpm = null;
    target.tvEpm = null;
    target.view4 = null;
  }
}

/*
 * Copies the station picker's views into the activity's fields. bind looks up each of the twelve
 * views by id, casts it to the field's type and assigns it, and unbind clears the same twelve
 * fields. The description strings name the target field, so a missing or wrongly typed view is
 * reported under the field name.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class WorkStationActivity$$ViewBinder<T extends WorkStationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.tv_query, "field 'tv_query'");
    target.tv_query = finder.castView(view, R.id.tv_query, "field 'tv_query'");
    view = finder.findRequiredView(source, R.id.searchContentEt, "field 'searchContentEt'");
    target.searchContentEt = finder.castView(view, R.id.searchContentEt, "field 'searchContentEt'");
    view = finder.findRequiredView(source, R.id.ln_search_list, "field 'ln_search_list'");
    target.ln_search_list = finder.castView(view, R.id.ln_search_list, "field 'ln_search_list'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.ln_add_work_sta, "field 'ln_add_work_sta'");
    target.ln_add_work_sta = finder.castView(view, R.id.ln_add_work_sta, "field 'ln_add_work_sta'");
    view = finder.findRequiredView(source, R.id.ln_history_list, "field 'ln_history_list'");
    target.ln_history_list = finder.castView(view, R.id.ln_history_list, "field 'ln_history_list'");
    // The field name differs from the id here: the view with id search_content_show_ll goes into
    // searchRecordsLl, and errors report it as 'searchRecordsLl'.
    view = finder.findRequiredView(source, R.id.search_content_show_ll, "field 'searchRecordsLl'");
    target.searchRecordsLl = finder.castView(view, R.id.search_content_show_ll, "field 'searchRecordsLl'");
    view = finder.findRequiredView(source, R.id.tv_history, "field 'tv_history'");
    target.tv_history = finder.castView(view, R.id.tv_history, "field 'tv_history'");
    // view_title is declared as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
  }

  @Override
  public void unbind(T target) {
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.tv_query = null;
    target.searchContentEt = null;
    target.ln_search_list = null;
    target.recyclerview = null;
    target.ln_add_work_sta = null;
    target.ln_history_list = null;
    target.searchRecordsLl = null;
    target.tv_history = null;
    target.view_title = null;
  }
}

/*
 * Binds the alarm search screen's eight views. bind looks up each id in the source and stores it
 * on the target, casting it to the field's type except for the plain view_title. unbind clears the
 * same fields. The list matches the @Bind fields of AlarmSearchActivity.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class AlarmSearchActivity$$ViewBinder<T extends AlarmSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    // The layout view must be a TwinklingRefreshLayout, or castView throws an error that names the
    // quoted field.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.searchEt, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.searchEt, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.btn_search_cancel, "field 'btn_search_cancel'");
    target.btn_search_cancel = finder.castView(view, R.id.btn_search_cancel, "field 'btn_search_cancel'");
    view = finder.findRequiredView(source, R.id.ln_alarm_que, "field 'ln_alarm_que'");
    target.ln_alarm_que = finder.castView(view, R.id.ln_alarm_que, "field 'ln_alarm_que'");
    view = finder.findRequiredView(source, R.id.ln_search_list, "field 'ln_search_list'");
    target.ln_search_list = finder.castView(view, R.id.ln_search_list, "field 'ln_search_list'");
    view = finder.findRequiredView(source, R.id.img_search_del, "field 'img_search_del'");
    target.img_search_del = finder.castView(view, R.id.img_search_del, "field 'img_search_del'");
  }

  @Override
  public void unbind(T target) {
    target.view_title = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.searchEt = null;
    target.btn_search_cancel = null;
    target.ln_alarm_que = null;
    target.ln_search_list = null;
    target.img_search_del = null;
  }
}

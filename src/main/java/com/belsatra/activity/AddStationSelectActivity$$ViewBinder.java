/*
 * Looks up tv_title and recyclerView in the source and stores them in AddStationSelectActivity's
 * titleView and recyclerView fields. It fails on a missing id or a wrong widget type, and nulls
 * both fields on unbind.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class AddStationSelectActivity$$ViewBinder<T extends com.belsatra.activity.AddStationSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The tv_title id fills a field named titleView.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.recyclerView = null;
  }
}

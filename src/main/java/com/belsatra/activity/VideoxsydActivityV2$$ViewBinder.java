/*
 * Finds the views of the video list screen by id, stores them in the activity's fields and sends
 * back button clicks to the activity's onClick; unbind clears the stored references again. bind
 * must run after the layout is inflated, because every lookup here is required and ButterKnife
 * throws when an id is absent.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoxsydActivityV2$$ViewBinder<T extends com.belsatra.activity.VideoxsydActivityV2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted description is used only in the exception text when the id is missing or the view
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // view_title and emptyLayout are plain View fields, so they are stored without castView.
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
    target.emptyLayout = view;
    // The back button is found only to attach the listener and is never kept in a field, so unbind
    // has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until the first one has been handled on the
    // main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields means the activity no longer holds the views it was bound to.
    target.tv_title = null;
    target.tv_title_right = null;
    target.view_title = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyLayout = null;
  }
}

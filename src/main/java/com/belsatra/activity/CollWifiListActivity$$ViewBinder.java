/*
 * Connects CollWifiListActivity's bound fields to views found by id in the given source, and sends
 * clicks on the back view to the activity's onClick through a debouncing listener. bind must run
 * before those fields are read, and unbind sets the three fields back to null so the activity
 * holds no view references.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class CollWifiListActivity$$ViewBinder<T extends com.belsatra.activity.CollWifiListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The back view has no field; it is looked up only to attach the listener, so its description
    // names the method rather than a field.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.view_title = null;
    target.titleView = null;
    target.recyclerView = null;
  }
}

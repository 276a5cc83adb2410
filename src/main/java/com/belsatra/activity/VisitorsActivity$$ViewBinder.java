/*
 * Looks up the visitor screen's back button, title, status bar spacer, swipe-menu list and refresh
 * layout by id and stores them in the activity's fields; unbind sets the same five fields back to
 * null. Each lookup is required, so a layout lacking any of these ids makes bind throw.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.liuzhenlin.swipe_menu_recycler_view.SwipeMenuRecyclerView;

public class VisitorsActivity$$ViewBinder<T extends com.belsatra.activity.VisitorsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The back button is kept as a field here, so the activity attaches its own click listener.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    // castView checks the view against the field's type, here TwinklingRefreshLayout, and names
    // the field in the error if it does not match.
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.btn_back = null;
    target.tv_title = null;
    target.view_title = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}

/*
 * Connects a WorkOrderSearchActivity to its layout. bind looks up each required view in source by
 * id, casts it and stores it in the target's matching field. Clicks on the delete icon and on the
 * cancel view both go through a DebouncingOnClickListener to the target's onClick. unbind clears
 * the same five fields, so the target holds no views afterwards; the click listeners stay set on
 * the views.
 */
package com.belsatra.activity.workorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class WorkOrderSearchActivity$$ViewBinder<T extends WorkOrderSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = (View) view;
    view = finder.findRequiredView(source, R.id.workOrderEdit, "field 'workOrderEditView'");
    target.workOrderEditView = finder.<EditText>castView(view, R.id.workOrderEdit, "field 'workOrderEditView'");
    // The description names both the field and the click method, so a missing view reports both
    // uses; this one view gets the field cast and the listener.
    view = finder.findRequiredView(source, R.id.deleteImg, "field 'deleteImgView' and method 'onClick'");
    target.deleteImgView = finder.<ImageView>castView(view, R.id.deleteImg, "field 'deleteImgView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.<TwinklingRefreshLayout>castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.<RecyclerView>castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The cancel view is looked up only for its click listener and is kept in no field, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.view_title = null;
    target.workOrderEditView = null;
    target.deleteImgView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}

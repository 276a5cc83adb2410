/*
 * Binds the eight views of one work-order list row into a WorkOrderListAdapter.ViewHolder and
 * clears them again. bind looks up each view by its resource id in the given source and fails if
 * any is absent; unbind nulls the same eight fields.
 */
package com.belsatra.adapter.workorder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * ButterKnife calls bind with the holder's root view as source once the holder is created, and
 * unbind when the holder is released.
 */
public class WorkOrderListAdapter$ViewHolder$$ViewBinder<T extends WorkOrderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the id is missing, and the quoted field name appears in
    // that error; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.workOrderName, "field 'workOrderNameView'");
    target.workOrderNameView = finder.castView(view, R.id.workOrderName, "field 'workOrderNameView'");
    // The red-point view is stored as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.workRedPoint, "field 'workRedPointView'");
    target.workRedPointView = view;
    view = finder.findRequiredView(source, R.id.workOrderType, "field 'workOrderTypeView'");
    target.workOrderTypeView = finder.castView(view, R.id.workOrderType, "field 'workOrderTypeView'");
    view = finder.findRequiredView(source, R.id.repairerName, "field 'repairerNameView'");
    target.repairerNameView = finder.castView(view, R.id.repairerName, "field 'repairerNameView'");
    view = finder.findRequiredView(source, R.id.workOrderContent, "field 'workOrderContentView'");
    target.workOrderContentView = finder.castView(view, R.id.workOrderContent, "field 'workOrderContentView'");
    view = finder.findRequiredView(source, R.id.workOrderBtnLayout, "field 'workOrderBtnLayout'");
    target.workOrderBtnLayout = view;
    view = finder.findRequiredView(source, R.id.workOrderGrayBtn, "field 'workOrderGrayBtn'");
    target.workOrderGrayBtn = finder.castView(view, R.id.workOrderGrayBtn, "field 'workOrderGrayBtn'");
    view = finder.findRequiredView(source, R.id.workOrderYellowBtn, "field 'workOrderYellowBtn'");
    target.workOrderYellowBtn = finder.castView(view, R.id.workOrderYellowBtn, "field 'workOrderYellowBtn'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field keeps the holder from holding on to views after unbinding.
    target.workOrderNameView = null;
    target.workRedPointView = null;
    target.workOrderTypeView = null;
    target.repairerNameView = null;
    target.workOrderContentView = null;
    target.workOrderBtnLayout = null;
    target.workOrderGrayBtn = null;
    target.workOrderYellowBtn = null;
  }
}

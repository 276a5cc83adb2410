/*
 * Connects BlueInfoGridFrag's seven grid readout TextViews to their layout ids. bind finds each
 * required view in source, casts it to TextView and stores it on the target, and unbind sets the
 * same seven fields back to null. No click handlers are bound for this fragment, so only field
 * assignments happen here.
 */
package com.belsatra.fragment.bluetooth;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class BlueInfoGridFrag$$ViewBinder<T extends BlueInfoGridFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with the quoted field description if the id is missing, and castView
    // throws if the view is not a TextView, so a layout change shows up here at bind time.
    view = finder.findRequiredView(source, R.id.tvGridCurrent, "field 'tvGridCurrent'");
    target.tvGridCurrent = (TextView) finder.castView(view, R.id.tvGridCurrent, "field 'tvGridCurrent'");
    view = finder.findRequiredView(source, R.id.tvGridVoltageLimit, "field 'tvGridVoltageLimit'");
    target.tvGridVoltageLimit = (TextView) finder.castView(view, R.id.tvGridVoltageLimit, "field 'tvGridVoltageLimit'");
    view = finder.findRequiredView(source, R.id.tvGridFrequency, "field 'tvGridFrequency'");
    target.tvGridFrequency = (TextView) finder.castView(view, R.id.tvGridFrequency, "field 'tvGridFrequency'");
    view = finder.findRequiredView(source, R.id.tvActivePower, "field 'tvActivePower'");
    target.tvActivePower = (TextView) finder.castView(view, R.id.tvActivePower, "field 'tvActivePower'");
    view = finder.findRequiredView(source, R.id.tvInspectingPower, "field 'tvInspectingPower'");
    target.tvInspectingPower = (TextView) finder.castView(view, R.id.tvInspectingPower, "field 'tvInspectingPower'");
    view = finder.findRequiredView(source, R.id.tvReactivePower, "field 'tvReactivePower'");
    target.tvReactivePower = (TextView) finder.castView(view, R.id.tvReactivePower, "field 'tvReactivePower'");
    view = finder.findRequiredView(source, R.id.tvPowerFactor, "field 'tvPowerFactor'");
    target.tvPowerFactor = (TextView) finder.castView(view, R.id.tvPowerFactor, "field 'tvPowerFactor'");
  }

  @Override
  public void unbind(final T target) {
    // Clearing the fields means the fragment no longer refers to the views that bind assigned.
    target.tvGridCurrent = null;
    target.tvGridVoltageLimit = null;
    target.tvGridFrequency = null;
    target.tvActivePower = null;
    target.tvInspectingPower = null;
    target.tvReactivePower = null;
    target.tvPowerFactor = null;
  }
}

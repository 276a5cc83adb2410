/*
 * Connects BlueInfoLoadFrag's seven load readout TextViews to their layout ids. bind finds each
 * required view in source, casts it to TextView and stores it on the target, and unbind sets the
 * same fields back to null. No click handlers are attached for this fragment.
 */
package com.belsatra.fragment.bluetooth;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class BlueInfoLoadFrag$$ViewBinder<T extends BlueInfoLoadFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view that is not a TextView, throws during bind with the quoted field
    // description in the message, so layout edits must keep these ids and types.
    view = finder.findRequiredView(source, R.id.tvOffGridOutputVoltage, "field 'tvOffGridOutputVoltage'");
    target.tvOffGridOutputVoltage = (TextView) finder.castView(view, R.id.tvOffGridOutputVoltage, "field 'tvOffGridOutputVoltage'");
    view = finder.findRequiredView(source, R.id.tvOffGridOutputCurrent, "field 'tvOffGridOutputCurrent'");
    target.tvOffGridOutputCurrent = (TextView) finder.castView(view, R.id.tvOffGridOutputCurrent, "field 'tvOffGridOutputCurrent'");
    view = finder.findRequiredView(source, R.id.tvOffGridOutputPower, "field 'tvOffGridOutputPower'");
    target.tvOffGridOutputPower = (TextView) finder.castView(view, R.id.tvOffGridOutputPower, "field 'tvOffGridOutputPower'");
    view = finder.findRequiredView(source, R.id.tvLoadActivePower, "field 'tvLoadActivePower'");
    target.tvLoadActivePower = (TextView) finder.castView(view, R.id.tvLoadActivePower, "field 'tvLoadActivePower'");
    view = finder.findRequiredView(source, R.id.tvLoadReactivePower, "field 'tvLoadReactivePower'");
    target.tvLoadReactivePower = (TextView) finder.castView(view, R.id.tvLoadReactivePower, "field 'tvLoadReactivePower'");
    view = finder.findRequiredView(source, R.id.tvNoBypassOverLoadOccurs, "field 'tvNoBypassOverLoadOccurs'");
    target.tvNoBypassOverLoadOccurs = (TextView) finder.castView(view, R.id.tvNoBypassOverLoadOccurs, "field 'tvNoBypassOverLoadOccurs'");
    view = finder.findRequiredView(source, R.id.tvLoadPercentage, "field 'tvLoadPercentage'");
    target.tvLoadPercentage = (TextView) finder.castView(view, R.id.tvLoadPercentage, "field 'tvLoadPercentage'");
  }

  @Override
  public void unbind(final T target) {
    // Nulling the seven fields means the fragment keeps no references to the views assigned in
    // bind.
    target.tvOffGridOutputVoltage = null;
    target.tvOffGridOutputCurrent = null;
    target.tvOffGridOutputPower = null;
    target.tvLoadActivePower = null;
    target.tvLoadReactivePower = null;
    target.tvNoBypassOverLoadOccurs = null;
    target.tvLoadPercentage = null;
  }
}

/*
 * Binds BlueAdvanceSetBatteryActivity's status-bar spacer and its ten value text views to views
 * found in the source, routes back-button clicks to the activity's onClick, and in unbind sets all
 * eleven fields back to null. Each required lookup throws when its id is absent, with the quoted
 * text naming the member in the error.
 */
package com.belsatra.activity.bluetooth;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class BlueAdvanceSetBatteryActivity$$ViewBinder<T extends com.belsatra.activity.bluetooth.BlueAdvanceSetBatteryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    // viewTitle is declared as a plain View, so it is assigned without castView.
    target.viewTitle = view;
    view = finder.findRequiredView(source, R.id.tvDcBusVoltage, "field 'tvDcBusVoltage'");
    // castView checks the found view against the field's TextView type and names the field and id
    // in the error if it does not fit.
    target.tvDcBusVoltage = finder.castView(view, R.id.tvDcBusVoltage, "field 'tvDcBusVoltage'");
    view = finder.findRequiredView(source, R.id.tvInitialSetupState, "field 'tvInitialSetupState'");
    target.tvInitialSetupState = finder.castView(view, R.id.tvInitialSetupState, "field 'tvInitialSetupState'");
    view = finder.findRequiredView(source, R.id.tvHeatSinkTemperature, "field 'tvHeatSinkTemperature'");
    target.tvHeatSinkTemperature = finder.castView(view, R.id.tvHeatSinkTemperature, "field 'tvHeatSinkTemperature'");
    view = finder.findRequiredView(source, R.id.tvBatteryTemperature, "field 'tvBatteryTemperature'");
    target.tvBatteryTemperature = finder.castView(view, R.id.tvBatteryTemperature, "field 'tvBatteryTemperature'");
    view = finder.findRequiredView(source, R.id.tvOverTemperatureLimitLoad, "field 'tvOverTemperatureLimitLoad'");
    target.tvOverTemperatureLimitLoad = finder.castView(view, R.id.tvOverTemperatureLimitLoad, "field 'tvOverTemperatureLimitLoad'");
    view = finder.findRequiredView(source, R.id.tvOverFrequencyLimitLoad, "field 'tvOverFrequencyLimitLoad'");
    target.tvOverFrequencyLimitLoad = finder.castView(view, R.id.tvOverFrequencyLimitLoad, "field 'tvOverFrequencyLimitLoad'");
    view = finder.findRequiredView(source, R.id.tvOverVoltageLimitLoad, "field 'tvOverVoltageLimitLoad'");
    target.tvOverVoltageLimitLoad = finder.castView(view, R.id.tvOverVoltageLimitLoad, "field 'tvOverVoltageLimitLoad'");
    view = finder.findRequiredView(source, R.id.tvReactivePowerLimitLoad, "field 'tvReactivePowerLimitLoad'");
    target.tvReactivePowerLimitLoad = finder.castView(view, R.id.tvReactivePowerLimitLoad, "field 'tvReactivePowerLimitLoad'");
    view = finder.findRequiredView(source, R.id.tvLowFrequencyLimitLoad, "field 'tvLowFrequencyLimitLoad'");
    target.tvLowFrequencyLimitLoad = finder.castView(view, R.id.tvLowFrequencyLimitLoad, "field 'tvLowFrequencyLimitLoad'");
    view = finder.findRequiredView(source, R.id.tvPowerSoftStartEnd, "field 'tvPowerSoftStartEnd'");
    target.tvPowerSoftStartEnd = finder.castView(view, R.id.tvPowerSoftStartEnd, "field 'tvPowerSoftStartEnd'");
    // The back button has no field; it is looked up only to attach the click handler, so its text
    // names the method instead.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // DebouncingOnClickListener ignores a click that follows another too quickly, so one tap does
    // not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind clears the same eleven fields bind set so the activity no longer points at the old
    // views.
    target.viewTitle = null;
    target.tvDcBusVoltage = null;
    target.tvInitialSetupState = null;
    target.tvHeatSinkTemperature = null;
    target.tvBatteryTemperature = null;
    target.tvOverTemperatureLimitLoad = null;
    target.tvOverFrequencyLimitLoad = null;
    target.tvOverVoltageLimitLoad = null;
    target.tvReactivePowerLimitLoad = null;
    target.tvLowFrequencyLimitLoad = null;
    target.tvPowerSoftStartEnd = null;
  }
}

/*
 * Connects the inverter control screen to its layout. bind stores ten TextViews that show values,
 * stores two row containers that the activity shows or hides, and routes taps on eleven views to
 * the one target.onClick, which switches on the view id. unbind nulls the twelve stored fields.
 * The views keep their listeners.
 */
package com.belsatra.activity.invertercontrol;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class InverterControlActivityV2$$ViewBinder<T extends InverterControlActivityV2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the description string when the id is missing from the layout,
    // so every id listed here must exist in the control layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.inverterTime, "field 'inverterTimeView'");
    target.inverterTimeView = finder.castView(view, R.id.inverterTime, "field 'inverterTimeView'");
    view = finder.findRequiredView(source, R.id.countryStandard, "field 'countryStandardView'");
    target.countryStandardView = finder.castView(view, R.id.countryStandard, "field 'countryStandardView'");
    view = finder.findRequiredView(source, R.id.gridVoltageThresholdHigh, "field 'gridVoltageThresholdHighView'");
    target.gridVoltageThresholdHighView = finder.castView(view, R.id.gridVoltageThresholdHigh, "field 'gridVoltageThresholdHighView'");
    view = finder.findRequiredView(source, R.id.gridVoltageThresholdLow, "field 'gridVoltageThresholdLowView'");
    target.gridVoltageThresholdLowView = finder.castView(view, R.id.gridVoltageThresholdLow, "field 'gridVoltageThresholdLowView'");
    view = finder.findRequiredView(source, R.id.gridFrequencyThresholdHigh, "field 'gridFrequencyThresholdHighView'");
    target.gridFrequencyThresholdHighView = finder.castView(view, R.id.gridFrequencyThresholdHigh, "field 'gridFrequencyThresholdHighView'");
    view = finder.findRequiredView(source, R.id.gridFrequencyThresholdLow, "field 'gridFrequencyThresholdLowView'");
    target.gridFrequencyThresholdLowView = finder.castView(view, R.id.gridFrequencyThresholdLow, "field 'gridFrequencyThresholdLowView'");
    // The reactive power value text is a separate view from reactivePowerLimitLayout below. Hiding
    // the layout row is what removes the entry from the screen.
    view = finder.findRequiredView(source, R.id.reactivePowerLimit, "field 'reactivePowerLimitView'");
    target.reactivePowerLimitView = finder.castView(view, R.id.reactivePowerLimit, "field 'reactivePowerLimitView'");
    view = finder.findRequiredView(source, R.id.powerLimit, "field 'powerLimitView'");
    target.powerLimitView = finder.castView(view, R.id.powerLimit, "field 'powerLimitView'");
    view = finder.findRequiredView(source, R.id.powerFactor, "field 'powerFactorView'");
    target.powerFactorView = finder.castView(view, R.id.powerFactor, "field 'powerFactorView'");
    // This one View serves as both a field and a click target. The activity hides it for models 4
    // and 5, and while it is visible a tap opens the reactive power input.
    view = finder.findRequiredView(source, R.id.reactivePowerLimitLayout, "field 'reactivePowerLimitLayout' and method 'onClick'");
    target.reactivePowerLimitLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored so the activity can show it only for users who pass the role check. A tap opens the
    // advanced settings screen.
    view = finder.findRequiredView(source, R.id.advancedSettingLayout, "field 'advancedSettingLayout' and method 'onClick'");
    target.advancedSettingLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views only receive clicks and are not stored, so they need no entry in
    // unbind.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.inverterTimeLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.countryStandardLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each threshold row has its own id, separate from the TextView that shows its value, so a tap
    // anywhere on the row opens the input screen.
    view = finder.findRequiredView(source, R.id.gridVoltageThresholdHighLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gridVoltageThresholdLowLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gridFrequencyThresholdHighLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gridFrequencyThresholdLowLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener is set on the power limit and power factor rows. Their value texts were
    // bound above as powerLimitView and powerFactorView.
    view = finder.findRequiredView(source, R.id.powerLimitLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.powerFactorLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls the twelve fields set in bind so the activity holds no view references after
    // unbinding.
    target.titleView = null;
    target.inverterTimeView = null;
    target.countryStandardView = null;
    target.gridVoltageThresholdHighView = null;
    target.gridVoltageThresholdLowView = null;
    target.gridFrequencyThresholdHighView = null;
    target.gridFrequencyThresholdLowView = null;
    target.reactivePowerLimitView = null;
    target.powerLimitView = null;
    target.powerFactorView = null;
    target.reactivePowerLimitLayout = null;
    target.advancedSettingLayout = null;
  }
}

/*
 * Binds the input-setting screen's views to the activity's fields and sends taps on the title's
 * right-hand text and the back button to the activity's onClick. Each click goes through a
 * debounced listener. unbind later clears the fields. findRequiredView fails for any id missing
 * from the inflated layout.
 */
package com.belsatra.activity.bluetooth;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class BluetoothInputSettingActivity$$ViewBinder<T extends BluetoothInputSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
    // This one view fills rightView and also gets a click listener, so onClick receives it and can
    // tell it apart by its tv_title_right id.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'rightView' and method 'onClick'");
    target.rightView = finder.castView(view, R.id.tv_title_right, "field 'rightView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.currentValue, "field 'currentValueView'");
    target.currentValueView = finder.castView(view, R.id.currentValue, "field 'currentValueView'");
    view = finder.findRequiredView(source, R.id.inputValue, "field 'inputValueView'");
    target.inputValueView = finder.castView(view, R.id.inputValue, "field 'inputValueView'");
    view = finder.findRequiredView(source, R.id.unit, "field 'unitView'");
    target.unitView = finder.castView(view, R.id.unit, "field 'unitView'");
    view = finder.findRequiredView(source, R.id.settingRange, "field 'settingRangeView'");
    target.settingRangeView = finder.castView(view, R.id.settingRange, "field 'settingRangeView'");
    // The back button is only looked up to attach a listener; no field holds it.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay on the views.
    target.titleView = null;
    target.rightView = null;
    target.currentValueView = null;
    target.inputValueView = null;
    target.unitView = null;
    target.settingRangeView = null;
  }
}

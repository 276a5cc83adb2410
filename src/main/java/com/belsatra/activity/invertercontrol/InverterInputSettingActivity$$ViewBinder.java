/*
 * Wires the input-setting screen's views to the activity's fields and sends the confirm, reset and
 * back taps to its single onClick handler. bind must run against the inflated layout before the
 * activity touches any bound field, and unbind clears those fields afterwards.
 */
package com.belsatra.activity.invertercontrol;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class InverterInputSettingActivity$$ViewBinder<T extends InverterInputSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a layout missing any of these ids stops binding rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'rightView' and method 'onClick'");
    target.rightView = finder.castView(view, R.id.tv_title_right, "field 'rightView'");
    // The debouncing listener drops taps that arrive before the main thread re-enables clicks
    // after the previous one, which damps rapid double taps on confirm.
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
    view = finder.findRequiredView(source, R.id.reset, "field 'resetView' and method 'onClick'");
    // resetView is declared as a plain View, so it is assigned without castView.
    target.resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // Only the field references are cleared; the click listeners stay attached to the views
    // themselves.
    target.titleView = null;
    target.rightView = null;
    target.currentValueView = null;
    target.inputValueView = null;
    target.unitView = null;
    target.settingRangeView = null;
    target.resetView = null;
  }
}

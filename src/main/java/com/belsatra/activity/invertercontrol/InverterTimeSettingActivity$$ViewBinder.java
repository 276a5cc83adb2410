/*
 * Binds the time-setting screen's views to the activity's fields and sends taps on back, confirm,
 * and the date and time rows to its single onClick. Both the date and time text views and the
 * layouts around them get listeners, so a tap on either the text or its row reaches the same
 * branch.
 */
package com.belsatra.activity.invertercontrol;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class InverterTimeSettingActivity$$ViewBinder<T extends InverterTimeSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its quoted description if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'rightView' and method 'onClick'");
    target.rightView = finder.castView(view, R.id.tv_title_right, "field 'rightView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.inverterDate, "field 'inverterDateView' and method 'onClick'");
    target.inverterDateView = finder.castView(view, R.id.inverterDate, "field 'inverterDateView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.inverterTime, "field 'inverterTimeView' and method 'onClick'");
    target.inverterTimeView = finder.castView(view, R.id.inverterTime, "field 'inverterTimeView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phoneTime, "field 'phoneTimeView'");
    target.phoneTimeView = finder.castView(view, R.id.phoneTime, "field 'phoneTimeView'");
    // The follow-phone-time switch is bound as a field only; its change listener is attached by
    // the activity in initListener, not here.
    view = finder.findRequiredView(source, R.id.followPhoneTime, "field 'followPhoneTimeView'");
    target.followPhoneTimeView = finder.castView(view, R.id.followPhoneTime, "field 'followPhoneTimeView'");
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two row layouts are not kept as fields; they are looked up here only to carry click
    // listeners.
    view = finder.findRequiredView(source, R.id.inverterDateLayout, "method 'onClick'");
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
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields leaves the listeners on the views, and the row layouts have no field to
    // clear.
    target.titleView = null;
    target.rightView = null;
    target.inverterDateView = null;
    target.inverterTimeView = null;
    target.phoneTimeView = null;
    target.followPhoneTimeView = null;
  }
}

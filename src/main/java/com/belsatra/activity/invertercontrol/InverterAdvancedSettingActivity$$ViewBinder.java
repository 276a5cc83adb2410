/*
 * Connects the advanced-settings screen to the views in its layout. bind looks up each view by
 * resource id, stores the four views the activity keeps as fields, and sends taps on all nine
 * clickable views to the single target.onClick, where the view id chooses the action. unbind
 * clears only those four fields, and the views keep their listeners.
 */
package com.belsatra.activity.invertercontrol;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class InverterAdvancedSettingActivity$$ViewBinder<T extends InverterAdvancedSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the layout, and the description string names
    // the field or method in that error, so a renamed layout id shows up as soon as the screen
    // binds.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    // castView turns the plain View into the field's TextView type and uses the same id and
    // description if the cast fails.
    target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.afciProtectionLayout, "field 'afciProtectionLayout' and method 'onClick'");
    target.afciProtectionLayout = view;
    // The debouncing listener drops a second tap that comes before the first is handled, so a
    // quick double tap on a row triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.insulationResistanceLayout, "field 'insulationResistanceLayout' and method 'onClick'");
    target.insulationResistanceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.overCurrentLayout, "field 'overCurrentLayout' and method 'onClick'");
    target.overCurrentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are only click targets, such as back, boot up and shut down, so they
    // get a listener but no field.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bootUp, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shutDown, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.eLeakageLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.calibrationPowerGenerationLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.atCommandLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // These are the same four fields that bind sets, so after unbinding the activity holds no view
    // references.
    target.titleView = null;
    target.afciProtectionLayout = null;
    target.insulationResistanceLayout = null;
    target.overCurrentLayout = null;
  }
}

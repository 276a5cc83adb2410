/*
 * Connects BlueInfoInverterFrag's three collapsible sections to their views. Each section has a
 * header LinearLayout, a content LinearLayout, an arrow ImageView and a plain View. bind stores
 * all twelve on the target, and the three headers also get a click listener that forwards to
 * target.onClick. unbind nulls the twelve fields.
 */
package com.belsatra.fragment.bluetooth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class BlueInfoInverterFrag$$ViewBinder<T extends BlueInfoInverterFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both a field and a method because this one view serves both, and a
    // missing id fails here with that text.
    view = finder.findRequiredView(source, R.id.lnInverter, "field 'lnInverter' and method 'onClick'");
    target.lnInverter = (LinearLayout) finder.castView(view, R.id.lnInverter, "field 'lnInverter'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the one being handled
    // has finished its main-thread pass, so a quick double tap toggles the section only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lnInverterInfoContent, "field 'lnInverterInfoContent'");
    target.lnInverterInfoContent = (LinearLayout) finder.castView(view, R.id.lnInverterInfoContent, "field 'lnInverterInfoContent'");
    view = finder.findRequiredView(source, R.id.imgInverter, "field 'imgInverter'");
    target.imgInverter = (ImageView) finder.castView(view, R.id.imgInverter, "field 'imgInverter'");
    view = finder.findRequiredView(source, R.id.viewInverter, "field 'viewInverter'");
    // The plain View needs no castView because its field is already typed as View.
    target.viewInverter = (View) view;
    // Same pattern as the inverter header: the field is bound and clicks go to onClick, where the
    // view id selects the section.
    view = finder.findRequiredView(source, R.id.lnPowerInfo, "field 'lnPowerInfo' and method 'onClick'");
    target.lnPowerInfo = (LinearLayout) finder.castView(view, R.id.lnPowerInfo, "field 'lnPowerInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lnPowerInfoContent, "field 'lnPowerInfoContent'");
    target.lnPowerInfoContent = (LinearLayout) finder.castView(view, R.id.lnPowerInfoContent, "field 'lnPowerInfoContent'");
    view = finder.findRequiredView(source, R.id.imgPowerInfo, "field 'imgPowerInfo'");
    target.imgPowerInfo = (ImageView) finder.castView(view, R.id.imgPowerInfo, "field 'imgPowerInfo'");
    view = finder.findRequiredView(source, R.id.viewPowerInfo, "field 'viewPowerInfo'");
    target.viewPowerInfo = (View) view;
    view = finder.findRequiredView(source, R.id.lnPv, "field 'lnPv' and method 'onClick'");
    target.lnPv = (LinearLayout) finder.castView(view, R.id.lnPv, "field 'lnPv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lnPvContent, "field 'lnPvContent'");
    target.lnPvContent = (LinearLayout) finder.castView(view, R.id.lnPvContent, "field 'lnPvContent'");
    view = finder.findRequiredView(source, R.id.imgPv, "field 'imgPv'");
    target.imgPv = (ImageView) finder.castView(view, R.id.imgPv, "field 'imgPv'");
    view = finder.findRequiredView(source, R.id.viewPv, "field 'viewPv'");
    target.viewPv = (View) view;
  }

  @Override
  public void unbind(final T target) {
    // Only the fields are cleared; the click listeners set in bind stay on the header views.
    target.lnInverter = null;
    target.lnInverterInfoContent = null;
    target.imgInverter = null;
    target.viewInverter = null;
    target.lnPowerInfo = null;
    target.lnPowerInfoContent = null;
    target.imgPowerInfo = null;
    target.viewPowerInfo = null;
    target.lnPv = null;
    target.lnPvContent = null;
    target.imgPv = null;
    target.viewPv = null;
  }
}

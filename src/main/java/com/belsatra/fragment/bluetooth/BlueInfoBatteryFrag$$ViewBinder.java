/*
 * Attaches BlueInfoBatteryFrag to its inflated layout. bind looks up each annotated view by id,
 * casts it to the field's declared type and stores it on the fragment. It then puts a click
 * listener on the four tappable rows, and all four call the same onClick, which tells them apart
 * by id. unbind nulls every stored field so the fragment stops referencing the view tree, and it
 * leaves the listeners in place.
 */
package com.belsatra.fragment.bluetooth;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

/**
 * Lives in the fragment's package so it can write the package-private fields directly; T accepts
 * the fragment or any subclass of it.
 */
public class BlueInfoBatteryFrag$$ViewBinder<T extends BlueInfoBatteryFrag> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the finder searches. Each lookup throws IllegalStateException naming the
   * quoted description if the id is missing, so one absent view aborts the whole bind and leaves
   * every later field unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Lookup views for binding
    View view;

    // Text fields are looked up in declaration order; the order only decides which missing view is
    // reported first.
    view = finder.findRequiredView(source, R.id.tv_battery, "field 'tvBattery'");
    // castView casts the found view to the field's type. It throws IllegalStateException with the
    // same description if the layout declares a different widget class, for example an ImageView
    // under tv_battery.
    target.tvBattery = finder.castView(view, R.id.tv_battery, "field 'tvBattery'");

    view = finder.findRequiredView(source, R.id.tv_fang, "field 'tvFang'");
    target.tvFang = finder.castView(view, R.id.tv_fang, "field 'tvFang'");

    view = finder.findRequiredView(source, R.id.tvYesterdayCharge, "field 'tvYesterdayCharge'");
    target.tvYesterdayCharge = finder.castView(view, R.id.tvYesterdayCharge, "field 'tvYesterdayCharge'");

    view = finder.findRequiredView(source, R.id.tvTodayCharge, "field 'tvTodayCharge'");
    target.tvTodayCharge = finder.castView(view, R.id.tvTodayCharge, "field 'tvTodayCharge'");

    view = finder.findRequiredView(source, R.id.tvTotalCharge, "field 'tvTotalCharge'");
    target.tvTotalCharge = finder.castView(view, R.id.tvTotalCharge, "field 'tvTotalCharge'");

    view = finder.findRequiredView(source, R.id.tvYesterdayDischarge, "field 'tvYesterdayDischarge'");
    target.tvYesterdayDischarge = finder.castView(view, R.id.tvYesterdayDischarge, "field 'tvYesterdayDischarge'");

    view = finder.findRequiredView(source, R.id.tvTodayDischarge, "field 'tvTodayDischarge'");
    target.tvTodayDischarge = finder.castView(view, R.id.tvTodayDischarge, "field 'tvTodayDischarge'");

    view = finder.findRequiredView(source, R.id.tvTotalDischarge, "field 'tvTotalDischarge'");
    target.tvTotalDischarge = finder.castView(view, R.id.tvTotalDischarge, "field 'tvTotalDischarge'");

    // This row is both a field and a click target, so the description names both, and the listener
    // is added to the same view that was just stored.
    view = finder.findRequiredView(source, R.id.lnBatteryBms, "field 'lnBatteryBms' and method 'onClick'");
    target.lnBatteryBms = finder.castView(view, R.id.lnBatteryBms, "field 'lnBatteryBms'");
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // pending, so a fast double tap toggles the section only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.imgBatteryBms, "field 'imgBatteryBms'");
    target.imgBatteryBms = finder.castView(view, R.id.imgBatteryBms, "field 'imgBatteryBms'");

    view = finder.findRequiredView(source, R.id.lnBatteryBmsContent, "field 'lnBatteryBmsContent'");
    target.lnBatteryBmsContent = finder.castView(view, R.id.lnBatteryBmsContent, "field 'lnBatteryBmsContent'");

    // Same field-plus-click pattern as lnBatteryBms; both expandable rows feed the one onClick,
    // which switches on the view id.
    view = finder.findRequiredView(source, R.id.lnBatteryInverter, "field 'lnBatteryInverter' and method 'onClick'");
    target.lnBatteryInverter = finder.castView(view, R.id.lnBatteryInverter, "field 'lnBatteryInverter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.imgBatteryInverter, "field 'imgBatteryInverter'");
    target.imgBatteryInverter = finder.castView(view, R.id.imgBatteryInverter, "field 'imgBatteryInverter'");

    view = finder.findRequiredView(source, R.id.lnBatteryInverterContent, "field 'lnBatteryInverterContent'");
    target.lnBatteryInverterContent = finder.castView(view, R.id.lnBatteryInverterContent, "field 'lnBatteryInverterContent'");

    // viewBatteryBms, viewBatteryInverter and viewCharge are declared as plain View, so they are
    // assigned without a cast.
    view = finder.findRequiredView(source, R.id.viewBatteryBms, "field 'viewBatteryBms'");
    target.viewBatteryBms = view;

    view = finder.findRequiredView(source, R.id.viewBatteryInverter, "field 'viewBatteryInverter'");
    target.viewBatteryInverter = view;

    view = finder.findRequiredView(source, R.id.viewCharge, "field 'viewCharge'");
    target.viewCharge = view;

    // imgCharge, lnChargeContent and viewCharge make up the charge section that a click on
    // lnCharge toggles; that row is bound further down.
    view = finder.findRequiredView(source, R.id.imgCharge, "field 'imgCharge'");
    target.imgCharge = finder.castView(view, R.id.imgCharge, "field 'imgCharge'");

    view = finder.findRequiredView(source, R.id.lnChargeContent, "field 'lnChargeContent'");
    target.lnChargeContent = finder.castView(view, R.id.lnChargeContent, "field 'lnChargeContent'");

    view = finder.findRequiredView(source, R.id.tvChargeCurrentSet, "field 'tvChargeCurrentSet'");
    target.tvChargeCurrentSet = finder.castView(view, R.id.tvChargeCurrentSet, "field 'tvChargeCurrentSet'");

    view = finder.findRequiredView(source, R.id.tvDischargeCurrentLimit, "field 'tvDischargeCurrentLimit'");
    target.tvDischargeCurrentLimit = finder.castView(view, R.id.tvDischargeCurrentLimit, "field 'tvDischargeCurrentLimit'");

    view = finder.findRequiredView(source, R.id.tvSoc, "field 'tvSoc'");
    target.tvSoc = finder.castView(view, R.id.tvSoc, "field 'tvSoc'");

    view = finder.findRequiredView(source, R.id.tvSoh, "field 'tvSoh'");
    target.tvSoh = finder.castView(view, R.id.tvSoh, "field 'tvSoh'");

    view = finder.findRequiredView(source, R.id.tvBatteryVoltage, "field 'tvBatteryVoltage'");
    target.tvBatteryVoltage = finder.castView(view, R.id.tvBatteryVoltage, "field 'tvBatteryVoltage'");

    view = finder.findRequiredView(source, R.id.tvBatteryCurrent, "field 'tvBatteryCurrent'");
    target.tvBatteryCurrent = finder.castView(view, R.id.tvBatteryCurrent, "field 'tvBatteryCurrent'");

    view = finder.findRequiredView(source, R.id.tvInverterBatteryVoltage, "field 'tvInverterBatteryVoltage'");
    target.tvInverterBatteryVoltage = finder.castView(view, R.id.tvInverterBatteryVoltage, "field 'tvInverterBatteryVoltage'");

    view = finder.findRequiredView(source, R.id.tvInverterBatteryCurrent, "field 'tvInverterBatteryCurrent'");
    target.tvInverterBatteryCurrent = finder.castView(view, R.id.tvInverterBatteryCurrent, "field 'tvInverterBatteryCurrent'");

    view = finder.findRequiredView(source, R.id.tvInverterBatteryPower, "field 'tvInverterBatteryPower'");
    target.tvInverterBatteryPower = finder.castView(view, R.id.tvInverterBatteryPower, "field 'tvInverterBatteryPower'");

    // lnAdvanced and lnCharge only receive clicks. No field holds them, so unbind below does not
    // mention them.
    view = finder.findRequiredView(source, R.id.lnAdvanced, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.lnCharge, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears all 28 fields assigned in bind, in declaration order; after this, fragment code that
   * touches any of them throws NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.tvBattery = null;
    target.tvFang = null;
    target.tvYesterdayCharge = null;
    target.tvTodayCharge = null;
    target.tvTotalCharge = null;
    target.tvYesterdayDischarge = null;
    target.tvTodayDischarge = null;
    target.tvTotalDischarge = null;
    target.lnBatteryBms = null;
    target.imgBatteryBms = null;
    target.lnBatteryBmsContent = null;
    target.lnBatteryInverter = null;
    target.imgBatteryInverter = null;
    target.lnBatteryInverterContent = null;
    target.viewBatteryBms = null;
    target.viewBatteryInverter = null;
    target.viewCharge = null;
    target.imgCharge = null;
    target.lnChargeContent = null;
    target.tvChargeCurrentSet = null;
    target.tvDischargeCurrentLimit = null;
    target.tvSoc = null;
    target.tvSoh = null;
    target.tvBatteryVoltage = null;
    target.tvBatteryCurrent = null;
    target.tvInverterBatteryVoltage = null;
    target.tvInverterBatteryCurrent = null;
    target.tvInverterBatteryPower = null;
  }
}

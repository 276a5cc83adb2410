/*
 * Wires the views of StaBigActivity's layout into that activity's fields, and later clears them.
 * ButterKnife calls bind with a Finder and a source object. Each step looks up one resource id in
 * that source, stops with an error if the view is absent, casts it where needed and stores it on
 * the target. unbind sets every one of those same fields back to null, so bind has to run before
 * the activity uses these fields, and they hold null after unbind. The fields are written directly
 * from this class, so none of them can be private to the activity.
 */
package com.belsatra.activity;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * The type parameter lets the same binder fill the fields of StaBigActivity or of any subclass of
 * it, since every assignment goes through target typed as T.
 */
public class StaBigActivity$$ViewBinder<T extends com.belsatra.activity.StaBigActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups top to bottom with no recovery. If a required id is missing from source, or a
   * view does not fit its field's type, the Finder throws. Fields above that point stay assigned
   * and those below stay unset. The quoted third argument only names the field in that error
   * message and has no effect on the lookup itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Stored exactly as the lookup returns it, with no castView step; view1 to view4 further down
    // are handled the same way.
    target.view_title = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // castView receives the id and field name again only so that a failed cast can report which
    // field and which id caused it.
    target.btn_back = finder.castView(finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'"), R.id.btn_back, "field 'btn_back'");
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_id = finder.castView(finder.findRequiredView(source, R.id.tv_id, "field 'tv_id'"), R.id.tv_id, "field 'tv_id'");
    target.img_state = finder.castView(finder.findRequiredView(source, R.id.img_state, "field 'img_state'"), R.id.img_state, "field 'img_state'");
    target.progress_one = finder.castView(finder.findRequiredView(source, R.id.progress_one, "field 'progress_one'"), R.id.progress_one, "field 'progress_one'");
    target.progress_two = finder.castView(finder.findRequiredView(source, R.id.progress_two, "field 'progress_two'"), R.id.progress_two, "field 'progress_two'");
    // Field and id names differ here: mChart takes R.id.chart1 and mChart2 takes R.id.chart2.
    // Renaming either id in the layout therefore means editing these two lines, not just matching
    // field names.
    target.mChart = finder.castView(finder.findRequiredView(source, R.id.chart1, "field 'mChart'"), R.id.chart1, "field 'mChart'");
    target.mChart2 = finder.castView(finder.findRequiredView(source, R.id.chart2, "field 'mChart2'"), R.id.chart2, "field 'mChart2'");
    target.linechart1 = finder.castView(finder.findRequiredView(source, R.id.linechart1, "field 'linechart1'"), R.id.linechart1, "field 'linechart1'");
    target.linechart2 = finder.castView(finder.findRequiredView(source, R.id.linechart2, "field 'linechart2'"), R.id.linechart2, "field 'linechart2'");
    target.tvEnergyConsumption = finder.castView(finder.findRequiredView(source, R.id.tvEnergyConsumption, "field 'tvEnergyConsumption'"), R.id.tvEnergyConsumption, "field 'tvEnergyConsumption'");
    target.tvEnergyUtil = finder.castView(finder.findRequiredView(source, R.id.tvEnergyUtil, "field 'tvEnergyUtil'"), R.id.tvEnergyUtil, "field 'tvEnergyUtil'");
    target.tvEnergyNum1 = finder.castView(finder.findRequiredView(source, R.id.tvEnergyNum1, "field 'tvEnergyNum1'"), R.id.tvEnergyNum1, "field 'tvEnergyNum1'");
    target.tvEnergyNum2 = finder.castView(finder.findRequiredView(source, R.id.tvEnergyNum2, "field 'tvEnergyNum2'"), R.id.tvEnergyNum2, "field 'tvEnergyNum2'");
    target.tvZifa1 = finder.castView(finder.findRequiredView(source, R.id.tvZifa1, "field 'tvZifa1'"), R.id.tvZifa1, "field 'tvZifa1'");
    target.tvBuy = finder.castView(finder.findRequiredView(source, R.id.tvBuy, "field 'tvBuy'"), R.id.tvBuy, "field 'tvBuy'");
    target.tvDischarge = finder.castView(finder.findRequiredView(source, R.id.tvDischarge, "field 'tvDischarge'"), R.id.tvDischarge, "field 'tvDischarge'");
    target.tvGuFuTitle = finder.castView(finder.findRequiredView(source, R.id.tvGuFuTitle, "field 'tvGuFuTitle'"), R.id.tvGuFuTitle, "field 'tvGuFuTitle'");
    target.tvEnergyNum3 = finder.castView(finder.findRequiredView(source, R.id.tvEnergyNum3, "field 'tvEnergyNum3'"), R.id.tvEnergyNum3, "field 'tvEnergyNum3'");
    target.tvEnergyNum4 = finder.castView(finder.findRequiredView(source, R.id.tvEnergyNum4, "field 'tvEnergyNum4'"), R.id.tvEnergyNum4, "field 'tvEnergyNum4'");
    target.tvPhotoUtil = finder.castView(finder.findRequiredView(source, R.id.tvPhotoUtil, "field 'tvPhotoUtil'"), R.id.tvPhotoUtil, "field 'tvPhotoUtil'");
    target.tvZifa2 = finder.castView(finder.findRequiredView(source, R.id.tvZifa2, "field 'tvZifa2'"), R.id.tvZifa2, "field 'tvZifa2'");
    target.tvSell = finder.castView(finder.findRequiredView(source, R.id.tvSell, "field 'tvSell'"), R.id.tvSell, "field 'tvSell'");
    target.tvCharge = finder.castView(finder.findRequiredView(source, R.id.tvCharge, "field 'tvCharge'"), R.id.tvCharge, "field 'tvCharge'");
    // The group and each of the four buttons after it are separate required lookups. Removing a
    // single button from the layout makes binding fail even if the group itself is still there.
    target.rgGroup = finder.castView(finder.findRequiredView(source, R.id.rg_group, "field 'rgGroup'"), R.id.rg_group, "field 'rgGroup'");
    target.rbDay = finder.castView(finder.findRequiredView(source, R.id.rb_day, "field 'rbDay'"), R.id.rb_day, "field 'rbDay'");
    target.rbMonth = finder.castView(finder.findRequiredView(source, R.id.rb_month, "field 'rbMonth'"), R.id.rb_month, "field 'rbMonth'");
    target.rbYear = finder.castView(finder.findRequiredView(source, R.id.rb_year, "field 'rbYear'"), R.id.rb_year, "field 'rbYear'");
    target.rbTotal = finder.castView(finder.findRequiredView(source, R.id.rb_total, "field 'rbTotal'"), R.id.rb_total, "field 'rbTotal'");
    // Like view_title, these four views are assigned without a cast, so any view type found under
    // these ids is accepted as stored.
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.lnTimeCheck = finder.castView(finder.findRequiredView(source, R.id.ln_time_check, "field 'lnTimeCheck'"), R.id.ln_time_check, "field 'lnTimeCheck'");
    target.reTime = finder.castView(finder.findRequiredView(source, R.id.re_time, "field 'reTime'"), R.id.re_time, "field 'reTime'");
    target.imgLeftDate = finder.castView(finder.findRequiredView(source, R.id.img_left_date, "field 'imgLeftDate'"), R.id.img_left_date, "field 'imgLeftDate'");
    target.imgRightDate = finder.castView(finder.findRequiredView(source, R.id.img_right_date, "field 'imgRightDate'"), R.id.img_right_date, "field 'imgRightDate'");
    // The line and bar containers and their inner views are all required here. A layout variant
    // that leaves out either chart section cannot be bound by this class.
    target.lnLineChart = finder.castView(finder.findRequiredView(source, R.id.lnLineChart, "field 'lnLineChart'"), R.id.lnLineChart, "field 'lnLineChart'");
    target.lnBarChart = finder.castView(finder.findRequiredView(source, R.id.lnBarChart, "field 'lnBarChart'"), R.id.lnBarChart, "field 'lnBarChart'");
    target.lnLineView = finder.castView(finder.findRequiredView(source, R.id.lnLineView, "field 'lnLineView'"), R.id.lnLineView, "field 'lnLineView'");
    target.lnBarView = finder.castView(finder.findRequiredView(source, R.id.lnBarView, "field 'lnBarView'"), R.id.lnBarView, "field 'lnBarView'");
    target.lnNoData = finder.castView(finder.findRequiredView(source, R.id.ln_no_data, "field 'lnNoData'"), R.id.ln_no_data, "field 'lnNoData'");
    target.lnFang = finder.castView(finder.findRequiredView(source, R.id.lnFang, "field 'lnFang'"), R.id.lnFang, "field 'lnFang'");
    target.lnChong = finder.castView(finder.findRequiredView(source, R.id.lnChong, "field 'lnChong'"), R.id.lnChong, "field 'lnChong'");
    target.lnBarFang = finder.castView(finder.findRequiredView(source, R.id.lnBarFang, "field 'lnBarFang'"), R.id.lnBarFang, "field 'lnBarFang'");
    target.lnBarChong = finder.castView(finder.findRequiredView(source, R.id.lnBarChong, "field 'lnBarChong'"), R.id.lnBarChong, "field 'lnBarChong'");
    // This is the final lookup, so any failure above leaves this field null.
    target.tvUnit = finder.castView(finder.findRequiredView(source, R.id.tvUnit, "field 'tvUnit'"), R.id.tvUnit, "field 'tvUnit'");
  }

  /**
   * Drops every reference that bind stored, in the same order, so the activity no longer holds the
   * views once unbound. It reads nothing from the Finder or the source. Any field added to bind
   * needs a matching line here, or that view stays referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.view_title = null;
    target.btn_back = null;
    target.tv_title = null;
    target.tv_id = null;
    target.img_state = null;
    target.progress_one = null;
    target.progress_two = null;
    target.mChart = null;
    target.mChart2 = null;
    target.linechart1 = null;
    target.linechart2 = null;
    target.tvEnergyConsumption = null;
    target.tvEnergyUtil = null;
    target.tvEnergyNum1 = null;
    target.tvEnergyNum2 = null;
    target.tvZifa1 = null;
    target.tvBuy = null;
    target.tvDischarge = null;
    target.tvGuFuTitle = null;
    target.tvEnergyNum3 = null;
    target.tvEnergyNum4 = null;
    target.tvPhotoUtil = null;
    target.tvZifa2 = null;
    target.tvSell = null;
    target.tvCharge = null;
    target.rgGroup = null;
    target.rbDay = null;
    target.rbMonth = null;
    target.rbYear = null;
    target.rbTotal = null;
    // view1 to view4 are cleared like the rest, even though bind stored them without a cast.
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.tvDate = null;
    target.lnTimeCheck = null;
    target.reTime = null;
    target.imgLeftDate = null;
    target.imgRightDate = null;
    target.lnLineChart = null;
    target.lnBarChart = null;
    target.lnLineView = null;
    target.lnBarView = null;
    target.lnNoData = null;
    target.lnFang = null;
    target.lnChong = null;
    target.lnBarFang = null;
    target.lnBarChong = null;
    // From here on every bound field is null. Code in the activity that reads one before bind runs
    // again gets a NullPointerException instead of a view.
    target.tvUnit = null;
  }
}

/*
 * Connects a StationSurveyFrag2, or a subclass, to the views of its layout: it looks up 99
 * resource IDs, stores each view in a matching field of the target, and later clears those same
 * fields. The class implements ButterKnife.ViewBinder, so bind is given a Finder that knows how to
 * search the given source object, and unbind is given the same target once its views should no
 * longer be referenced. bind must run before fragment code reads any of these fields, and after
 * unbind every one of them is null again. The fields are written directly, so they must be visible
 * from this package and cannot be private.
 */
package com.belsatra.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * The type parameter lets one binder serve StationSurveyFrag2 and any subclass of it. Only fields
 * reachable through StationSurveyFrag2 are touched.
 */
public class StationSurveyFrag2$$ViewBinder<T extends StationSurveyFrag2> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds every field in one straight pass, and each step follows the same two-call pattern.
   * findRequiredView locates the view by ID inside source, then castView returns it typed for the
   * field. The third argument is only a label for the library's error message, and it names the
   * field rather than the ID. If a required view is absent, the library throws and the pass stops,
   * so fields earlier in the list are already assigned and later ones keep their previous values.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view just long enough for the cast and assignment after it,
    // and the next lookup overwrites it. Binding only stores references: no method is called on
    // any view, so text, visibility and listeners stay as the layout set them.
    View view;
    // refresh comes first. No step depends on another, but the order decides which fields are
    // already set if a later lookup fails.
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    // IDs and field names need not match: station_map lands in mMapView. The label names mMapView,
    // so an error points at the field.
    view = finder.findRequiredView(source, R.id.station_map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.station_map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.scrollView_station, "field 'scrollView_station'");
    target.scrollView_station = finder.castView(view, R.id.scrollView_station, "field 'scrollView_station'");
    // castView returns the type the field was declared with, so a layout view of an incompatible
    // class fails during binding rather than at first use.
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
    target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
    view = finder.findRequiredView(source, R.id.tv_weather, "field 'tv_weather'");
    target.tv_weather = finder.castView(view, R.id.tv_weather, "field 'tv_weather'");
    view = finder.findRequiredView(source, R.id.tv_station_dl, "field 'tv_station_dl'");
    target.tv_station_dl = finder.castView(view, R.id.tv_station_dl, "field 'tv_station_dl'");
    view = finder.findRequiredView(source, R.id.tv_station_dl_dw, "field 'tv_station_dl_dw'");
    target.tv_station_dl_dw = finder.castView(view, R.id.tv_station_dl_dw, "field 'tv_station_dl_dw'");
    // tv_station_dl, dl2 and dl3 are each bound just before their matching _dw view. All six are
    // separate required lookups.
    view = finder.findRequiredView(source, R.id.tv_station_dl2, "field 'tv_station_dl2'");
    target.tv_station_dl2 = finder.castView(view, R.id.tv_station_dl2, "field 'tv_station_dl2'");
    view = finder.findRequiredView(source, R.id.tv_station_dl_dw2, "field 'tv_station_dl_dw2'");
    target.tv_station_dl_dw2 = finder.castView(view, R.id.tv_station_dl_dw2, "field 'tv_station_dl_dw2'");
    view = finder.findRequiredView(source, R.id.tv_station_dl3, "field 'tv_station_dl3'");
    target.tv_station_dl3 = finder.castView(view, R.id.tv_station_dl3, "field 'tv_station_dl3'");
    view = finder.findRequiredView(source, R.id.tv_station_dl_dw3, "field 'tv_station_dl_dw3'");
    target.tv_station_dl_dw3 = finder.castView(view, R.id.tv_station_dl_dw3, "field 'tv_station_dl_dw3'");
    view = finder.findRequiredView(source, R.id.tv_tree, "field 'tv_tree'");
    target.tv_tree = finder.castView(view, R.id.tv_tree, "field 'tv_tree'");
    view = finder.findRequiredView(source, R.id.tv_co2, "field 'tv_co2'");
    target.tv_co2 = finder.castView(view, R.id.tv_co2, "field 'tv_co2'");
    view = finder.findRequiredView(source, R.id.tv_tree_unit, "field 'tv_tree_unit'");
    target.tv_tree_unit = finder.castView(view, R.id.tv_tree_unit, "field 'tv_tree_unit'");
    view = finder.findRequiredView(source, R.id.tv_co2_unit, "field 'tv_co2_unit'");
    target.tv_co2_unit = finder.castView(view, R.id.tv_co2_unit, "field 'tv_co2_unit'");
    view = finder.findRequiredView(source, R.id.tv_show, "field 'tv_show'");
    target.tv_show = finder.castView(view, R.id.tv_show, "field 'tv_show'");
    view = finder.findRequiredView(source, R.id.tv_left_dw, "field 'tv_left_dw'");
    target.tv_left_dw = finder.castView(view, R.id.tv_left_dw, "field 'tv_left_dw'");
    view = finder.findRequiredView(source, R.id.tv_right_dw, "field 'tv_right_dw'");
    target.tv_right_dw = finder.castView(view, R.id.tv_right_dw, "field 'tv_right_dw'");
    view = finder.findRequiredView(source, R.id.img_sta_big, "field 'img_sta_big'");
    target.img_sta_big = finder.castView(view, R.id.img_sta_big, "field 'img_sta_big'");
    view = finder.findRequiredView(source, R.id.tv_day_util, "field 'tv_day_util'");
    target.tv_day_util = finder.castView(view, R.id.tv_day_util, "field 'tv_day_util'");
    view = finder.findRequiredView(source, R.id.tv_util1, "field 'tv_util1'");
    target.tv_util1 = finder.castView(view, R.id.tv_util1, "field 'tv_util1'");
    view = finder.findRequiredView(source, R.id.tv_month_util, "field 'tv_month_util'");
    target.tv_month_util = finder.castView(view, R.id.tv_month_util, "field 'tv_month_util'");
    view = finder.findRequiredView(source, R.id.tv_util2, "field 'tv_util2'");
    target.tv_util2 = finder.castView(view, R.id.tv_util2, "field 'tv_util2'");
    view = finder.findRequiredView(source, R.id.tv_zong_util, "field 'tv_zong_util'");
    target.tv_zong_util = finder.castView(view, R.id.tv_zong_util, "field 'tv_zong_util'");
    view = finder.findRequiredView(source, R.id.tv_util3, "field 'tv_util3'");
    target.tv_util3 = finder.castView(view, R.id.tv_util3, "field 'tv_util3'");
    view = finder.findRequiredView(source, R.id.ln_shouyi, "field 'ln_shouyi'");
    target.ln_shouyi = finder.castView(view, R.id.ln_shouyi, "field 'ln_shouyi'");
    view = finder.findRequiredView(source, R.id.progress_one, "field 'progress_one'");
    target.progress_one = finder.castView(view, R.id.progress_one, "field 'progress_one'");
    view = finder.findRequiredView(source, R.id.progress_two, "field 'progress_two'");
    target.progress_two = finder.castView(view, R.id.progress_two, "field 'progress_two'");
    // chart1 and chart2 are stored as mChart and mChart2, while linechart1 and linechart2 keep
    // their ID names. Any field type works as long as the layout view at that ID is an instance of
    // it.
    view = finder.findRequiredView(source, R.id.chart1, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.chart1, "field 'mChart'");
    view = finder.findRequiredView(source, R.id.chart2, "field 'mChart2'");
    target.mChart2 = finder.castView(view, R.id.chart2, "field 'mChart2'");
    view = finder.findRequiredView(source, R.id.linechart1, "field 'linechart1'");
    target.linechart1 = finder.castView(view, R.id.linechart1, "field 'linechart1'");
    view = finder.findRequiredView(source, R.id.linechart2, "field 'linechart2'");
    target.linechart2 = finder.castView(view, R.id.linechart2, "field 'linechart2'");
    // The field types of this energy block come from StationSurveyFrag2. The binder only casts
    // each view to whatever type its field declares.
    view = finder.findRequiredView(source, R.id.tvEnergyConsumption, "field 'tvEnergyConsumption'");
    target.tvEnergyConsumption = finder.castView(view, R.id.tvEnergyConsumption, "field 'tvEnergyConsumption'");
    view = finder.findRequiredView(source, R.id.tvEnergyUtil, "field 'tvEnergyUtil'");
    target.tvEnergyUtil = finder.castView(view, R.id.tvEnergyUtil, "field 'tvEnergyUtil'");
    view = finder.findRequiredView(source, R.id.tvEnergyNum1, "field 'tvEnergyNum1'");
    target.tvEnergyNum1 = finder.castView(view, R.id.tvEnergyNum1, "field 'tvEnergyNum1'");
    view = finder.findRequiredView(source, R.id.tvEnergyNum2, "field 'tvEnergyNum2'");
    target.tvEnergyNum2 = finder.castView(view, R.id.tvEnergyNum2, "field 'tvEnergyNum2'");
    view = finder.findRequiredView(source, R.id.tvZifa1, "field 'tvZifa1'");
    target.tvZifa1 = finder.castView(view, R.id.tvZifa1, "field 'tvZifa1'");
    view = finder.findRequiredView(source, R.id.tvBuy, "field 'tvBuy'");
    target.tvBuy = finder.castView(view, R.id.tvBuy, "field 'tvBuy'");
    view = finder.findRequiredView(source, R.id.tvDischarge, "field 'tvDischarge'");
    target.tvDischarge = finder.castView(view, R.id.tvDischarge, "field 'tvDischarge'");
    view = finder.findRequiredView(source, R.id.tvGuFuTitle, "field 'tvGuFuTitle'");
    target.tvGuFuTitle = finder.castView(view, R.id.tvGuFuTitle, "field 'tvGuFuTitle'");
    view = finder.findRequiredView(source, R.id.tvEnergyNum3, "field 'tvEnergyNum3'");
    target.tvEnergyNum3 = finder.castView(view, R.id.tvEnergyNum3, "field 'tvEnergyNum3'");
    view = finder.findRequiredView(source, R.id.tvEnergyNum4, "field 'tvEnergyNum4'");
    target.tvEnergyNum4 = finder.castView(view, R.id.tvEnergyNum4, "field 'tvEnergyNum4'");
    view = finder.findRequiredView(source, R.id.tvPhotoUtil, "field 'tvPhotoUtil'");
    target.tvPhotoUtil = finder.castView(view, R.id.tvPhotoUtil, "field 'tvPhotoUtil'");
    view = finder.findRequiredView(source, R.id.tvZifa2, "field 'tvZifa2'");
    target.tvZifa2 = finder.castView(view, R.id.tvZifa2, "field 'tvZifa2'");
    view = finder.findRequiredView(source, R.id.tvSell, "field 'tvSell'");
    target.tvSell = finder.castView(view, R.id.tvSell, "field 'tvSell'");
    view = finder.findRequiredView(source, R.id.tvCharge, "field 'tvCharge'");
    target.tvCharge = finder.castView(view, R.id.tvCharge, "field 'tvCharge'");
    // The radio group and its four buttons are bound as separate fields. Each lookup searches
    // source directly, so finding a button does not depend on the group being bound first.
    view = finder.findRequiredView(source, R.id.rg_group, "field 'rgGroup'");
    target.rgGroup = finder.castView(view, R.id.rg_group, "field 'rgGroup'");
    view = finder.findRequiredView(source, R.id.rb_day, "field 'rbDay'");
    target.rbDay = finder.castView(view, R.id.rb_day, "field 'rbDay'");
    view = finder.findRequiredView(source, R.id.rb_month, "field 'rbMonth'");
    target.rbMonth = finder.castView(view, R.id.rb_month, "field 'rbMonth'");
    view = finder.findRequiredView(source, R.id.rb_year, "field 'rbYear'");
    target.rbYear = finder.castView(view, R.id.rb_year, "field 'rbYear'");
    view = finder.findRequiredView(source, R.id.rb_total, "field 'rbTotal'");
    target.rbTotal = finder.castView(view, R.id.rb_total, "field 'rbTotal'");
    // view1 to view4 skip castView because their fields accept a plain View, so the found view is
    // assigned as is.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view4 = view;
    // The date controls are bound together. All of them are required, so a layout without the left
    // and right date images fails here even if nothing else uses them.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.ln_time_check, "field 'lnTimeCheck'");
    target.lnTimeCheck = finder.castView(view, R.id.ln_time_check, "field 'lnTimeCheck'");
    view = finder.findRequiredView(source, R.id.re_time, "field 'reTime'");
    target.reTime = finder.castView(view, R.id.re_time, "field 'reTime'");
    view = finder.findRequiredView(source, R.id.img_left_date, "field 'imgLeftDate'");
    target.imgLeftDate = finder.castView(view, R.id.img_left_date, "field 'imgLeftDate'");
    view = finder.findRequiredView(source, R.id.img_right_date, "field 'imgRightDate'");
    target.imgRightDate = finder.castView(view, R.id.img_right_date, "field 'imgRightDate'");
    view = finder.findRequiredView(source, R.id.lnLineChart, "field 'lnLineChart'");
    target.lnLineChart = finder.castView(view, R.id.lnLineChart, "field 'lnLineChart'");
    view = finder.findRequiredView(source, R.id.lnBarChart, "field 'lnBarChart'");
    target.lnBarChart = finder.castView(view, R.id.lnBarChart, "field 'lnBarChart'");
    view = finder.findRequiredView(source, R.id.lnLineView, "field 'lnLineView'");
    target.lnLineView = finder.castView(view, R.id.lnLineView, "field 'lnLineView'");
    view = finder.findRequiredView(source, R.id.lnBarView, "field 'lnBarView'");
    target.lnBarView = finder.castView(view, R.id.lnBarView, "field 'lnBarView'");
    view = finder.findRequiredView(source, R.id.ln_no_data, "field 'lnNoData'");
    target.lnNoData = finder.castView(view, R.id.ln_no_data, "field 'lnNoData'");
    view = finder.findRequiredView(source, R.id.ln_line_chert, "field 'ln_line_chert'");
    target.ln_line_chert = finder.castView(view, R.id.ln_line_chert, "field 'ln_line_chert'");
    // progress1, progress3 and progress4 each have their own ID and their own pair of lines.
    // Adding another such field needs a lookup here and a null in unbind.
    view = finder.findRequiredView(source, R.id.progress1, "field 'progress1'");
    target.progress1 = finder.castView(view, R.id.progress1, "field 'progress1'");
    view = finder.findRequiredView(source, R.id.progress3, "field 'progress3'");
    target.progress3 = finder.castView(view, R.id.progress3, "field 'progress3'");
    view = finder.findRequiredView(source, R.id.progress4, "field 'progress4'");
    target.progress4 = finder.castView(view, R.id.progress4, "field 'progress4'");
    // ID power goes to powerView and psum to psumView. The View suffix exists only on the field
    // side.
    view = finder.findRequiredView(source, R.id.power, "field 'powerView'");
    target.powerView = finder.castView(view, R.id.power, "field 'powerView'");
    view = finder.findRequiredView(source, R.id.psum, "field 'psumView'");
    target.psumView = finder.castView(view, R.id.psum, "field 'psumView'");
    view = finder.findRequiredView(source, R.id.batteryPower, "field 'batteryPowerView'");
    target.batteryPowerView = finder.castView(view, R.id.batteryPower, "field 'batteryPowerView'");
    view = finder.findRequiredView(source, R.id.familyLoadPower, "field 'familyLoadPowerView'");
    target.familyLoadPowerView = finder.castView(view, R.id.familyLoadPower, "field 'familyLoadPowerView'");
    // batteryDisplayBg is stored uncast, like batteryLayout below, because its field accepts any
    // View. The text and image beside it are cast to their field types.
    view = finder.findRequiredView(source, R.id.batteryDisplayBg, "field 'batteryDisplayBgView'");
    target.batteryDisplayBgView = view;
    view = finder.findRequiredView(source, R.id.batterDisplayText, "field 'batterDisplayTextView'");
    target.batterDisplayTextView = finder.castView(view, R.id.batterDisplayText, "field 'batterDisplayTextView'");
    view = finder.findRequiredView(source, R.id.batteryImg, "field 'batteryImageView'");
    target.batteryImageView = finder.castView(view, R.id.batteryImg, "field 'batteryImageView'");
    view = finder.findRequiredView(source, R.id.batteryLayout, "field 'batteryLayout'");
    target.batteryLayout = view;
    // The four ball views are bound one corner at a time. They are separate required IDs, so all
    // four must exist in the layout.
    view = finder.findRequiredView(source, R.id.leftTopBall, "field 'leftTopBallView'");
    target.leftTopBallView = finder.castView(view, R.id.leftTopBall, "field 'leftTopBallView'");
    view = finder.findRequiredView(source, R.id.rightTopBall, "field 'rightTopBallView'");
    target.rightTopBallView = finder.castView(view, R.id.rightTopBall, "field 'rightTopBallView'");
    view = finder.findRequiredView(source, R.id.leftBottomBall, "field 'leftBottomBallView'");
    target.leftBottomBallView = finder.castView(view, R.id.leftBottomBall, "field 'leftBottomBallView'");
    view = finder.findRequiredView(source, R.id.rightBottomBall, "field 'rightBottomBallView'");
    target.rightBottomBallView = finder.castView(view, R.id.rightBottomBall, "field 'rightBottomBallView'");
    // Six energy views follow. Their order matters only for which fields are already set if an
    // earlier lookup throws.
    view = finder.findRequiredView(source, R.id.dayEnergy, "field 'dayEnergyView'");
    target.dayEnergyView = finder.castView(view, R.id.dayEnergy, "field 'dayEnergyView'");
    view = finder.findRequiredView(source, R.id.gridPurchasedEnergy, "field 'gridPurchasedEnergyView'");
    target.gridPurchasedEnergyView = finder.castView(view, R.id.gridPurchasedEnergy, "field 'gridPurchasedEnergyView'");
    view = finder.findRequiredView(source, R.id.gridSellEnergy, "field 'gridSellEnergyView'");
    target.gridSellEnergyView = finder.castView(view, R.id.gridSellEnergy, "field 'gridSellEnergyView'");
    view = finder.findRequiredView(source, R.id.batteryChargeEnergy, "field 'batteryChargeEnergyView'");
    target.batteryChargeEnergyView = finder.castView(view, R.id.batteryChargeEnergy, "field 'batteryChargeEnergyView'");
    view = finder.findRequiredView(source, R.id.homeLoadEnergy, "field 'homeLoadEnergyView'");
    target.homeLoadEnergyView = finder.castView(view, R.id.homeLoadEnergy, "field 'homeLoadEnergyView'");
    view = finder.findRequiredView(source, R.id.batteryDischargeEnergy, "field 'batteryDischargeEnergyView'");
    target.batteryDischargeEnergyView = finder.castView(view, R.id.batteryDischargeEnergy, "field 'batteryDischargeEnergyView'");
    // path is cast to the type of pathView. Here it is only stored, and nothing is drawn or
    // started.
    view = finder.findRequiredView(source, R.id.path, "field 'pathView'");
    target.pathView = finder.castView(view, R.id.path, "field 'pathView'");
    view = finder.findRequiredView(source, R.id.tvUnit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tvUnit, "field 'tvUnit'");
    // The Fang and Chong fields come in three pairs: reBat, lnLine and lnBar. In the lnBar pair,
    // Chong is bound before Fang, the reverse of the other two.
    view = finder.findRequiredView(source, R.id.reBatFang, "field 'reBatFang'");
    target.reBatFang = finder.castView(view, R.id.reBatFang, "field 'reBatFang'");
    view = finder.findRequiredView(source, R.id.reBatChong, "field 'reBatChong'");
    target.reBatChong = finder.castView(view, R.id.reBatChong, "field 'reBatChong'");
    view = finder.findRequiredView(source, R.id.lnLineFang, "field 'lnLineFang'");
    target.lnLineFang = finder.castView(view, R.id.lnLineFang, "field 'lnLineFang'");
    view = finder.findRequiredView(source, R.id.lnLineChong, "field 'lnLineChong'");
    target.lnLineChong = finder.castView(view, R.id.lnLineChong, "field 'lnLineChong'");
    view = finder.findRequiredView(source, R.id.lnBarChong, "field 'lnBarChong'");
    target.lnBarChong = finder.castView(view, R.id.lnBarChong, "field 'lnBarChong'");
    view = finder.findRequiredView(source, R.id.lnBarFang, "field 'lnBarFang'");
    target.lnBarFang = finder.castView(view, R.id.lnBarFang, "field 'lnBarFang'");
    // viewZongShow, and reShow1 below, are also stored uncast as plain View fields.
    view = finder.findRequiredView(source, R.id.viewZongShow, "field 'viewZongShow'");
    target.viewZongShow = view;
    view = finder.findRequiredView(source, R.id.tv_update_date, "field 'tv_update_date'");
    target.tv_update_date = finder.castView(view, R.id.tv_update_date, "field 'tv_update_date'");
    view = finder.findRequiredView(source, R.id.reShow1, "field 'reShow1'");
    target.reShow1 = view;
    // tvShow2 is the last binding. A new field added to the fragment needs a lookup here and a
    // matching null in unbind, or unbind would leave it pointing at the old view.
    view = finder.findRequiredView(source, R.id.tvShow2, "field 'tvShow2'");
    target.tvShow2 = finder.castView(view, R.id.tvShow2, "field 'tvShow2'");
  }

  /**
   * Releases the target's references to its views by setting the 99 fields bound above back to
   * null, in the same order. Nothing is done to the views themselves and no lookup happens, so no
   * Finder or source is needed. After this, fragment code that reads one of these fields sees
   * null.
   */
  @Override
  public void unbind(T target) {
    // This list must stay in step with bind. A field that is bound but never cleared keeps the old
    // view hierarchy reachable from the target.
    target.refresh = null;
    target.mMapView = null;
    target.scrollView_station = null;
    target.tv_city = null;
    target.tv_weather = null;
    target.tv_station_dl = null;
    target.tv_station_dl_dw = null;
    target.tv_station_dl2 = null;
    target.tv_station_dl_dw2 = null;
    target.tv_station_dl3 = null;
    target.tv_station_dl_dw3 = null;
    target.tv_tree = null;
    target.tv_co2 = null;
    target.tv_tree_unit = null;
    target.tv_co2_unit = null;
    target.tv_show = null;
    target.tv_left_dw = null;
    target.tv_right_dw = null;
    target.img_sta_big = null;
    target.tv_day_util = null;
    target.tv_util1 = null;
    target.tv_month_util = null;
    target.tv_util2 = null;
    target.tv_zong_util = null;
    target.tv_util3 = null;
    target.ln_shouyi = null;
    target.progress_one = null;
    target.progress_two = null;
    // The charts are cleared like any other field: unbind calls nothing on them and only drops the
    // reference.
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
    // Fields bound without castView are cleared the same way as the cast ones.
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
    target.ln_line_chert = null;
    target.progress1 = null;
    target.progress3 = null;
    target.progress4 = null;
    target.powerView = null;
    target.psumView = null;
    target.batteryPowerView = null;
    target.familyLoadPowerView = null;
    // batteryDisplayBgView and batteryLayout, stored uncast in bind, are cleared here alongside
    // the cast battery views.
    target.batteryDisplayBgView = null;
    target.batterDisplayTextView = null;
    target.batteryImageView = null;
    target.batteryLayout = null;
    target.leftTopBallView = null;
    target.rightTopBallView = null;
    target.leftBottomBallView = null;
    target.rightBottomBallView = null;
    target.dayEnergyView = null;
    target.gridPurchasedEnergyView = null;
    target.gridSellEnergyView = null;
    target.batteryChargeEnergyView = null;
    target.homeLoadEnergyView = null;
    target.batteryDischargeEnergyView = null;
    target.pathView = null;
    target.tvUnit = null;
    target.reBatFang = null;
    target.reBatChong = null;
    target.lnLineFang = null;
    target.lnLineChong = null;
    target.lnBarChong = null;
    target.lnBarFang = null;
    target.viewZongShow = null;
    target.tv_update_date = null;
    target.reShow1 = null;
    // tvShow2 is the last field. Once it is null, the target holds none of the views bound in
    // bind.
    target.tvShow2 = null;
  }
}

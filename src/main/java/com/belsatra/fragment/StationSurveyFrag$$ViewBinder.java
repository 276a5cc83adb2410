/*
 * Copies references to the views of an inflated layout into fields of a StationSurveyFrag and
 * later clears them again. bind looks up each resource id through the supplied ButterKnife Finder,
 * casts the result to the type the field expects and stores it. unbind sets the same fields back
 * to null. bind has to run after the layout containing these ids exists, because every lookup is
 * required and fails if its view is absent. unbind is the counterpart that releases those
 * references.
 */
package com.belsatra.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * The generic bound lets one binder serve StationSurveyFrag and any subclass. The fields are
 * written directly on the target, so they must be visible from this package rather than private.
 */
public class StationSurveyFrag$$ViewBinder<T extends StationSurveyFrag> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds fields one after another in a fixed order. If an id is missing or a view has the wrong
   * type, the call throws at that line. Fields bound before it stay assigned and the ones after it
   * stay untouched, so a failure leaves the target partly bound. The source is whatever the finder
   * searches, such as the fragment's root view, and final on the parameters has no effect on the
   * lookups.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for every lookup. Each value is consumed by the
    // assignment right after its lookup, so reusing it never mixes up views.
    View view;
    // With ButterKnife, findRequiredView throws instead of returning null when the id is not
    // found. The quoted text names the target field so the error message points at it.
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    // castView infers its return type from the field being assigned, so the field's declared type
    // decides the check. For example, if refresh were declared as a TextView but the layout had
    // another widget under that id, the cast would fail here and report "field 'refresh'".
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.circlebar, "field 'circlebar'");
    target.circlebar = finder.castView(view, R.id.circlebar, "field 'circlebar'");
    view = finder.findRequiredView(source, R.id.chart1, "field 'chart1'");
    target.chart1 = finder.castView(view, R.id.chart1, "field 'chart1'");
    view = finder.findRequiredView(source, R.id.chart2, "field 'chart2'");
    target.chart2 = finder.castView(view, R.id.chart2, "field 'chart2'");
    view = finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
    target.rg_group = finder.castView(view, R.id.rg_group, "field 'rg_group'");
    view = finder.findRequiredView(source, R.id.rb_day, "field 'rb_day'");
    target.rb_day = finder.castView(view, R.id.rb_day, "field 'rb_day'");
    view = finder.findRequiredView(source, R.id.rb_month, "field 'rb_month'");
    target.rb_month = finder.castView(view, R.id.rb_month, "field 'rb_month'");
    view = finder.findRequiredView(source, R.id.rb_year, "field 'rb_year'");
    target.rb_year = finder.castView(view, R.id.rb_year, "field 'rb_year'");
    view = finder.findRequiredView(source, R.id.rb_total, "field 'rb_total'");
    target.rb_total = finder.castView(view, R.id.rb_total, "field 'rb_total'");
    // view1 through view4 and viewZongShow are assigned the found View directly, with no castView
    // step. findRequiredView already returns a View, so there is nothing further to check for
    // them.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view4 = view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.ln_time_check, "field 'ln_time_check'");
    target.ln_time_check = finder.castView(view, R.id.ln_time_check, "field 'ln_time_check'");
    view = finder.findRequiredView(source, R.id.re_time, "field 're_time'");
    target.re_time = finder.castView(view, R.id.re_time, "field 're_time'");
    view = finder.findRequiredView(source, R.id.img_left_date, "field 'img_left_date'");
    target.img_left_date = finder.castView(view, R.id.img_left_date, "field 'img_left_date'");
    view = finder.findRequiredView(source, R.id.img_right_date, "field 'img_right_date'");
    target.img_right_date = finder.castView(view, R.id.img_right_date, "field 'img_right_date'");
    // The field name and the id differ here: the view with id station_map is stored in mMapView.
    // The description string uses the field name, so a missing station_map reports "field
    // 'mMapView'".
    view = finder.findRequiredView(source, R.id.station_map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.station_map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.scrollView_station, "field 'scrollView_station'");
    target.scrollView_station = finder.castView(view, R.id.scrollView_station, "field 'scrollView_station'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
    target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
    view = finder.findRequiredView(source, R.id.tv_weather, "field 'tv_weather'");
    target.tv_weather = finder.castView(view, R.id.tv_weather, "field 'tv_weather'");
    view = finder.findRequiredView(source, R.id.tv_station_dl, "field 'tv_station_dl'");
    target.tv_station_dl = finder.castView(view, R.id.tv_station_dl, "field 'tv_station_dl'");
    view = finder.findRequiredView(source, R.id.tv_station_dl_dw, "field 'tv_station_dl_dw'");
    target.tv_station_dl_dw = finder.castView(view, R.id.tv_station_dl_dw, "field 'tv_station_dl_dw'");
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
    view = finder.findRequiredView(source, R.id.ln_line_chert, "field 'ln_line_chert'");
    target.ln_line_chert = finder.castView(view, R.id.ln_line_chert, "field 'ln_line_chert'");
    view = finder.findRequiredView(source, R.id.ln_bar_chert, "field 'ln_bar_chert'");
    target.ln_bar_chert = finder.castView(view, R.id.ln_bar_chert, "field 'ln_bar_chert'");
    view = finder.findRequiredView(source, R.id.tv_tree_unit, "field 'tv_tree_unit'");
    target.tv_tree_unit = finder.castView(view, R.id.tv_tree_unit, "field 'tv_tree_unit'");
    view = finder.findRequiredView(source, R.id.tv_co2_unit, "field 'tv_co2_unit'");
    target.tv_co2_unit = finder.castView(view, R.id.tv_co2_unit, "field 'tv_co2_unit'");
    // tv_show here and tvShow near the end are separate fields bound from separate ids. Renaming
    // either one in the layout affects only its own lookup.
    view = finder.findRequiredView(source, R.id.tv_show, "field 'tv_show'");
    target.tv_show = finder.castView(view, R.id.tv_show, "field 'tv_show'");
    view = finder.findRequiredView(source, R.id.tv_left_dw, "field 'tv_left_dw'");
    target.tv_left_dw = finder.castView(view, R.id.tv_left_dw, "field 'tv_left_dw'");
    view = finder.findRequiredView(source, R.id.tv_right_dw, "field 'tv_right_dw'");
    target.tv_right_dw = finder.castView(view, R.id.tv_right_dw, "field 'tv_right_dw'");
    view = finder.findRequiredView(source, R.id.img_sta_big, "field 'img_sta_big'");
    target.img_sta_big = finder.castView(view, R.id.img_sta_big, "field 'img_sta_big'");
    view = finder.findRequiredView(source, R.id.tv_update_date, "field 'tv_update_date'");
    target.tv_update_date = finder.castView(view, R.id.tv_update_date, "field 'tv_update_date'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
    target.tv_no_data = finder.castView(view, R.id.tv_no_data, "field 'tv_no_data'");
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
    view = finder.findRequiredView(source, R.id.ln_no_data, "field 'ln_no_data'");
    target.ln_no_data = finder.castView(view, R.id.ln_no_data, "field 'ln_no_data'");
    view = finder.findRequiredView(source, R.id.ln_shouyi, "field 'ln_shouyi'");
    target.ln_shouyi = finder.castView(view, R.id.ln_shouyi, "field 'ln_shouyi'");
    // The lookups from here on are identical in shape to the earlier ones. Adding a field means
    // adding a lookup here and a matching null assignment in unbind.
    view = finder.findRequiredView(source, R.id.lnBottomCheck, "field 'lnBottomCheck'");
    target.lnBottomCheck = finder.castView(view, R.id.lnBottomCheck, "field 'lnBottomCheck'");
    view = finder.findRequiredView(source, R.id.tvPower, "field 'tvPower'");
    target.tvPower = finder.castView(view, R.id.tvPower, "field 'tvPower'");
    view = finder.findRequiredView(source, R.id.tvGrid, "field 'tvGrid'");
    target.tvGrid = finder.castView(view, R.id.tvGrid, "field 'tvGrid'");
    view = finder.findRequiredView(source, R.id.tvUnit1, "field 'tvUnit1'");
    target.tvUnit1 = finder.castView(view, R.id.tvUnit1, "field 'tvUnit1'");
    view = finder.findRequiredView(source, R.id.reUtil, "field 'reUtil'");
    target.reUtil = finder.castView(view, R.id.reUtil, "field 'reUtil'");
    // Like view1 through view4, viewZongShow keeps the raw View with no cast.
    view = finder.findRequiredView(source, R.id.viewZongShow, "field 'viewZongShow'");
    target.viewZongShow = view;
    // This is the last lookup. Only after it succeeds is every field on the target set.
    view = finder.findRequiredView(source, R.id.tvShow, "field 'tvShow'");
    target.tvShow = finder.castView(view, R.id.tvShow, "field 'tvShow'");
  }

  /**
   * Sets each field that bind assigned back to null, in the same order, so the target no longer
   * holds references to views of its old layout. After this call, code that touches these fields
   * without binding again gets null. No finder is involved, because nothing is looked up.
   */
  @Override public void unbind(T target) {
    // The list of fields mirrors bind line for line. A field added to bind but not here would keep
    // its view reference after unbind.
    target.refresh = null;
    target.circlebar = null;
    target.chart1 = null;
    target.chart2 = null;
    target.rg_group = null;
    target.rb_day = null;
    target.rb_month = null;
    target.rb_year = null;
    target.rb_total = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.tv_date = null;
    target.ln_time_check = null;
    target.re_time = null;
    target.img_left_date = null;
    target.img_right_date = null;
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
    target.ln_line_chert = null;
    target.ln_bar_chert = null;
    target.tv_tree_unit = null;
    target.tv_co2_unit = null;
    target.tv_show = null;
    target.tv_left_dw = null;
    target.tv_right_dw = null;
    target.img_sta_big = null;
    target.tv_update_date = null;
    target.tv_no_data = null;
    target.tv_day_util = null;
    target.tv_util1 = null;
    target.tv_month_util = null;
    target.tv_util2 = null;
    target.tv_zong_util = null;
    target.tv_util3 = null;
    target.ln_no_data = null;
    target.ln_shouyi = null;
    target.lnBottomCheck = null;
    target.tvPower = null;
    target.tvGrid = null;
    target.tvUnit1 = null;
    target.reUtil = null;
    target.viewZongShow = null;
    // tvShow is the last field cleared, matching the last lookup in bind.
    target.tvShow = null;
  }
}

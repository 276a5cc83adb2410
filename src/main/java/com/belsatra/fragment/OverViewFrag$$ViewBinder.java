/*
 * Wires the views of the OverViewFrag layout into that fragment's fields, and clears them again.
 * bind looks up each required id in source through the ButterKnife Finder. Unless the field takes
 * a plain View, it casts the view to the field's declared type and assigns it straight onto
 * target. unbind sets all 56 of those same fields back to null. The two methods must be kept in
 * step: a field added to bind but left out of unbind keeps its view after unbinding. Fields read
 * after unbind and before the next bind are null.
 */
package com.belsatra.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * T may be OverViewFrag or any subclass. The binder writes the target's fields directly, so those
 * fields must be visible within com.belsatra.fragment.
 */
public class OverViewFrag$$ViewBinder<T extends OverViewFrag> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for the ids, and finder decides how that search is made. Each
   * quoted description is what ButterKnife puts into the exception message when a lookup or cast
   * fails. Steps run top to bottom, so an exception partway through leaves earlier fields assigned
   * and later ones untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only carries the found view from findRequiredView
    // into the following castView or assignment.
    View view;
    // findRequiredView throws instead of returning null when the id is absent, so a layout missing
    // view_title stops binding at this first step.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // No castView here: view_title is assigned the plain View, so its field accepts a View as is.
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    // castView converts the found view to the declared type of tv_title. If the view is of another
    // type, the failure message names 'tv_title'.
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.img_more, "field 'img_more'");
    target.img_more = finder.castView(view, R.id.img_more, "field 'img_more'");
    // From here on, each pair follows the same find-then-cast pattern. A view whose class does not
    // match its field fails at the cast, even though the id was found.
    view = finder.findRequiredView(source, R.id.roundRateView, "field 'roundRateView'");
    target.roundRateView = finder.castView(view, R.id.roundRateView, "field 'roundRateView'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.cirprogressBar, "field 'cirprogressBar'");
    target.cirprogressBar = finder.castView(view, R.id.cirprogressBar, "field 'cirprogressBar'");
    view = finder.findRequiredView(source, R.id.tv_day_power, "field 'tv_day_power'");
    target.tv_day_power = finder.castView(view, R.id.tv_day_power, "field 'tv_day_power'");
    view = finder.findRequiredView(source, R.id.tv_day_power_util, "field 'tv_day_power_util'");
    target.tv_day_power_util = finder.castView(view, R.id.tv_day_power_util, "field 'tv_day_power_util'");
    view = finder.findRequiredView(source, R.id.tv_month_power, "field 'tv_month_power'");
    target.tv_month_power = finder.castView(view, R.id.tv_month_power, "field 'tv_month_power'");
    view = finder.findRequiredView(source, R.id.tv_year_power, "field 'tv_year_power'");
    target.tv_year_power = finder.castView(view, R.id.tv_year_power, "field 'tv_year_power'");
    view = finder.findRequiredView(source, R.id.tv_total_power, "field 'tv_total_power'");
    target.tv_total_power = finder.castView(view, R.id.tv_total_power, "field 'tv_total_power'");
    view = finder.findRequiredView(source, R.id.tv_now_power, "field 'tv_now_power'");
    target.tv_now_power = finder.castView(view, R.id.tv_now_power, "field 'tv_now_power'");
    // Field names such as tv_zhuang_power and tv_sta_hui are kept exactly as the fragment declares
    // them. Each description string must spell the field the same way for error messages to point
    // at it.
    view = finder.findRequiredView(source, R.id.tv_zhuang_power, "field 'tv_zhuang_power'");
    target.tv_zhuang_power = finder.castView(view, R.id.tv_zhuang_power, "field 'tv_zhuang_power'");
    view = finder.findRequiredView(source, R.id.tv_sta_green, "field 'tv_sta_green'");
    target.tv_sta_green = finder.castView(view, R.id.tv_sta_green, "field 'tv_sta_green'");
    view = finder.findRequiredView(source, R.id.tv_sta_red, "field 'tv_sta_red'");
    target.tv_sta_red = finder.castView(view, R.id.tv_sta_red, "field 'tv_sta_red'");
    view = finder.findRequiredView(source, R.id.tv_sta_hui, "field 'tv_sta_hui'");
    target.tv_sta_hui = finder.castView(view, R.id.tv_sta_hui, "field 'tv_sta_hui'");
    view = finder.findRequiredView(source, R.id.tv_tree, "field 'tv_tree'");
    target.tv_tree = finder.castView(view, R.id.tv_tree, "field 'tv_tree'");
    view = finder.findRequiredView(source, R.id.tv_tree_unit, "field 'tv_tree_unit'");
    target.tv_tree_unit = finder.castView(view, R.id.tv_tree_unit, "field 'tv_tree_unit'");
    view = finder.findRequiredView(source, R.id.tv_co2, "field 'tv_co2'");
    target.tv_co2 = finder.castView(view, R.id.tv_co2, "field 'tv_co2'");
    view = finder.findRequiredView(source, R.id.tv_co2_unit, "field 'tv_co2_unit'");
    target.tv_co2_unit = finder.castView(view, R.id.tv_co2_unit, "field 'tv_co2_unit'");
    // refresh, chart1 and chart2 are cast like the text fields, so their declared field types
    // decide which view classes the layout may use for these ids.
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.chart1, "field 'chart1'");
    target.chart1 = finder.castView(view, R.id.chart1, "field 'chart1'");
    view = finder.findRequiredView(source, R.id.chart2, "field 'chart2'");
    target.chart2 = finder.castView(view, R.id.chart2, "field 'chart2'");
    // rg_group and the four rb_ buttons are looked up separately. Each is its own required id and
    // must exist in the layout even if nested inside another view.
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
    // view1 through view4 are stored uncast, like view_title, so these four fields take a plain
    // View.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view4 = view;
    // The date and time controls below go through the same required lookup. Removing any of these
    // ids from the layout makes bind throw at that point.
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
    // ln_line_chert and ln_bar_chert are spelled as in the fragment, and the binding only works
    // while field, id and description agree.
    view = finder.findRequiredView(source, R.id.ln_line_chert, "field 'ln_line_chert'");
    target.ln_line_chert = finder.castView(view, R.id.ln_line_chert, "field 'ln_line_chert'");
    view = finder.findRequiredView(source, R.id.ln_bar_chert, "field 'ln_bar_chert'");
    target.ln_bar_chert = finder.castView(view, R.id.ln_bar_chert, "field 'ln_bar_chert'");
    view = finder.findRequiredView(source, R.id.tv_show, "field 'tv_show'");
    target.tv_show = finder.castView(view, R.id.tv_show, "field 'tv_show'");
    view = finder.findRequiredView(source, R.id.tv_left_dw, "field 'tv_left_dw'");
    target.tv_left_dw = finder.castView(view, R.id.tv_left_dw, "field 'tv_left_dw'");
    view = finder.findRequiredView(source, R.id.tv_right_dw, "field 'tv_right_dw'");
    target.tv_right_dw = finder.castView(view, R.id.tv_right_dw, "field 'tv_right_dw'");
    // The status and indicator views below are bound in the same way, each needing its own id in
    // the layout.
    view = finder.findRequiredView(source, R.id.img_sta_big, "field 'img_sta_big'");
    target.img_sta_big = finder.castView(view, R.id.img_sta_big, "field 'img_sta_big'");
    view = finder.findRequiredView(source, R.id.ln_no_data, "field 'ln_no_data'");
    target.ln_no_data = finder.castView(view, R.id.ln_no_data, "field 'ln_no_data'");
    view = finder.findRequiredView(source, R.id.img_deng, "field 'img_deng'");
    target.img_deng = finder.castView(view, R.id.img_deng, "field 'img_deng'");
    view = finder.findRequiredView(source, R.id.img_deng_big, "field 'img_deng_big'");
    target.img_deng_big = finder.castView(view, R.id.img_deng_big, "field 'img_deng_big'");
    view = finder.findRequiredView(source, R.id.scroll_over, "field 'scroll_over'");
    target.scroll_over = finder.castView(view, R.id.scroll_over, "field 'scroll_over'");
    view = finder.findRequiredView(source, R.id.img_alarm, "field 'img_alarm'");
    target.img_alarm = finder.castView(view, R.id.img_alarm, "field 'img_alarm'");
    view = finder.findRequiredView(source, R.id.img_off, "field 'img_off'");
    target.img_off = finder.castView(view, R.id.img_off, "field 'img_off'");
    view = finder.findRequiredView(source, R.id.ln_alarm, "field 'ln_alarm'");
    target.ln_alarm = finder.castView(view, R.id.ln_alarm, "field 'ln_alarm'");
    view = finder.findRequiredView(source, R.id.ln_offlin, "field 'ln_offlin'");
    target.ln_offlin = finder.castView(view, R.id.ln_offlin, "field 'ln_offlin'");
    view = finder.findRequiredView(source, R.id.re_sta_big, "field 're_sta_big'");
    target.re_sta_big = finder.castView(view, R.id.re_sta_big, "field 're_sta_big'");
    view = finder.findRequiredView(source, R.id.re_deng_big, "field 're_deng_big'");
    target.re_deng_big = finder.castView(view, R.id.re_deng_big, "field 're_deng_big'");
    view = finder.findRequiredView(source, R.id.re_deng, "field 're_deng'");
    target.re_deng = finder.castView(view, R.id.re_deng, "field 're_deng'");
    view = finder.findRequiredView(source, R.id.ln_no_list, "field 'ln_no_list'");
    target.ln_no_list = finder.castView(view, R.id.ln_no_list, "field 'ln_no_list'");
    // Final binding. A new field added to the fragment needs a pair here and a matching null
    // assignment in unbind.
    view = finder.findRequiredView(source, R.id.ln_shouyi, "field 'ln_shouyi'");
    target.ln_shouyi = finder.castView(view, R.id.ln_shouyi, "field 'ln_shouyi'");
  }

  /**
   * Only the fragment's references are cleared; the views themselves are not detached or changed.
   * The fields are nulled in the same order they were bound, so each entry can be matched against
   * bind.
   */
  @Override public void unbind(T target) {
    // Once this runs, any code in the fragment that dereferences these fields without a null check
    // fails until bind runs again.
    target.view_title = null;
    target.tv_title = null;
    target.img_more = null;
    target.roundRateView = null;
    target.recycler = null;
    target.cirprogressBar = null;
    target.tv_day_power = null;
    target.tv_day_power_util = null;
    target.tv_month_power = null;
    target.tv_year_power = null;
    target.tv_total_power = null;
    target.tv_now_power = null;
    target.tv_zhuang_power = null;
    target.tv_sta_green = null;
    target.tv_sta_red = null;
    target.tv_sta_hui = null;
    target.tv_tree = null;
    target.tv_tree_unit = null;
    target.tv_co2 = null;
    target.tv_co2_unit = null;
    target.refresh = null;
    target.chart1 = null;
    target.chart2 = null;
    target.rg_group = null;
    target.rb_day = null;
    target.rb_month = null;
    target.rb_year = null;
    target.rb_total = null;
    // The four uncast View fields are cleared just like the typed ones.
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.tv_date = null;
    target.ln_time_check = null;
    target.re_time = null;
    target.img_left_date = null;
    target.img_right_date = null;
    target.ln_line_chert = null;
    target.ln_bar_chert = null;
    target.tv_show = null;
    target.tv_left_dw = null;
    target.tv_right_dw = null;
    target.img_sta_big = null;
    target.ln_no_data = null;
    target.img_deng = null;
    target.img_deng_big = null;
    target.scroll_over = null;
    target.img_alarm = null;
    target.img_off = null;
    target.ln_alarm = null;
    target.ln_offlin = null;
    target.re_sta_big = null;
    target.re_deng_big = null;
    target.re_deng = null;
    target.ln_no_list = null;
    // Last field cleared, matching the final binding in bind, so all 56 fields are covered.
    target.ln_shouyi = null;
  }
}

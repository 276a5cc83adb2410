/*
 * Connects the views of EPMDetailActivity's layout to the activity's fields, then later lets them
 * go. bind looks up 125 views by fixed R.id values through the ButterKnife finder and writes each
 * one into a field of the target. Five of those fields are plain View and are stored directly; the
 * other 120 first pass through castView to match the field's declared type. unbind clears the same
 * 125 fields to null in the same order. This class keeps no state of its own; everything lives in
 * the target's fields, so bind must run before the activity reads any of them, and unbind must run
 * after the activity stops using them.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * The type parameter T extends EPMDetailActivity, so one binder serves the activity and any
 * subclass of it. Fields are written by direct access in the same package rather than by
 * reflection. Each bound field must therefore stay non-private and keep its exact name, or this
 * class stops compiling.
 */
public class EPMDetailActivity$$ViewBinder<T extends EPMDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, which throws instead of returning null when the
     * id is not found in the source. The quoted text, such as "field 'btn_back'", is the
     * description that the failure message names. So a layout missing any of these ids fails here,
     * at bind time, rather than later with a NullPointerException in the activity.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This one local is reused for every lookup. Its value only matters between a
        // findRequiredView call and the assignment that follows it, so reordering whole pairs is
        // harmless, but splitting a pair is not.
        View view;
        // view_title is declared as a plain View, so the found view is stored as is, without a
        // castView step. view1 to view4 further down are handled the same way.
        view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        target.view_title = view;
        // From here on, most fields take two steps. findRequiredView returns a View, and castView
        // hands it back as the field's declared type, inferred from the assignment target. If the
        // view's actual class does not match that type, binding fails at this assignment. Changing
        // a widget's class in the layout therefore requires changing the field's type to match.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
        target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.imgMore, "field 'imgMore'");
        target.imgMore = finder.castView(view, R.id.imgMore, "field 'imgMore'");
        // Fields are assigned strictly in sequence. If a lookup or cast throws partway, the fields
        // before it already hold views, while those after it keep whatever value they had before
        // bind was called. The target is left partly bound.
        view = finder.findRequiredView(source, R.id.tvSn, "field 'tvSn'");
        target.tvSn = finder.castView(view, R.id.tvSn, "field 'tvSn'");
        view = finder.findRequiredView(source, R.id.tvEpmName, "field 'tvEpmName'");
        target.tvEpmName = finder.castView(view, R.id.tvEpmName, "field 'tvEpmName'");
        view = finder.findRequiredView(source, R.id.tvEpmState, "field 'tvEpmState'");
        target.tvEpmState = finder.castView(view, R.id.tvEpmState, "field 'tvEpmState'");
        view = finder.findRequiredView(source, R.id.imgEpmStateColor, "field 'imgEpmStateColor'");
        target.imgEpmStateColor = finder.castView(view, R.id.imgEpmStateColor, "field 'imgEpmStateColor'");
        // The order of these lookups has no effect on the values stored. Each one only reads the
        // source and writes its own field. Order matters only for which absent id is reported
        // first when several are missing.
        view = finder.findRequiredView(source, R.id.tvStation, "field 'tvStation'");
        target.tvStation = finder.castView(view, R.id.tvStation, "field 'tvStation'");
        view = finder.findRequiredView(source, R.id.tvColl, "field 'tvColl'");
        target.tvColl = finder.castView(view, R.id.tvColl, "field 'tvColl'");
        view = finder.findRequiredView(source, R.id.tvVersion, "field 'tvVersion'");
        target.tvVersion = finder.castView(view, R.id.tvVersion, "field 'tvVersion'");
        view = finder.findRequiredView(source, R.id.tvPercentage, "field 'tvPercentage'");
        target.tvPercentage = finder.castView(view, R.id.tvPercentage, "field 'tvPercentage'");
        view = finder.findRequiredView(source, R.id.tvCT, "field 'tvCT'");
        target.tvCT = finder.castView(view, R.id.tvCT, "field 'tvCT'");
        view = finder.findRequiredView(source, R.id.tvFailSafe, "field 'tvFailSafe'");
        target.tvFailSafe = finder.castView(view, R.id.tvFailSafe, "field 'tvFailSafe'");
        view = finder.findRequiredView(source, R.id.tvLimitSet, "field 'tvLimitSet'");
        target.tvLimitSet = finder.castView(view, R.id.tvLimitSet, "field 'tvLimitSet'");
        view = finder.findRequiredView(source, R.id.tvTotalLoadPower, "field 'tvTotalLoadPower'");
        target.tvTotalLoadPower = finder.castView(view, R.id.tvTotalLoadPower, "field 'tvTotalLoadPower'");
        view = finder.findRequiredView(source, R.id.tvPowerGeneration, "field 'tvPowerGeneration'");
        target.tvPowerGeneration = finder.castView(view, R.id.tvPowerGeneration, "field 'tvPowerGeneration'");
        view = finder.findRequiredView(source, R.id.tvInverterSetNum, "field 'tvInverterSetNum'");
        target.tvInverterSetNum = finder.castView(view, R.id.tvInverterSetNum, "field 'tvInverterSetNum'");
        view = finder.findRequiredView(source, R.id.tvTotalPowerConsumption, "field 'tvTotalPowerConsumption'");
        target.tvTotalPowerConsumption = finder.castView(view, R.id.tvTotalPowerConsumption, "field 'tvTotalPowerConsumption'");
        view = finder.findRequiredView(source, R.id.tvTotalElectricity, "field 'tvTotalElectricity'");
        target.tvTotalElectricity = finder.castView(view, R.id.tvTotalElectricity, "field 'tvTotalElectricity'");
        view = finder.findRequiredView(source, R.id.tvTotalPowerSold, "field 'tvTotalPowerSold'");
        target.tvTotalPowerSold = finder.castView(view, R.id.tvTotalPowerSold, "field 'tvTotalPowerSold'");
        view = finder.findRequiredView(source, R.id.tvTotalPowerBuy, "field 'tvTotalPowerBuy'");
        target.tvTotalPowerBuy = finder.castView(view, R.id.tvTotalPowerBuy, "field 'tvTotalPowerBuy'");
        view = finder.findRequiredView(source, R.id.tvTotalPowerSell, "field 'tvTotalPowerSell'");
        target.tvTotalPowerSell = finder.castView(view, R.id.tvTotalPowerSell, "field 'tvTotalPowerSell'");
        // These nine fields are bound exactly like the ones above. Nothing in the code groups or
        // relates them; each one is a separate lookup by its own id.
        view = finder.findRequiredView(source, R.id.tvUv, "field 'tvUv'");
        target.tvUv = finder.castView(view, R.id.tvUv, "field 'tvUv'");
        view = finder.findRequiredView(source, R.id.tvUa, "field 'tvUa'");
        target.tvUa = finder.castView(view, R.id.tvUa, "field 'tvUa'");
        view = finder.findRequiredView(source, R.id.tvUp, "field 'tvUp'");
        target.tvUp = finder.castView(view, R.id.tvUp, "field 'tvUp'");
        view = finder.findRequiredView(source, R.id.tvVv, "field 'tvVv'");
        target.tvVv = finder.castView(view, R.id.tvVv, "field 'tvVv'");
        view = finder.findRequiredView(source, R.id.tvVa, "field 'tvVa'");
        target.tvVa = finder.castView(view, R.id.tvVa, "field 'tvVa'");
        view = finder.findRequiredView(source, R.id.tvVp, "field 'tvVp'");
        target.tvVp = finder.castView(view, R.id.tvVp, "field 'tvVp'");
        view = finder.findRequiredView(source, R.id.tvWv, "field 'tvWv'");
        target.tvWv = finder.castView(view, R.id.tvWv, "field 'tvWv'");
        view = finder.findRequiredView(source, R.id.tvWa, "field 'tvWa'");
        target.tvWa = finder.castView(view, R.id.tvWa, "field 'tvWa'");
        view = finder.findRequiredView(source, R.id.tvWp, "field 'tvWp'");
        target.tvWp = finder.castView(view, R.id.tvWp, "field 'tvWp'");
        // Every id used here comes from R.id, so it must exist in the app's resources for this
        // class to compile. Whether the view is actually present in the inflated layout is only
        // checked at run time by findRequiredView.
        view = finder.findRequiredView(source, R.id.tvTotalPower, "field 'tvTotalPower'");
        target.tvTotalPower = finder.castView(view, R.id.tvTotalPower, "field 'tvTotalPower'");
        view = finder.findRequiredView(source, R.id.tvFrequency, "field 'tvFrequency'");
        target.tvFrequency = finder.castView(view, R.id.tvFrequency, "field 'tvFrequency'");
        view = finder.findRequiredView(source, R.id.tvPowerFactor, "field 'tvPowerFactor'");
        target.tvPowerFactor = finder.castView(view, R.id.tvPowerFactor, "field 'tvPowerFactor'");
        // rg_group and the four rb_ fields after it are looked up separately, each against the
        // whole source. Binding does not check that the rb_ views actually sit inside rg_group.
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
        // view1 to view4 are plain View fields, so like view_title they are assigned straight from
        // findRequiredView with no cast.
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
        // Container fields such as ln_time_check and re_time are bound the same way as leaf views.
        // The binder stores only the container reference, not its children, so each child the
        // activity needs has its own line here.
        view = finder.findRequiredView(source, R.id.ln_time_check, "field 'ln_time_check'");
        target.ln_time_check = finder.castView(view, R.id.ln_time_check, "field 'ln_time_check'");
        view = finder.findRequiredView(source, R.id.re_time, "field 're_time'");
        target.re_time = finder.castView(view, R.id.re_time, "field 're_time'");
        view = finder.findRequiredView(source, R.id.img_left_date, "field 'img_left_date'");
        target.img_left_date = finder.castView(view, R.id.img_left_date, "field 'img_left_date'");
        view = finder.findRequiredView(source, R.id.img_right_date, "field 'img_right_date'");
        target.img_right_date = finder.castView(view, R.id.img_right_date, "field 'img_right_date'");
        view = finder.findRequiredView(source, R.id.ln_line_chert, "field 'ln_line_chert'");
        target.ln_line_chert = finder.castView(view, R.id.ln_line_chert, "field 'ln_line_chert'");
        view = finder.findRequiredView(source, R.id.ln_bar_chert, "field 'ln_bar_chert'");
        target.ln_bar_chert = finder.castView(view, R.id.ln_bar_chert, "field 'ln_bar_chert'");
        // A field bound here is only a reference. bind does not change visibility, text or layout
        // parameters, so each view starts in whatever state the layout gave it until the activity
        // changes it.
        view = finder.findRequiredView(source, R.id.re_can_set, "field 're_can_set'");
        target.re_can_set = finder.castView(view, R.id.re_can_set, "field 're_can_set'");
        view = finder.findRequiredView(source, R.id.img_sta_big, "field 'img_sta_big'");
        target.img_sta_big = finder.castView(view, R.id.img_sta_big, "field 'img_sta_big'");
        view = finder.findRequiredView(source, R.id.re_dan_line_show, "field 're_dan_line_show'");
        target.re_dan_line_show = finder.castView(view, R.id.re_dan_line_show, "field 're_dan_line_show'");
        view = finder.findRequiredView(source, R.id.tv_left_dw, "field 'tv_left_dw'");
        target.tv_left_dw = finder.castView(view, R.id.tv_left_dw, "field 'tv_left_dw'");
        view = finder.findRequiredView(source, R.id.tv_right_dw, "field 'tv_right_dw'");
        target.tv_right_dw = finder.castView(view, R.id.tv_right_dw, "field 'tv_right_dw'");
        view = finder.findRequiredView(source, R.id.tv_show, "field 'tv_show'");
        target.tv_show = finder.castView(view, R.id.tv_show, "field 'tv_show'");
        view = finder.findRequiredView(source, R.id.grid_line, "field 'grid_line'");
        target.grid_line = finder.castView(view, R.id.grid_line, "field 'grid_line'");
        view = finder.findRequiredView(source, R.id.ln_show_kai, "field 'ln_show_kai'");
        target.ln_show_kai = finder.castView(view, R.id.ln_show_kai, "field 'ln_show_kai'");
        view = finder.findRequiredView(source, R.id.img_can_big, "field 'img_can_big'");
        target.img_can_big = finder.castView(view, R.id.img_can_big, "field 'img_can_big'");
        view = finder.findRequiredView(source, R.id.ln_no_data, "field 'ln_no_data'");
        target.ln_no_data = finder.castView(view, R.id.ln_no_data, "field 'ln_no_data'");
        // chart1 and chart2 receive whatever class their fields declare, with no import of that
        // class in this file, because castView's return type follows the target field. A mismatch
        // between the layout's view class and the field type surfaces here.
        view = finder.findRequiredView(source, R.id.chart1, "field 'chart1'");
        target.chart1 = finder.castView(view, R.id.chart1, "field 'chart1'");
        view = finder.findRequiredView(source, R.id.chart2, "field 'chart2'");
        target.chart2 = finder.castView(view, R.id.chart2, "field 'chart2'");
        view = finder.findRequiredView(source, R.id.ln_time_can, "field 'ln_time_can'");
        target.ln_time_can = finder.castView(view, R.id.ln_time_can, "field 'ln_time_can'");
        view = finder.findRequiredView(source, R.id.re_can_show, "field 're_can_show'");
        target.re_can_show = finder.castView(view, R.id.re_can_show, "field 're_can_show'");
        view = finder.findRequiredView(source, R.id.re_danwei, "field 're_danwei'");
        target.re_danwei = finder.castView(view, R.id.re_danwei, "field 're_danwei'");
        view = finder.findRequiredView(source, R.id.ln_right, "field 'ln_right'");
        target.ln_right = finder.castView(view, R.id.ln_right, "field 'ln_right'");
        // drawer_layout is bound after many views that sit inside it. The lookup order is
        // independent of the view hierarchy because every search starts from the source, not from
        // a previously found parent.
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawer_layout'");
        target.drawer_layout = finder.castView(view, R.id.drawer_layout, "field 'drawer_layout'");
        view = finder.findRequiredView(source, R.id.re_sure, "field 're_sure'");
        target.re_sure = finder.castView(view, R.id.re_sure, "field 're_sure'");
        view = finder.findRequiredView(source, R.id.re_reset, "field 're_reset'");
        target.re_reset = finder.castView(view, R.id.re_reset, "field 're_reset'");
        // The reEpm, reOther and reElectricity fields are bound one by one under their own ids.
        // Adding another of them needs a new pair of lines here and a matching null assignment in
        // unbind.
        view = finder.findRequiredView(source, R.id.reEpmIvR, "field 'reEpmIvR'");
        target.reEpmIvR = finder.castView(view, R.id.reEpmIvR, "field 'reEpmIvR'");
        view = finder.findRequiredView(source, R.id.reEpmIvS, "field 'reEpmIvS'");
        target.reEpmIvS = finder.castView(view, R.id.reEpmIvS, "field 'reEpmIvS'");
        view = finder.findRequiredView(source, R.id.reEpmIvT, "field 'reEpmIvT'");
        target.reEpmIvT = finder.castView(view, R.id.reEpmIvT, "field 'reEpmIvT'");
        view = finder.findRequiredView(source, R.id.reEpmIaR, "field 'reEpmIaR'");
        target.reEpmIaR = finder.castView(view, R.id.reEpmIaR, "field 'reEpmIaR'");
        view = finder.findRequiredView(source, R.id.reEpmIaS, "field 'reEpmIaS'");
        target.reEpmIaS = finder.castView(view, R.id.reEpmIaS, "field 'reEpmIaS'");
        view = finder.findRequiredView(source, R.id.reEpmIaT, "field 'reEpmIaT'");
        target.reEpmIaT = finder.castView(view, R.id.reEpmIaT, "field 'reEpmIaT'");
        view = finder.findRequiredView(source, R.id.reEpmP1, "field 'reEpmP1'");
        target.reEpmP1 = finder.castView(view, R.id.reEpmP1, "field 'reEpmP1'");
        view = finder.findRequiredView(source, R.id.reEpmP2, "field 'reEpmP2'");
        target.reEpmP2 = finder.castView(view, R.id.reEpmP2, "field 'reEpmP2'");
        view = finder.findRequiredView(source, R.id.reEpmP3, "field 'reEpmP3'");
        target.reEpmP3 = finder.castView(view, R.id.reEpmP3, "field 'reEpmP3'");
        view = finder.findRequiredView(source, R.id.reOther1, "field 'reOther1'");
        target.reOther1 = finder.castView(view, R.id.reOther1, "field 'reOther1'");
        view = finder.findRequiredView(source, R.id.reOther2, "field 'reOther2'");
        target.reOther2 = finder.castView(view, R.id.reOther2, "field 'reOther2'");
        view = finder.findRequiredView(source, R.id.reElectricity1, "field 'reElectricity1'");
        target.reElectricity1 = finder.castView(view, R.id.reElectricity1, "field 'reElectricity1'");
        view = finder.findRequiredView(source, R.id.reElectricity2, "field 'reElectricity2'");
        target.reElectricity2 = finder.castView(view, R.id.reElectricity2, "field 'reElectricity2'");
        view = finder.findRequiredView(source, R.id.reElectricity3, "field 'reElectricity3'");
        target.reElectricity3 = finder.castView(view, R.id.reElectricity3, "field 'reElectricity3'");
        view = finder.findRequiredView(source, R.id.reElectricity4, "field 'reElectricity4'");
        target.reElectricity4 = finder.castView(view, R.id.reElectricity4, "field 'reElectricity4'");
        view = finder.findRequiredView(source, R.id.reElectricity5, "field 'reElectricity5'");
        target.reElectricity5 = finder.castView(view, R.id.reElectricity5, "field 'reElectricity5'");
        view = finder.findRequiredView(source, R.id.reTotalElectricity, "field 'reTotalElectricity'");
        target.reTotalElectricity = finder.castView(view, R.id.reTotalElectricity, "field 'reTotalElectricity'");
        // The numbers in the tvEpm names are not used by any code. Each field is its own lookup
        // with its own id, so the set bound here is exactly the lines listed and nothing is
        // derived from a range.
        view = finder.findRequiredView(source, R.id.tvEpm1, "field 'tvEpm1'");
        target.tvEpm1 = finder.castView(view, R.id.tvEpm1, "field 'tvEpm1'");
        view = finder.findRequiredView(source, R.id.tvEpm2, "field 'tvEpm2'");
        target.tvEpm2 = finder.castView(view, R.id.tvEpm2, "field 'tvEpm2'");
        view = finder.findRequiredView(source, R.id.tvEpm3, "field 'tvEpm3'");
        target.tvEpm3 = finder.castView(view, R.id.tvEpm3, "field 'tvEpm3'");
        view = finder.findRequiredView(source, R.id.tvEpm4, "field 'tvEpm4'");
        target.tvEpm4 = finder.castView(view, R.id.tvEpm4, "field 'tvEpm4'");
        view = finder.findRequiredView(source, R.id.tvEpm5, "field 'tvEpm5'");
        target.tvEpm5 = finder.castView(view, R.id.tvEpm5, "field 'tvEpm5'");
        view = finder.findRequiredView(source, R.id.tvEpm6, "field 'tvEpm6'");
        target.tvEpm6 = finder.castView(view, R.id.tvEpm6, "field 'tvEpm6'");
        view = finder.findRequiredView(source, R.id.tvEpm7, "field 'tvEpm7'");
        target.tvEpm7 = finder.castView(view, R.id.tvEpm7, "field 'tvEpm7'");
        view = finder.findRequiredView(source, R.id.tvEpm8, "field 'tvEpm8'");
        target.tvEpm8 = finder.castView(view, R.id.tvEpm8, "field 'tvEpm8'");
        view = finder.findRequiredView(source, R.id.tvEpm9, "field 'tvEpm9'");
        target.tvEpm9 = finder.castView(view, R.id.tvEpm9, "field 'tvEpm9'");
        view = finder.findRequiredView(source, R.id.tvEpm10, "field 'tvEpm10'");
        target.tvEpm10 = finder.castView(view, R.id.tvEpm10, "field 'tvEpm10'");
        view = finder.findRequiredView(source, R.id.tvEpm11, "field 'tvEpm11'");
        target.tvEpm11 = finder.castView(view, R.id.tvEpm11, "field 'tvEpm11'");
        view = finder.findRequiredView(source, R.id.tvEpm12, "field 'tvEpm12'");
        target.tvEpm12 = finder.castView(view, R.id.tvEpm12, "field 'tvEpm12'");
        view = finder.findRequiredView(source, R.id.tvEpm13, "field 'tvEpm13'");
        target.tvEpm13 = finder.castView(view, R.id.tvEpm13, "field 'tvEpm13'");
        view = finder.findRequiredView(source, R.id.tvEpm14, "field 'tvEpm14'");
        target.tvEpm14 = finder.castView(view, R.id.tvEpm14, "field 'tvEpm14'");
        view = finder.findRequiredView(source, R.id.tvEpm15, "field 'tvEpm15'");
        target.tvEpm15 = finder.castView(view, R.id.tvEpm15, "field 'tvEpm15'");
        view = finder.findRequiredView(source, R.id.tvEpm16, "field 'tvEpm16'");
        target.tvEpm16 = finder.castView(view, R.id.tvEpm16, "field 'tvEpm16'");
        view = finder.findRequiredView(source, R.id.tvEpm17, "field 'tvEpm17'");
        target.tvEpm17 = finder.castView(view, R.id.tvEpm17, "field 'tvEpm17'");
        view = finder.findRequiredView(source, R.id.tvEpm18, "field 'tvEpm18'");
        target.tvEpm18 = finder.castView(view, R.id.tvEpm18, "field 'tvEpm18'");
        view = finder.findRequiredView(source, R.id.tvEpm21, "field 'tvEpm21'");
        target.tvEpm21 = finder.castView(view, R.id.tvEpm21, "field 'tvEpm21'");
        view = finder.findRequiredView(source, R.id.tvEpm22, "field 'tvEpm22'");
        target.tvEpm22 = finder.castView(view, R.id.tvEpm22, "field 'tvEpm22'");
        view = finder.findRequiredView(source, R.id.tvEpm23, "field 'tvEpm23'");
        target.tvEpm23 = finder.castView(view, R.id.tvEpm23, "field 'tvEpm23'");
        view = finder.findRequiredView(source, R.id.tvEpm25, "field 'tvEpm25'");
        target.tvEpm25 = finder.castView(view, R.id.tvEpm25, "field 'tvEpm25'");
        view = finder.findRequiredView(source, R.id.tvEpm26, "field 'tvEpm26'");
        target.tvEpm26 = finder.castView(view, R.id.tvEpm26, "field 'tvEpm26'");
        view = finder.findRequiredView(source, R.id.tvEpm27, "field 'tvEpm27'");
        target.tvEpm27 = finder.castView(view, R.id.tvEpm27, "field 'tvEpm27'");
        view = finder.findRequiredView(source, R.id.tvEpm28, "field 'tvEpm28'");
        target.tvEpm28 = finder.castView(view, R.id.tvEpm28, "field 'tvEpm28'");
        view = finder.findRequiredView(source, R.id.tvEpm29, "field 'tvEpm29'");
        target.tvEpm29 = finder.castView(view, R.id.tvEpm29, "field 'tvEpm29'");
        view = finder.findRequiredView(source, R.id.tvEpm30, "field 'tvEpm30'");
        target.tvEpm30 = finder.castView(view, R.id.tvEpm30, "field 'tvEpm30'");
        view = finder.findRequiredView(source, R.id.tvEpm31, "field 'tvEpm31'");
        target.tvEpm31 = finder.castView(view, R.id.tvEpm31, "field 'tvEpm31'");
        view = finder.findRequiredView(source, R.id.tvEpm32, "field 'tvEpm32'");
        target.tvEpm32 = finder.castView(view, R.id.tvEpm32, "field 'tvEpm32'");
        view = finder.findRequiredView(source, R.id.tvEpm33, "field 'tvEpm33'");
        target.tvEpm33 = finder.castView(view, R.id.tvEpm33, "field 'tvEpm33'");
        view = finder.findRequiredView(source, R.id.tvEpm34, "field 'tvEpm34'");
        target.tvEpm34 = finder.castView(view, R.id.tvEpm34, "field 'tvEpm34'");
        view = finder.findRequiredView(source, R.id.tvEpm35, "field 'tvEpm35'");
        target.tvEpm35 = finder.castView(view, R.id.tvEpm35, "field 'tvEpm35'");
        view = finder.findRequiredView(source, R.id.tvEpm36, "field 'tvEpm36'");
        target.tvEpm36 = finder.castView(view, R.id.tvEpm36, "field 'tvEpm36'");
        // tvTotalPowerShow and the lines after it follow the same two-step pattern. Their position
        // at the end of the list only affects which failure is reported first.
        view = finder.findRequiredView(source, R.id.tvTotalPowerShow, "field 'tvTotalPowerShow'");
        target.tvTotalPowerShow = finder.castView(view, R.id.tvTotalPowerShow, "field 'tvTotalPowerShow'");
        // refresh, like every field here, only receives a reference. bind registers no listeners
        // on any view, so anything that reacts to user input is wired by the activity after bind
        // returns.
        view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
        view = finder.findRequiredView(source, R.id.reTotalPower7, "field 'reTotalPower7'");
        target.reTotalPower7 = finder.castView(view, R.id.reTotalPower7, "field 'reTotalPower7'");
        view = finder.findRequiredView(source, R.id.tvEpm37, "field 'tvEpm37'");
        target.tvEpm37 = finder.castView(view, R.id.tvEpm37, "field 'tvEpm37'");
        view = finder.findRequiredView(source, R.id.tvEpm38, "field 'tvEpm38'");
        // This is the last assignment. Once it completes without throwing, all 125 fields that
        // unbind clears hold non-null views, since findRequiredView never returns null.
        target.tvEpm38 = finder.castView(view, R.id.tvEpm38, "field 'tvEpm38'");
    }

    /**
     * Drops the target's references to the bound views by writing null into each of the 125
     * fields, in the order bind set them. It does not remove, detach or alter the views
     * themselves. After it runs, any read of these fields from the activity sees null. Calling it
     * before bind, or calling it twice, only writes null again; a null target would throw on the
     * first assignment.
     */
    @Override
    public void unbind(T target) {
        // This list must stay in step with bind. A field added there but not here keeps its view
        // after unbinding. A field added only here is simply set to null and is never bound.
        target.view_title = null;
        target.btn_back = null;
        target.tv_title = null;
        target.imgMore = null;
        target.tvSn = null;
        target.tvEpmName = null;
        target.tvEpmState = null;
        target.imgEpmStateColor = null;
        target.tvStation = null;
        target.tvColl = null;
        target.tvVersion = null;
        target.tvPercentage = null;
        target.tvCT = null;
        target.tvFailSafe = null;
        target.tvLimitSet = null;
        target.tvTotalLoadPower = null;
        target.tvPowerGeneration = null;
        target.tvInverterSetNum = null;
        target.tvTotalPowerConsumption = null;
        target.tvTotalElectricity = null;
        target.tvTotalPowerSold = null;
        target.tvTotalPowerBuy = null;
        target.tvTotalPowerSell = null;
        target.tvUv = null;
        target.tvUa = null;
        target.tvUp = null;
        target.tvVv = null;
        target.tvVa = null;
        target.tvVp = null;
        target.tvWv = null;
        target.tvWa = null;
        target.tvWp = null;
        target.tvTotalPower = null;
        target.tvFrequency = null;
        target.tvPowerFactor = null;
        target.rg_group = null;
        target.rb_day = null;
        target.rb_month = null;
        target.rb_year = null;
        target.rb_total = null;
        // The plain View fields view1 to view4 are cleared the same way as the cast ones. Their
        // declared type makes no difference to unbinding.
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
        target.re_can_set = null;
        target.img_sta_big = null;
        target.re_dan_line_show = null;
        target.tv_left_dw = null;
        target.tv_right_dw = null;
        target.tv_show = null;
        target.grid_line = null;
        target.ln_show_kai = null;
        target.img_can_big = null;
        target.ln_no_data = null;
        target.chart1 = null;
        target.chart2 = null;
        target.ln_time_can = null;
        target.re_can_show = null;
        target.re_danwei = null;
        target.ln_right = null;
        target.drawer_layout = null;
        target.re_sure = null;
        target.re_reset = null;
        target.reEpmIvR = null;
        target.reEpmIvS = null;
        target.reEpmIvT = null;
        target.reEpmIaR = null;
        target.reEpmIaS = null;
        target.reEpmIaT = null;
        target.reEpmP1 = null;
        target.reEpmP2 = null;
        target.reEpmP3 = null;
        target.reOther1 = null;
        target.reOther2 = null;
        target.reElectricity1 = null;
        target.reElectricity2 = null;
        target.reElectricity3 = null;
        target.reElectricity4 = null;
        target.reElectricity5 = null;
        target.reTotalElectricity = null;
        // The tvEpm fields are cleared individually, mirroring their separate bindings above. No
        // loop or range covers them, so the set cleared here is exactly the names listed.
        target.tvEpm1 = null;
        target.tvEpm2 = null;
        target.tvEpm3 = null;
        target.tvEpm4 = null;
        target.tvEpm5 = null;
        target.tvEpm6 = null;
        target.tvEpm7 = null;
        target.tvEpm8 = null;
        target.tvEpm9 = null;
        target.tvEpm10 = null;
        target.tvEpm11 = null;
        target.tvEpm12 = null;
        target.tvEpm13 = null;
        target.tvEpm14 = null;
        target.tvEpm15 = null;
        target.tvEpm16 = null;
        target.tvEpm17 = null;
        target.tvEpm18 = null;
        target.tvEpm21 = null;
        target.tvEpm22 = null;
        target.tvEpm23 = null;
        target.tvEpm25 = null;
        target.tvEpm26 = null;
        target.tvEpm27 = null;
        target.tvEpm28 = null;
        target.tvEpm29 = null;
        target.tvEpm30 = null;
        target.tvEpm31 = null;
        target.tvEpm32 = null;
        target.tvEpm33 = null;
        target.tvEpm34 = null;
        target.tvEpm35 = null;
        target.tvEpm36 = null;
        target.tvTotalPowerShow = null;
        target.refresh = null;
        target.reTotalPower7 = null;
        target.tvEpm37 = null;
        // This is the final clear. After it, none of the fields bind assigned still refers to a
        // view of the layout.
        target.tvEpm38 = null;
    }
}

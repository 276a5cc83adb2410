/*
 * Copies references to the views of an inflated layout into the fields of an
 * InverterDetailActivity, and later clears them again. bind looks up each resource id against the
 * given source through ButterKnife's Finder. It narrows the View it finds to the widget type the
 * field declares and stores it on the target. One view, igbtQueMark, also gets a debounced click
 * listener that forwards to target.onClick. unbind sets the same fields back to null in the same
 * order, and bind must run only once the layout holding every listed id is in place. Neither
 * method keeps any state of its own; everything it touches lives on the target.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;
import com.belsatra.utils.MyGridView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * The bound on T lets the same binder serve InverterDetailActivity or any subclass of it. Because
 * the field reads and writes below come from another class, each target field must be non-private.
 * The binder itself holds no fields, so one instance can bind and unbind any number of targets.
 */
public class InverterDetailActivity$$ViewBinder<T extends InverterDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * bind fills every field in one straight pass with no branches. Each step calls
     * findRequiredView, which searches source for the id and throws, quoting the description
     * string, if no view has it. castView then checks the view against the field's type and throws
     * with the same description on a mismatch. Nothing is rolled back, so a failure part-way
     * leaves the earlier fields set and the later ones unassigned. target is final so the
     * anonymous listener further down can capture it.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The description "field 'btn_back'" is passed to both Finder calls, so whichever check
        // fails names this field. A view that has the right id but a different class fails here at
        // bind time rather than later at first use.
        target.btn_back = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'"), R.id.btn_back, "field 'btn_back'");
        // tv_title and img_more follow the same two-step pattern. Each id is resolved on its own,
        // so the order of these lines does not depend on the order of the views in the layout.
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.img_more = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_more, "field 'img_more'"), R.id.img_more, "field 'img_more'");
        // chart1 must be a LineChart and chart2 a CombinedChart, each being that class or a
        // subclass. Swapping the two chart views in the layout would make castView throw on this
        // line or the next.
        target.chart1 = (LineChart) finder.castView((View) finder.findRequiredView(source, R.id.chart1, "field 'chart1'"), R.id.chart1, "field 'chart1'");
        target.chart2 = (CombinedChart) finder.castView((View) finder.findRequiredView(source, R.id.chart2, "field 'chart2'"), R.id.chart2, "field 'chart2'");
        // rg_group and the four radio buttons after it are looked up separately. Nothing here
        // checks that rb_day through rb_total are children of rg_group; that relationship comes
        // only from the layout.
        target.rg_group = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'"), R.id.rg_group, "field 'rg_group'");
        target.rb_day = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_day, "field 'rb_day'"), R.id.rb_day, "field 'rb_day'");
        target.rb_month = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_month, "field 'rb_month'"), R.id.rb_month, "field 'rb_month'");
        target.rb_year = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_year, "field 'rb_year'"), R.id.rb_year, "field 'rb_year'");
        target.rb_total = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_total, "field 'rb_total'"), R.id.rb_total, "field 'rb_total'");
        // view1 to view4 are declared as plain View, so no castView step is needed and the lookup
        // result is stored directly. Any View subclass carrying these ids satisfies the field.
        target.view1 = (View) finder.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = (View) finder.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view3 = (View) finder.findRequiredView(source, R.id.view3, "field 'view3'");
        target.view4 = (View) finder.findRequiredView(source, R.id.view4, "field 'view4'");
        // tv_date, the two layouts and the two arrow images are all required. A layout variant
        // that leaves any of them out fails binding and leaves every later field unassigned.
        target.tv_date = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
        target.ln_time_check = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_time_check, "field 'ln_time_check'"), R.id.ln_time_check, "field 'ln_time_check'");
        target.re_time = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_time, "field 're_time'"), R.id.re_time, "field 're_time'");
        target.img_left_date = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_left_date, "field 'img_left_date'"), R.id.img_left_date, "field 'img_left_date'");
        target.img_right_date = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_right_date, "field 'img_right_date'"), R.id.img_right_date, "field 'img_right_date'");
        // The field names and the R.id names share the spelling 'chert'. Renaming the id in the
        // layout changes the generated R.id constant, and this line then no longer compiles until
        // both sides match.
        target.ln_line_chert = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_line_chert, "field 'ln_line_chert'"), R.id.ln_line_chert, "field 'ln_line_chert'");
        target.ln_bar_chert = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_bar_chert, "field 'ln_bar_chert'"), R.id.ln_bar_chert, "field 'ln_bar_chert'");
        // re_img_bg opens the run of tv_inver_* TextViews. Each field name matches its id here, so
        // the description in any error message is also the id to search for in the layout.
        target.re_img_bg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_img_bg, "field 're_img_bg'"), R.id.re_img_bg, "field 're_img_bg'");
        target.tv_inver_state = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inver_state, "field 'tv_inver_state'"), R.id.tv_inver_state, "field 'tv_inver_state'");
        target.tv_inver_sn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inver_sn, "field 'tv_inver_sn'"), R.id.tv_inver_sn, "field 'tv_inver_sn'");
        target.tv_inver_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inver_name, "field 'tv_inver_name'"), R.id.tv_inver_name, "field 'tv_inver_name'");
        target.tv_inver_capa = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inver_capa, "field 'tv_inver_capa'"), R.id.tv_inver_capa, "field 'tv_inver_capa'");
        target.tv_inver_pac = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inver_pac, "field 'tv_inver_pac'"), R.id.tv_inver_pac, "field 'tv_inver_pac'");
        target.tv_inver_today = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inver_today, "field 'tv_inver_today'"), R.id.tv_inver_today, "field 'tv_inver_today'");
        target.tv_inver_month = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inver_month, "field 'tv_inver_month'"), R.id.tv_inver_month, "field 'tv_inver_month'");
        target.tv_inver_leiji = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inver_leiji, "field 'tv_inver_leiji'"), R.id.tv_inver_leiji, "field 'tv_inver_leiji'");
        target.tv_inver_model = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inver_model, "field 'tv_inver_model'"), R.id.tv_inver_model, "field 'tv_inver_model'");
        // These two fields use camelCase after the tv_inver_ prefix, in both the field and the id.
        // The lookup is by exact constant name, so the mixed style must be kept in both places.
        target.tv_inver_nationalStandards = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inver_nationalStandards, "field 'tv_inver_nationalStandards'"), R.id.tv_inver_nationalStandards, "field 'tv_inver_nationalStandards'");
        target.tv_inver_inverterTemperature = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inver_inverterTemperature, "field 'tv_inver_inverterTemperature'"), R.id.tv_inver_inverterTemperature, "field 'tv_inver_inverterTemperature'");
        target.tv_inver_version = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inver_version, "field 'tv_inver_version'"), R.id.tv_inver_version, "field 'tv_inver_version'");
        // tv_meal_type, tv_month_type and tv_leiji_type are three separate TextViews. Binding
        // makes no link between them and tv_inver_today, tv_inver_month or tv_inver_leiji above.
        target.tv_meal_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_meal_type, "field 'tv_meal_type'"), R.id.tv_meal_type, "field 'tv_meal_type'");
        target.tv_month_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_month_type, "field 'tv_month_type'"), R.id.tv_month_type, "field 'tv_month_type'");
        target.tv_leiji_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_leiji_type, "field 'tv_leiji_type'"), R.id.tv_leiji_type, "field 'tv_leiji_type'");
        // Six groups of identical shape start here, running through tv_p6: a LinearLayout ln_pvN
        // followed by the TextViews tv_vN, tv_iN and tv_pN. Adding a seventh group takes four new
        // fields on the activity, four lines here and four null lines in unbind.
        target.ln_pv1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_pv1, "field 'ln_pv1'"), R.id.ln_pv1, "field 'ln_pv1'");
        target.tv_v1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_v1, "field 'tv_v1'"), R.id.tv_v1, "field 'tv_v1'");
        target.tv_i1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_i1, "field 'tv_i1'"), R.id.tv_i1, "field 'tv_i1'");
        target.tv_p1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_p1, "field 'tv_p1'"), R.id.tv_p1, "field 'tv_p1'");
        target.ln_pv2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_pv2, "field 'ln_pv2'"), R.id.ln_pv2, "field 'ln_pv2'");
        target.tv_v2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_v2, "field 'tv_v2'"), R.id.tv_v2, "field 'tv_v2'");
        target.tv_i2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_i2, "field 'tv_i2'"), R.id.tv_i2, "field 'tv_i2'");
        target.tv_p2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_p2, "field 'tv_p2'"), R.id.tv_p2, "field 'tv_p2'");
        target.ln_pv3 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_pv3, "field 'ln_pv3'"), R.id.ln_pv3, "field 'ln_pv3'");
        target.tv_v3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_v3, "field 'tv_v3'"), R.id.tv_v3, "field 'tv_v3'");
        target.tv_i3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_i3, "field 'tv_i3'"), R.id.tv_i3, "field 'tv_i3'");
        target.tv_p3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_p3, "field 'tv_p3'"), R.id.tv_p3, "field 'tv_p3'");
        // The groups numbered 4 to 6 are just as required as 1 to 3. A layout that shows fewer
        // groups still has to contain all six, for example hidden, or binding throws.
        target.ln_pv4 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_pv4, "field 'ln_pv4'"), R.id.ln_pv4, "field 'ln_pv4'");
        target.tv_v4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_v4, "field 'tv_v4'"), R.id.tv_v4, "field 'tv_v4'");
        target.tv_i4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_i4, "field 'tv_i4'"), R.id.tv_i4, "field 'tv_i4'");
        target.tv_p4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_p4, "field 'tv_p4'"), R.id.tv_p4, "field 'tv_p4'");
        target.ln_pv5 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_pv5, "field 'ln_pv5'"), R.id.ln_pv5, "field 'ln_pv5'");
        target.tv_v5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_v5, "field 'tv_v5'"), R.id.tv_v5, "field 'tv_v5'");
        target.tv_i5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_i5, "field 'tv_i5'"), R.id.tv_i5, "field 'tv_i5'");
        target.tv_p5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_p5, "field 'tv_p5'"), R.id.tv_p5, "field 'tv_p5'");
        target.ln_pv6 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_pv6, "field 'ln_pv6'"), R.id.ln_pv6, "field 'ln_pv6'");
        target.tv_v6 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_v6, "field 'tv_v6'"), R.id.tv_v6, "field 'tv_v6'");
        target.tv_i6 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_i6, "field 'tv_i6'"), R.id.tv_i6, "field 'tv_i6'");
        target.tv_p6 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_p6, "field 'tv_p6'"), R.id.tv_p6, "field 'tv_p6'");
        // Three more groups of the same shape use letter suffixes instead of numbers: ln_r, ln_s
        // and ln_t, each with _v, _i and _p TextViews.
        target.ln_r = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_r, "field 'ln_r'"), R.id.ln_r, "field 'ln_r'");
        target.tv_r_v = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_r_v, "field 'tv_r_v'"), R.id.tv_r_v, "field 'tv_r_v'");
        target.tv_r_i = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_r_i, "field 'tv_r_i'"), R.id.tv_r_i, "field 'tv_r_i'");
        target.tv_r_p = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_r_p, "field 'tv_r_p'"), R.id.tv_r_p, "field 'tv_r_p'");
        target.ln_s = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_s, "field 'ln_s'"), R.id.ln_s, "field 'ln_s'");
        target.tv_s_v = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_s_v, "field 'tv_s_v'"), R.id.tv_s_v, "field 'tv_s_v'");
        target.tv_s_i = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_s_i, "field 'tv_s_i'"), R.id.tv_s_i, "field 'tv_s_i'");
        target.tv_s_p = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_s_p, "field 'tv_s_p'"), R.id.tv_s_p, "field 'tv_s_p'");
        target.ln_t = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_t, "field 'ln_t'"), R.id.ln_t, "field 'ln_t'");
        target.tv_t_v = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_t_v, "field 'tv_t_v'"), R.id.tv_t_v, "field 'tv_t_v'");
        target.tv_t_i = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_t_i, "field 'tv_t_i'"), R.id.tv_t_i, "field 'tv_t_i'");
        target.tv_t_p = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_t_p, "field 'tv_t_p'"), R.id.tv_t_p, "field 'tv_t_p'");
        // img_bi and the two _dw TextViews are plain required lookups with no behaviour attached.
        // Any click handling for them must be set up by the activity itself.
        target.img_bi = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_bi, "field 'img_bi'"), R.id.img_bi, "field 'img_bi'");
        target.tv_left_dw = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_left_dw, "field 'tv_left_dw'"), R.id.tv_left_dw, "field 'tv_left_dw'");
        target.tv_right_dw = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right_dw, "field 'tv_right_dw'"), R.id.tv_right_dw, "field 'tv_right_dw'");
        // tv_show (R.id.tv_show) and tvShow (R.id.tvShow, bound last) are two distinct ids and two
        // distinct fields. Mixing them up compiles but binds a different view.
        target.tv_show = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_show, "field 'tv_show'"), R.id.tv_show, "field 'tv_show'");
        // refresh must be the TwinklingRefreshLayout class from the tkrefreshlayout library or a
        // subclass. Any other refresh container in the layout fails castView here.
        target.refresh = (TwinklingRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
        // tv_inver_sta and tv_inver_coll each have a LinearLayout partner a few lines down. The
        // text fields are bound before their containers, which works only because every lookup is
        // independent of the others.
        target.tv_inver_sta = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inver_sta, "field 'tv_inver_sta'"), R.id.tv_inver_sta, "field 'tv_inver_sta'");
        target.tv_inver_coll = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inver_coll, "field 'tv_inver_coll'"), R.id.tv_inver_coll, "field 'tv_inver_coll'");
        target.tv_inver_updatatime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inver_updatatime, "field 'tv_inver_updatatime'"), R.id.tv_inver_updatatime, "field 'tv_inver_updatatime'");
        target.ln_inver_sta = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_inver_sta, "field 'ln_inver_sta'"), R.id.ln_inver_sta, "field 'ln_inver_sta'");
        target.ln_inver_coll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_inver_coll, "field 'ln_inver_coll'"), R.id.ln_inver_coll, "field 'ln_inver_coll'");
        target.ln_inver_control = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_inver_control, "field 'ln_inver_control'"), R.id.ln_inver_control, "field 'ln_inver_control'");
        target.tv_inver_control = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inver_control, "field 'tv_inver_control'"), R.id.tv_inver_control, "field 'tv_inver_control'");
        // img_sta_big, tv_no_data and ln_no_data are required like every other view. Being
        // required does not make them visible; visibility is left entirely to the activity.
        target.img_sta_big = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_sta_big, "field 'img_sta_big'"), R.id.img_sta_big, "field 'img_sta_big'");
        target.tv_no_data = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'"), R.id.tv_no_data, "field 'tv_no_data'");
        target.ln_no_data = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_no_data, "field 'ln_no_data'"), R.id.ln_no_data, "field 'ln_no_data'");
        // tv_inver_manfa and re_more end the detail block. re_more is bound to a field only, with
        // no listener from this binder.
        target.tv_inver_manfa = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inver_manfa, "field 'tv_inver_manfa'"), R.id.tv_inver_manfa, "field 'tv_inver_manfa'");
        target.re_more = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_more, "field 're_more'"), R.id.re_more, "field 're_more'");
        // ln_inver_alarm, tv_inver_alarm and img_alarm_jian are bound one after another, but
        // nothing ties them together beyond sharing the target.
        target.ln_inver_alarm = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_inver_alarm, "field 'ln_inver_alarm'"), R.id.ln_inver_alarm, "field 'ln_inver_alarm'");
        target.tv_inver_alarm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inver_alarm, "field 'tv_inver_alarm'"), R.id.tv_inver_alarm, "field 'tv_inver_alarm'");
        target.img_alarm_jian = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_alarm_jian, "field 'img_alarm_jian'"), R.id.img_alarm_jian, "field 'img_alarm_jian'");
        // ln_time_can and re_can_set sit before the drawer fields. The binder records no
        // parent-child relations, so their position in the layout tree is invisible from here.
        target.ln_time_can = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_time_can, "field 'ln_time_can'"), R.id.ln_time_can, "field 'ln_time_can'");
        target.re_can_set = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_can_set, "field 're_can_set'"), R.id.re_can_set, "field 're_can_set'");
        target.ln_right = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_right, "field 'ln_right'"), R.id.ln_right, "field 'ln_right'");
        // drawer_layout is cast to the AndroidX DrawerLayout imported above. The layout must
        // therefore declare that exact class or a subclass of it.
        target.drawer_layout = (DrawerLayout) finder.castView((View) finder.findRequiredView(source, R.id.drawer_layout, "field 'drawer_layout'"), R.id.drawer_layout, "field 'drawer_layout'");
        // re_danwei and the three re_fenxi_* RelativeLayouts are followed by the TextViews
        // tv_jlfx, tv_zlfx and tv_dlfx. Any pairing between these containers and texts lives in
        // the activity, not in this binder.
        target.re_danwei = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_danwei, "field 're_danwei'"), R.id.re_danwei, "field 're_danwei'");
        target.re_fenxi_zhiliu = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_fenxi_zhiliu, "field 're_fenxi_zhiliu'"), R.id.re_fenxi_zhiliu, "field 're_fenxi_zhiliu'");
        target.re_fenxi_jiaoliu = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_fenxi_jiaoliu, "field 're_fenxi_jiaoliu'"), R.id.re_fenxi_jiaoliu, "field 're_fenxi_jiaoliu'");
        target.re_fenxi_power = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_fenxi_power, "field 're_fenxi_power'"), R.id.re_fenxi_power, "field 're_fenxi_power'");
        target.tv_jlfx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jlfx, "field 'tv_jlfx'"), R.id.tv_jlfx, "field 'tv_jlfx'");
        target.tv_zlfx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zlfx, "field 'tv_zlfx'"), R.id.tv_zlfx, "field 'tv_zlfx'");
        target.tv_dlfx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dlfx, "field 'tv_dlfx'"), R.id.tv_dlfx, "field 'tv_dlfx'");
        // re_sure and re_reset get fields only and no listener here. Whatever they do when tapped
        // has to be wired elsewhere.
        target.re_sure = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_sure, "field 're_sure'"), R.id.re_sure, "field 're_sure'");
        target.re_reset = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_reset, "field 're_reset'"), R.id.re_reset, "field 're_reset'");
        // The power and temperature rows are plain RelativeLayouts. Each is required, so a row
        // missing from the layout stops binding here.
        target.re_zong_power = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_zong_power, "field 're_zong_power'"), R.id.re_zong_power, "field 're_zong_power'");
        target.re_day_power = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_day_power, "field 're_day_power'"), R.id.re_day_power, "field 're_day_power'");
        target.re_lei_power = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_lei_power, "field 're_lei_power'"), R.id.re_lei_power, "field 're_lei_power'");
        target.re_inver_wen = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_inver_wen, "field 're_inver_wen'"), R.id.re_inver_wen, "field 're_inver_wen'");
        target.re_jiao_pin = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_jiao_pin, "field 're_jiao_pin'"), R.id.re_jiao_pin, "field 're_jiao_pin'");
        // A set of r, s and t RelativeLayouts is followed by one count TextView, first for the _ia
        // ids and then for the _iv ids. The two sets are independent lookups with the same shape.
        target.re_jiao_ia_r = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_jiao_ia_r, "field 're_jiao_ia_r'"), R.id.re_jiao_ia_r, "field 're_jiao_ia_r'");
        target.re_jiao_ia_s = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_jiao_ia_s, "field 're_jiao_ia_s'"), R.id.re_jiao_ia_s, "field 're_jiao_ia_s'");
        target.re_jiao_ia_t = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_jiao_ia_t, "field 're_jiao_ia_t'"), R.id.re_jiao_ia_t, "field 're_jiao_ia_t'");
        target.tv_jiao_ia_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao_ia_num, "field 'tv_jiao_ia_num'"), R.id.tv_jiao_ia_num, "field 'tv_jiao_ia_num'");
        target.re_jiao_iv_r = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_jiao_iv_r, "field 're_jiao_iv_r'"), R.id.re_jiao_iv_r, "field 're_jiao_iv_r'");
        target.re_jiao_iv_s = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_jiao_iv_s, "field 're_jiao_iv_s'"), R.id.re_jiao_iv_s, "field 're_jiao_iv_s'");
        target.re_jiao_iv_t = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_jiao_iv_t, "field 're_jiao_iv_t'"), R.id.re_jiao_iv_t, "field 're_jiao_iv_t'");
        target.tv_jiao_iv_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao_iv_num, "field 'tv_jiao_iv_num'"), R.id.tv_jiao_iv_num, "field 'tv_jiao_iv_num'");
        // girdView is typed as MyGridView from com.belsatra.utils, so the view with id girdView
        // must be that class or a subclass. The id keeps the same spelling as the field.
        target.girdView = (MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.girdView, "field 'girdView'"), R.id.girdView, "field 'girdView'");
        target.img_grid_iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_grid_iv, "field 'img_grid_iv'"), R.id.img_grid_iv, "field 'img_grid_iv'");
        // view_grid_iv is another plain View, stored without a cast. It sits between the grid's
        // ImageView and its LinearLayout in a five-view cluster.
        target.view_grid_iv = (View) finder.findRequiredView(source, R.id.view_grid_iv, "field 'view_grid_iv'");
        target.ln_grid_iv = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_grid_iv, "field 'ln_grid_iv'"), R.id.ln_grid_iv, "field 'ln_grid_iv'");
        target.re_grid_iv = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_grid_iv, "field 're_grid_iv'"), R.id.re_grid_iv, "field 're_grid_iv'");
        target.tv_zhi_iv_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zhi_iv_num, "field 'tv_zhi_iv_num'"), R.id.tv_zhi_iv_num, "field 'tv_zhi_iv_num'");
        // The girdView_ia cluster mirrors the girdView cluster above: MyGridView, ImageView, View,
        // LinearLayout, RelativeLayout and a count TextView, with _ia in place of _iv in every id.
        target.girdView_ia = (MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.girdView_ia, "field 'girdView_ia'"), R.id.girdView_ia, "field 'girdView_ia'");
        target.img_grid_ia = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_grid_ia, "field 'img_grid_ia'"), R.id.img_grid_ia, "field 'img_grid_ia'");
        target.view_grid_ia = (View) finder.findRequiredView(source, R.id.view_grid_ia, "field 'view_grid_ia'");
        target.ln_grid_ia = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_grid_ia, "field 'ln_grid_ia'"), R.id.ln_grid_ia, "field 'ln_grid_ia'");
        target.re_grid_ia = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_grid_ia, "field 're_grid_ia'"), R.id.re_grid_ia, "field 're_grid_ia'");
        target.tv_zhi_ia_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zhi_ia_num, "field 'tv_zhi_ia_num'"), R.id.tv_zhi_ia_num, "field 'tv_zhi_ia_num'");
        // grid_line is a third MyGridView field, standing apart from the _iv and _ia clusters,
        // with no image, view or count text of its own.
        target.grid_line = (MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.grid_line, "field 'grid_line'"), R.id.grid_line, "field 'grid_line'");
        // ln_show_kai, re_dan_line_show, re_can_show and img_can_big are plain required lookups of
        // four different container and image types.
        target.ln_show_kai = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_show_kai, "field 'ln_show_kai'"), R.id.ln_show_kai, "field 'ln_show_kai'");
        target.re_dan_line_show = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_dan_line_show, "field 're_dan_line_show'"), R.id.re_dan_line_show, "field 're_dan_line_show'");
        target.re_can_show = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_can_show, "field 're_can_show'"), R.id.re_can_show, "field 're_can_show'");
        target.img_can_big = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_can_big, "field 'img_can_big'"), R.id.img_can_big, "field 'img_can_big'");
        // Twelve TextViews follow, tv_jiao1 through tv_jiao12, each with its own id. Changing the
        // count means editing the activity fields, this list and the matching block in unbind.
        target.tv_jiao1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao1, "field 'tv_jiao1'"), R.id.tv_jiao1, "field 'tv_jiao1'");
        target.tv_jiao2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao2, "field 'tv_jiao2'"), R.id.tv_jiao2, "field 'tv_jiao2'");
        target.tv_jiao3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao3, "field 'tv_jiao3'"), R.id.tv_jiao3, "field 'tv_jiao3'");
        target.tv_jiao4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao4, "field 'tv_jiao4'"), R.id.tv_jiao4, "field 'tv_jiao4'");
        target.tv_jiao5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao5, "field 'tv_jiao5'"), R.id.tv_jiao5, "field 'tv_jiao5'");
        target.tv_jiao6 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao6, "field 'tv_jiao6'"), R.id.tv_jiao6, "field 'tv_jiao6'");
        target.tv_jiao7 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao7, "field 'tv_jiao7'"), R.id.tv_jiao7, "field 'tv_jiao7'");
        target.tv_jiao8 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao8, "field 'tv_jiao8'"), R.id.tv_jiao8, "field 'tv_jiao8'");
        target.tv_jiao9 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao9, "field 'tv_jiao9'"), R.id.tv_jiao9, "field 'tv_jiao9'");
        target.tv_jiao10 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao10, "field 'tv_jiao10'"), R.id.tv_jiao10, "field 'tv_jiao10'");
        target.tv_jiao11 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao11, "field 'tv_jiao11'"), R.id.tv_jiao11, "field 'tv_jiao11'");
        target.tv_jiao12 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao12, "field 'tv_jiao12'"), R.id.tv_jiao12, "field 'tv_jiao12'");
        // The tv_other1 to tv_other10 run continues below as tvOther11 and tvOther12, using
        // camelCase field names and ids. Any code that walks all the 'other' texts has to include
        // both naming styles.
        target.tv_other1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_other1, "field 'tv_other1'"), R.id.tv_other1, "field 'tv_other1'");
        target.tv_other2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_other2, "field 'tv_other2'"), R.id.tv_other2, "field 'tv_other2'");
        target.tv_other3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_other3, "field 'tv_other3'"), R.id.tv_other3, "field 'tv_other3'");
        target.tv_other4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_other4, "field 'tv_other4'"), R.id.tv_other4, "field 'tv_other4'");
        target.tv_other5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_other5, "field 'tv_other5'"), R.id.tv_other5, "field 'tv_other5'");
        target.tv_other6 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_other6, "field 'tv_other6'"), R.id.tv_other6, "field 'tv_other6'");
        target.tv_other7 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_other7, "field 'tv_other7'"), R.id.tv_other7, "field 'tv_other7'");
        target.tv_other8 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_other8, "field 'tv_other8'"), R.id.tv_other8, "field 'tv_other8'");
        target.tv_other9 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_other9, "field 'tv_other9'"), R.id.tv_other9, "field 'tv_other9'");
        target.tv_other10 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_other10, "field 'tv_other10'"), R.id.tv_other10, "field 'tv_other10'");
        // The field name tvInverZhiBao differs from its id tv_inver_zhibao. The description uses
        // the field name, so a binding error names tvInverZhiBao while the layout must carry
        // tv_inver_zhibao.
        target.tvInverZhiBao = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inver_zhibao, "field 'tvInverZhiBao'"), R.id.tv_inver_zhibao, "field 'tvInverZhiBao'");
        // The view is held in a local because it is used twice: it is cast into a field and it
        // receives a click listener. Its description names both the field and onClick, so a
        // missing id is reported against both.
        View view = (View) finder.findRequiredView(source, R.id.igbtQueMark, "field 'igbtQueMarkView' and method 'onClick'");
        // castView is applied to the same object the listener is attached to. The field and the
        // listener therefore always refer to one view.
        target.igbtQueMarkView = (TextView) finder.castView(view, R.id.igbtQueMark, "field 'igbtQueMarkView'");
        // DebouncingOnClickListener only passes a click on to doClick when it is not already
        // disabled. It then disables itself and posts a re-enable to the view, so a rapid double
        // tap reaches onClick once. Only doClick is overridden here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clickedView) {
                // The clicked view is forwarded, so InverterDetailActivity must define
                // onClick(View) and can tell views apart by id. In this binder only igbtQueMark is
                // wired to it.
                target.onClick(clickedView);
            }
        });
        // igbtHighestTempView and invertTempView end in 'View' while their ids do not. The
        // descriptions follow the field names.
        target.igbtHighestTempView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.igbtHighestTemp, "field 'igbtHighestTempView'"), R.id.igbtHighestTemp, "field 'igbtHighestTempView'");
        target.invertTempView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.invertTemp, "field 'invertTempView'"), R.id.invertTemp, "field 'invertTempView'");
        // From here on, the ids are camelCase and match their field names exactly, unlike the
        // underscore style used above.
        target.imgStaRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imgStaRight, "field 'imgStaRight'"), R.id.imgStaRight, "field 'imgStaRight'");
        target.tvSno = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSno, "field 'tvSno'"), R.id.tvSno, "field 'tvSno'");
        // reDispersionRate and the two tvOther fields belong to the same run of required lookups.
        // tvOther11 and tvOther12 close the 'other' sequence that began with tv_other1.
        target.reDispersionRate = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.reDispersionRate, "field 'reDispersionRate'"), R.id.reDispersionRate, "field 'reDispersionRate'");
        target.tvOther11 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvOther11, "field 'tvOther11'"), R.id.tvOther11, "field 'tvOther11'");
        target.tvOther12 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvOther12, "field 'tvOther12'"), R.id.tvOther12, "field 'tvOther12'");
        // lnDispersion and lnDCFrequency are separate containers. The capital 'DC' in
        // lnDCFrequency differs from the 'Dc' used in the ids that follow.
        target.lnDispersion = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnDispersion, "field 'lnDispersion'"), R.id.lnDispersion, "field 'lnDispersion'");
        target.lnDCFrequency = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnDCFrequency, "field 'lnDCFrequency'"), R.id.lnDCFrequency, "field 'lnDCFrequency'");
        // tvDcNum, imgDcGrid, viewDc, lnDcShowGrid and girdViewDc have the same five-part shape as
        // the _iv and _ia grid clusters, with camelCase ids. viewDc again needs no cast.
        target.tvDcNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDcNum, "field 'tvDcNum'"), R.id.tvDcNum, "field 'tvDcNum'");
        target.imgDcGrid = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imgDcGrid, "field 'imgDcGrid'"), R.id.imgDcGrid, "field 'imgDcGrid'");
        target.viewDc = (View) finder.findRequiredView(source, R.id.viewDc, "field 'viewDc'");
        target.lnDcShowGrid = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnDcShowGrid, "field 'lnDcShowGrid'"), R.id.lnDcShowGrid, "field 'lnDcShowGrid'");
        // girdViewDc is the fourth MyGridView field. Like the others, its cast requires the layout
        // to use that class.
        target.girdViewDc = (MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.girdViewDc, "field 'girdViewDc'"), R.id.girdViewDc, "field 'girdViewDc'");
        // tv_zhi_power returns to the underscore style and belongs with the earlier tv_zhi_* count
        // fields only by name.
        target.tv_zhi_power = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zhi_power, "field 'tv_zhi_power'"), R.id.tv_zhi_power, "field 'tv_zhi_power'");
        // This is the last binding. A new view field on the activity needs a line here and a
        // matching null line at the end of unbind to keep the two lists in step.
        target.tvShow = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvShow, "field 'tvShow'"), R.id.tvShow, "field 'tvShow'");
    }

    /**
     * unbind sets to null, one line each and in the same order, every field that bind assigns, so
     * the activity stops holding the view objects. It does not touch the views, their listeners or
     * the layout, and calling bind again fills the fields afresh. After unbind, any code on the
     * target that reads these fields sees null.
     */
    @Override
    public void unbind(T target) {
        // The order mirrors bind line for line, so a field missing from either list shows up when
        // the two are compared side by side.
        target.btn_back = null;
        target.tv_title = null;
        target.img_more = null;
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
        target.ln_line_chert = null;
        target.ln_bar_chert = null;
        target.re_img_bg = null;
        target.tv_inver_state = null;
        target.tv_inver_sn = null;
        target.tv_inver_name = null;
        target.tv_inver_capa = null;
        target.tv_inver_pac = null;
        target.tv_inver_today = null;
        target.tv_inver_month = null;
        target.tv_inver_leiji = null;
        target.tv_inver_model = null;
        target.tv_inver_nationalStandards = null;
        target.tv_inver_inverterTemperature = null;
        target.tv_inver_version = null;
        target.tv_meal_type = null;
        target.tv_month_type = null;
        target.tv_leiji_type = null;
        // The six pv groups and the r, s and t groups are cleared in the same four-line rhythm in
        // which they were bound.
        target.ln_pv1 = null;
        target.tv_v1 = null;
        target.tv_i1 = null;
        target.tv_p1 = null;
        target.ln_pv2 = null;
        target.tv_v2 = null;
        target.tv_i2 = null;
        target.tv_p2 = null;
        target.ln_pv3 = null;
        target.tv_v3 = null;
        target.tv_i3 = null;
        target.tv_p3 = null;
        target.ln_pv4 = null;
        target.tv_v4 = null;
        target.tv_i4 = null;
        target.tv_p4 = null;
        target.ln_pv5 = null;
        target.tv_v5 = null;
        target.tv_i5 = null;
        target.tv_p5 = null;
        target.ln_pv6 = null;
        target.tv_v6 = null;
        target.tv_i6 = null;
        target.tv_p6 = null;
        target.ln_r = null;
        target.tv_r_v = null;
        target.tv_r_i = null;
        target.tv_r_p = null;
        target.ln_s = null;
        target.tv_s_v = null;
        target.tv_s_i = null;
        target.tv_s_p = null;
        target.ln_t = null;
        target.tv_t_v = null;
        target.tv_t_i = null;
        target.tv_t_p = null;
        target.img_bi = null;
        target.tv_left_dw = null;
        target.tv_right_dw = null;
        target.tv_show = null;
        target.refresh = null;
        target.tv_inver_sta = null;
        target.tv_inver_coll = null;
        target.tv_inver_updatatime = null;
        target.ln_inver_sta = null;
        target.ln_inver_coll = null;
        target.ln_inver_control = null;
        target.tv_inver_control = null;
        target.img_sta_big = null;
        target.tv_no_data = null;
        target.ln_no_data = null;
        target.tv_inver_manfa = null;
        target.re_more = null;
        target.ln_inver_alarm = null;
        target.tv_inver_alarm = null;
        target.img_alarm_jian = null;
        target.ln_time_can = null;
        target.re_can_set = null;
        target.ln_right = null;
        // Only the field is cleared for drawer_layout; the drawer's open or closed state is not
        // changed.
        target.drawer_layout = null;
        target.re_danwei = null;
        target.re_fenxi_zhiliu = null;
        target.re_fenxi_jiaoliu = null;
        target.re_fenxi_power = null;
        target.tv_jlfx = null;
        target.tv_zlfx = null;
        target.tv_dlfx = null;
        target.re_sure = null;
        target.re_reset = null;
        target.re_zong_power = null;
        target.re_day_power = null;
        target.re_lei_power = null;
        target.re_inver_wen = null;
        target.re_jiao_pin = null;
        target.re_jiao_ia_r = null;
        target.re_jiao_ia_s = null;
        target.re_jiao_ia_t = null;
        target.tv_jiao_ia_num = null;
        target.re_jiao_iv_r = null;
        target.re_jiao_iv_s = null;
        target.re_jiao_iv_t = null;
        target.tv_jiao_iv_num = null;
        // The grid clusters, including the plain View spacers, are cleared here, field by field.
        target.girdView = null;
        target.img_grid_iv = null;
        target.view_grid_iv = null;
        target.ln_grid_iv = null;
        target.re_grid_iv = null;
        target.tv_zhi_iv_num = null;
        target.girdView_ia = null;
        target.img_grid_ia = null;
        target.view_grid_ia = null;
        target.ln_grid_ia = null;
        target.re_grid_ia = null;
        target.tv_zhi_ia_num = null;
        target.grid_line = null;
        target.ln_show_kai = null;
        target.re_dan_line_show = null;
        target.re_can_show = null;
        target.img_can_big = null;
        // The twelve tv_jiao fields and the ten tv_other fields are cleared before the camelCase
        // tvOther11 and tvOther12 further down, matching bind.
        target.tv_jiao1 = null;
        target.tv_jiao2 = null;
        target.tv_jiao3 = null;
        target.tv_jiao4 = null;
        target.tv_jiao5 = null;
        target.tv_jiao6 = null;
        target.tv_jiao7 = null;
        target.tv_jiao8 = null;
        target.tv_jiao9 = null;
        target.tv_jiao10 = null;
        target.tv_jiao11 = null;
        target.tv_jiao12 = null;
        target.tv_other1 = null;
        target.tv_other2 = null;
        target.tv_other3 = null;
        target.tv_other4 = null;
        target.tv_other5 = null;
        target.tv_other6 = null;
        target.tv_other7 = null;
        target.tv_other8 = null;
        target.tv_other9 = null;
        target.tv_other10 = null;
        target.tvInverZhiBao = null;
        // Only the field is cleared here. The debounced listener stays on the igbtQueMark view and
        // still holds target, so onClick can still run while that view receives clicks and must
        // not assume the bound fields are non-null.
        target.igbtQueMarkView = null;
        target.igbtHighestTempView = null;
        target.invertTempView = null;
        target.imgStaRight = null;
        target.tvSno = null;
        target.reDispersionRate = null;
        target.tvOther11 = null;
        target.tvOther12 = null;
        target.lnDispersion = null;
        target.lnDCFrequency = null;
        target.tvDcNum = null;
        target.imgDcGrid = null;
        target.viewDc = null;
        target.lnDcShowGrid = null;
        target.girdViewDc = null;
        target.tv_zhi_power = null;
        // This is the last line of unbind and must stay paired with the last line of bind.
        target.tvShow = null;
    }
}

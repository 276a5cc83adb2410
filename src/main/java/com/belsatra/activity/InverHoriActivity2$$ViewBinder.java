/*
 * Looks up the views of the InverHoriActivity2 screen by resource id and stores each one in a
 * field of the target, then clears those same fields again on request. bind walks one fixed list
 * of ids. For each id it asks the ButterKnife finder to locate the view inside source, and for
 * every field except the plain View ones it casts the result to the field's declared class. unbind
 * sets the same fields back to null in the same order, so both methods must change together
 * whenever a field is added, renamed or removed. Between a bind and the next unbind the target can
 * use the fields directly; after unbind they hold null.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.belsatra.utils.MyGridView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The bounded type T lets the binder serve InverHoriActivity2 or any subclass and write each field
 * directly with its declared type, without reflection. This works only because the binder is in
 * the activity's package and every field it writes is visible from here. Making any of those
 * fields private would stop this class from compiling.
 */
public class InverHoriActivity2$$ViewBinder<T extends InverHoriActivity2> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups strictly from top to bottom. Each findRequiredView throws instead of
   * returning null when its id is not found under source. A layout without one of these ids
   * therefore stops binding at that line: fields above it are already set and fields below it keep
   * whatever they held before. The quoted text passed with each id is the label ButterKnife uses
   * to name the field in such an error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each line has the same shape. It finds the view by id under source, passes it to castView
    // with the same id and label, then casts the result to the field's class. A view of another
    // class under that id makes the cast fail at run time, so the layout XML and the field type
    // must change together.
    target.btn_back = (Button) finder.castView(finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'"), R.id.btn_back, "field 'btn_back'");
    // bind only stores references. It sets no text, visibility or listener on this view or on any
    // other view it fetches.
    target.tv_title = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    // The time row and its two date arrows are fetched as separate fields even if they nest inside
    // one another. An Android id lookup searches every descendant of the root, so how deeply a
    // view sits in the tree does not matter here.
    target.ln_time_check = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ln_time_check, "field 'ln_time_check'"), R.id.ln_time_check, "field 'ln_time_check'");
    target.re_time = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_time, "field 're_time'"), R.id.re_time, "field 're_time'");
    target.img_left_date = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_left_date, "field 'img_left_date'"), R.id.img_left_date, "field 'img_left_date'");
    target.img_right_date = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_right_date, "field 'img_right_date'"), R.id.img_right_date, "field 'img_right_date'");
    // chart1 and chart2 are MPAndroidChart views. The casts to LineChart and BarChart mean the
    // layout must declare those classes, or subclasses of them, under these two ids; swapping the
    // chart types in XML alone would fail on these lines.
    target.chart1 = (LineChart) finder.castView(finder.findRequiredView(source, R.id.chart1, "field 'chart1'"), R.id.chart1, "field 'chart1'");
    target.chart2 = (BarChart) finder.castView(finder.findRequiredView(source, R.id.chart2, "field 'chart2'"), R.id.chart2, "field 'chart2'");
    // The RadioGroup and each of its four RadioButtons get their own references. Nothing here
    // checks that the buttons are children of the group; each id is resolved independently against
    // source.
    target.rg_group = (RadioGroup) finder.castView(finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'"), R.id.rg_group, "field 'rg_group'");
    target.rb_day = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.rb_day, "field 'rb_day'"), R.id.rb_day, "field 'rb_day'");
    target.rb_month = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.rb_month, "field 'rb_month'"), R.id.rb_month, "field 'rb_month'");
    target.rb_year = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.rb_year, "field 'rb_year'"), R.id.rb_year, "field 'rb_year'");
    target.rb_total = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.rb_total, "field 'rb_total'"), R.id.rb_total, "field 'rb_total'");
    // These text and container views are plain lookups. ln_no_data must stay a LinearLayout and
    // tv_no_data a TextView in the layout, or the cast on their line fails.
    target.tv_date = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
    target.tv_left_dw = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_left_dw, "field 'tv_left_dw'"), R.id.tv_left_dw, "field 'tv_left_dw'");
    target.tv_right_dw = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_right_dw, "field 'tv_right_dw'"), R.id.tv_right_dw, "field 'tv_right_dw'");
    target.tv_show = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_show, "field 'tv_show'"), R.id.tv_show, "field 'tv_show'");
    target.tv_no_data = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'"), R.id.tv_no_data, "field 'tv_no_data'");
    target.ln_no_data = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ln_no_data, "field 'ln_no_data'"), R.id.ln_no_data, "field 'ln_no_data'");
    target.tv_sno = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_sno, "field 'tv_sno'"), R.id.tv_sno, "field 'tv_sno'");
    // Three RelativeLayouts followed by three TextViews, whose field names match their ids
    // exactly. Renaming one of these ids means editing the R.id reference in both arguments and
    // the quoted label, plus the matching line in unbind.
    target.re_fenxi_zhiliu = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_fenxi_zhiliu, "field 're_fenxi_zhiliu'"), R.id.re_fenxi_zhiliu, "field 're_fenxi_zhiliu'");
    target.re_fenxi_jiaoliu = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_fenxi_jiaoliu, "field 're_fenxi_jiaoliu'"), R.id.re_fenxi_jiaoliu, "field 're_fenxi_jiaoliu'");
    target.re_fenxi_power = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_fenxi_power, "field 're_fenxi_power'"), R.id.re_fenxi_power, "field 're_fenxi_power'");
    target.tv_jlfx = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_jlfx, "field 'tv_jlfx'"), R.id.tv_jlfx, "field 'tv_jlfx'");
    target.tv_zlfx = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_zlfx, "field 'tv_zlfx'"), R.id.tv_zlfx, "field 'tv_zlfx'");
    target.tv_dlfx = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_dlfx, "field 'tv_dlfx'"), R.id.tv_dlfx, "field 'tv_dlfx'");
    // re_sure and re_reset are bound as RelativeLayouts, not Buttons. bind attaches no click
    // listener to them or to any other view, so binding alone gives them no behaviour.
    target.re_sure = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_sure, "field 're_sure'"), R.id.re_sure, "field 're_sure'");
    target.re_reset = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_reset, "field 're_reset'"), R.id.re_reset, "field 're_reset'");
    // girdView and girdView_ia are cast to the app's own MyGridView, not to the stock GridView
    // used for grid_line further down. The layout must use that custom class for these two ids; a
    // plain GridView there would fail the cast.
    target.girdView = (MyGridView) finder.castView(finder.findRequiredView(source, R.id.girdView, "field 'girdView'"), R.id.girdView, "field 'girdView'");
    target.girdView_ia = (MyGridView) finder.castView(finder.findRequiredView(source, R.id.girdView_ia, "field 'girdView_ia'"), R.id.girdView_ia, "field 'girdView_ia'");
    // Here the field name drawerLayout differs from the id drawer_layout. The quoted label follows
    // the field name, not the id, so an error message points at the Java field rather than the XML
    // name.
    target.drawerLayout = (DrawerLayout) finder.castView(finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'"), R.id.drawer_layout, "field 'drawerLayout'");
    // LnRight starts with a capital letter, unlike its neighbours, and the label repeats it
    // exactly. Renaming the field means changing the assignment target, the label and the matching
    // line in unbind together.
    target.lnHorCanSet = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ln_hor_can_set, "field 'lnHorCanSet'"), R.id.ln_hor_can_set, "field 'lnHorCanSet'");
    target.LnRight = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ln_right, "field 'LnRight'"), R.id.ln_right, "field 'LnRight'");
    // re_jiao_iv_r/s/t and re_jiao_ia_r/s/t form two runs of three RelativeLayouts whose ids
    // differ only in the last letter. All six share one class, so mixing up two of them still
    // compiles and binds without any error, just to the wrong view.
    target.re_jiao_iv_r = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_jiao_iv_r, "field 're_jiao_iv_r'"), R.id.re_jiao_iv_r, "field 're_jiao_iv_r'");
    target.re_jiao_iv_s = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_jiao_iv_s, "field 're_jiao_iv_s'"), R.id.re_jiao_iv_s, "field 're_jiao_iv_s'");
    target.re_jiao_iv_t = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_jiao_iv_t, "field 're_jiao_iv_t'"), R.id.re_jiao_iv_t, "field 're_jiao_iv_t'");
    target.re_jiao_ia_r = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_jiao_ia_r, "field 're_jiao_ia_r'"), R.id.re_jiao_ia_r, "field 're_jiao_ia_r'");
    target.re_jiao_ia_s = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_jiao_ia_s, "field 're_jiao_ia_s'"), R.id.re_jiao_ia_s, "field 're_jiao_ia_s'");
    target.re_jiao_ia_t = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_jiao_ia_t, "field 're_jiao_ia_t'"), R.id.re_jiao_ia_t, "field 're_jiao_ia_t'");
    // Twelve TextViews numbered 1 to 12 follow, each with an id of the form tv_jiaoN. The number
    // in the field, the id and the label must agree; a mismatch such as tvJiao3 taking
    // R.id.tv_jiao4 binds a valid but wrong view silently.
    target.tvJiao1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_jiao1, "field 'tvJiao1'"), R.id.tv_jiao1, "field 'tvJiao1'");
    target.tvJiao2 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_jiao2, "field 'tvJiao2'"), R.id.tv_jiao2, "field 'tvJiao2'");
    target.tvJiao3 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_jiao3, "field 'tvJiao3'"), R.id.tv_jiao3, "field 'tvJiao3'");
    target.tvJiao4 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_jiao4, "field 'tvJiao4'"), R.id.tv_jiao4, "field 'tvJiao4'");
    target.tvJiao5 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_jiao5, "field 'tvJiao5'"), R.id.tv_jiao5, "field 'tvJiao5'");
    target.tvJiao6 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_jiao6, "field 'tvJiao6'"), R.id.tv_jiao6, "field 'tvJiao6'");
    target.tvJiao7 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_jiao7, "field 'tvJiao7'"), R.id.tv_jiao7, "field 'tvJiao7'");
    target.tvJiao8 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_jiao8, "field 'tvJiao8'"), R.id.tv_jiao8, "field 'tvJiao8'");
    target.tvJiao9 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_jiao9, "field 'tvJiao9'"), R.id.tv_jiao9, "field 'tvJiao9'");
    target.tvJiao10 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_jiao10, "field 'tvJiao10'"), R.id.tv_jiao10, "field 'tvJiao10'");
    target.tvJiao11 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_jiao11, "field 'tvJiao11'"), R.id.tv_jiao11, "field 'tvJiao11'");
    target.tvJiao12 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_jiao12, "field 'tvJiao12'"), R.id.tv_jiao12, "field 'tvJiao12'");
    // tvPvNum takes the id tv_pv_num; the camel-case field and underscore id are linked only by
    // this line.
    target.tvPvNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_pv_num, "field 'tvPvNum'"), R.id.tv_pv_num, "field 'tvPvNum'");
    // The id re_jiao_pin_R keeps an upper-case R. Java identifiers are case-sensitive, so
    // R.id.re_jiao_pin_r would be a different, probably undefined, name.
    target.re_jiao_pin_R = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_jiao_pin_R, "field 're_jiao_pin_R'"), R.id.re_jiao_pin_R, "field 're_jiao_pin_R'");
    // Five RelativeLayouts bound one after another. Each lookup is independent, so their order
    // here affects only which field is left unset if an earlier id is absent.
    target.re_gongyin = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_gongyin, "field 're_gongyin'"), R.id.re_gongyin, "field 're_gongyin'");
    target.re_igbt_wen = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_igbt_wen, "field 're_igbt_wen'"), R.id.re_igbt_wen, "field 're_igbt_wen'");
    target.re_zong_gonglv = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_zong_gonglv, "field 're_zong_gonglv'"), R.id.re_zong_gonglv, "field 're_zong_gonglv'");
    target.re_day_power = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_day_power, "field 're_day_power'"), R.id.re_day_power, "field 're_day_power'");
    target.re_lei_power = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_lei_power, "field 're_lei_power'"), R.id.re_lei_power, "field 're_lei_power'");
    // The tvOther fields are bound one line each by name, not in a loop. A line can be added or
    // removed without shifting the others, as long as the matching line in unbind is changed with
    // it.
    target.tvOther1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_other1, "field 'tvOther1'"), R.id.tv_other1, "field 'tvOther1'");
    target.tvOther2 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_other2, "field 'tvOther2'"), R.id.tv_other2, "field 'tvOther2'");
    target.tvOther3 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_other3, "field 'tvOther3'"), R.id.tv_other3, "field 'tvOther3'");
    target.tvOther5 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_other5, "field 'tvOther5'"), R.id.tv_other5, "field 'tvOther5'");
    target.tvOther6 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_other6, "field 'tvOther6'"), R.id.tv_other6, "field 'tvOther6'");
    target.tvOther7 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_other7, "field 'tvOther7'"), R.id.tv_other7, "field 'tvOther7'");
    target.tvOther8 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_other8, "field 'tvOther8'"), R.id.tv_other8, "field 'tvOther8'");
    target.tvOther9 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_other9, "field 'tvOther9'"), R.id.tv_other9, "field 'tvOther9'");
    target.tvOther10 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_other10, "field 'tvOther10'"), R.id.tv_other10, "field 'tvOther10'");
    target.tvOther11 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_other11, "field 'tvOther11'"), R.id.tv_other11, "field 'tvOther11'");
    target.tvOther12 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_other12, "field 'tvOther12'"), R.id.tv_other12, "field 'tvOther12'");
    // tvPowerCount is a single TextView looked up by id tv_power_count; it is not part of the
    // numbered runs around it.
    target.tvPowerCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_power_count, "field 'tvPowerCount'"), R.id.tv_power_count, "field 'tvPowerCount'");
    // These six ids follow the pattern of re_jiao_iv_* and re_jiao_ia_* above but end in u, v and
    // w instead of r, s and t. Both sets are looked up with findRequiredView, so the layout must
    // contain all twelve ids at once.
    target.re_power_jiao_iv_u = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_power_jiao_iv_u, "field 're_power_jiao_iv_u'"), R.id.re_power_jiao_iv_u, "field 're_power_jiao_iv_u'");
    target.re_power_jiao_iv_v = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_power_jiao_iv_v, "field 're_power_jiao_iv_v'"), R.id.re_power_jiao_iv_v, "field 're_power_jiao_iv_v'");
    target.re_power_jiao_iv_w = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_power_jiao_iv_w, "field 're_power_jiao_iv_w'"), R.id.re_power_jiao_iv_w, "field 're_power_jiao_iv_w'");
    target.re_power_jiao_ia_u = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_power_jiao_ia_u, "field 're_power_jiao_ia_u'"), R.id.re_power_jiao_ia_u, "field 're_power_jiao_ia_u'");
    target.re_power_jiao_ia_v = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_power_jiao_ia_v, "field 're_power_jiao_ia_v'"), R.id.re_power_jiao_ia_v, "field 're_power_jiao_ia_v'");
    target.re_power_jiao_ia_w = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_power_jiao_ia_w, "field 're_power_jiao_ia_w'"), R.id.re_power_jiao_ia_w, "field 're_power_jiao_ia_w'");
    // Another run of twelve TextViews, tvPowerJiao1 to tvPowerJiao12, with ids tv_power_jiaoN. As
    // with tvJiao, only the repeated number links field, id and label.
    target.tvPowerJiao1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_power_jiao1, "field 'tvPowerJiao1'"), R.id.tv_power_jiao1, "field 'tvPowerJiao1'");
    target.tvPowerJiao2 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_power_jiao2, "field 'tvPowerJiao2'"), R.id.tv_power_jiao2, "field 'tvPowerJiao2'");
    target.tvPowerJiao3 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_power_jiao3, "field 'tvPowerJiao3'"), R.id.tv_power_jiao3, "field 'tvPowerJiao3'");
    target.tvPowerJiao4 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_power_jiao4, "field 'tvPowerJiao4'"), R.id.tv_power_jiao4, "field 'tvPowerJiao4'");
    target.tvPowerJiao5 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_power_jiao5, "field 'tvPowerJiao5'"), R.id.tv_power_jiao5, "field 'tvPowerJiao5'");
    target.tvPowerJiao6 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_power_jiao6, "field 'tvPowerJiao6'"), R.id.tv_power_jiao6, "field 'tvPowerJiao6'");
    target.tvPowerJiao7 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_power_jiao7, "field 'tvPowerJiao7'"), R.id.tv_power_jiao7, "field 'tvPowerJiao7'");
    target.tvPowerJiao8 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_power_jiao8, "field 'tvPowerJiao8'"), R.id.tv_power_jiao8, "field 'tvPowerJiao8'");
    target.tvPowerJiao9 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_power_jiao9, "field 'tvPowerJiao9'"), R.id.tv_power_jiao9, "field 'tvPowerJiao9'");
    target.tvPowerJiao10 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_power_jiao10, "field 'tvPowerJiao10'"), R.id.tv_power_jiao10, "field 'tvPowerJiao10'");
    target.tvPowerJiao11 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_power_jiao11, "field 'tvPowerJiao11'"), R.id.tv_power_jiao11, "field 'tvPowerJiao11'");
    target.tvPowerJiao12 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_power_jiao12, "field 'tvPowerJiao12'"), R.id.tv_power_jiao12, "field 'tvPowerJiao12'");
    // Three RelativeLayouts, then six TextViews tvPin1 to tvPin6 taking ids tv_pin1 to tv_pin6.
    target.re_power_zong_you = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_power_zong_you, "field 're_power_zong_you'"), R.id.re_power_zong_you, "field 're_power_zong_you'");
    target.re_power_zong_wu = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_power_zong_wu, "field 're_power_zong_wu'"), R.id.re_power_zong_wu, "field 're_power_zong_wu'");
    target.re_power_zong_shi = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_power_zong_shi, "field 're_power_zong_shi'"), R.id.re_power_zong_shi, "field 're_power_zong_shi'");
    target.tvPin1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_pin1, "field 'tvPin1'"), R.id.tv_pin1, "field 'tvPin1'");
    target.tvPin2 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_pin2, "field 'tvPin2'"), R.id.tv_pin2, "field 'tvPin2'");
    target.tvPin3 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_pin3, "field 'tvPin3'"), R.id.tv_pin3, "field 'tvPin3'");
    target.tvPin4 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_pin4, "field 'tvPin4'"), R.id.tv_pin4, "field 'tvPin4'");
    target.tvPin5 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_pin5, "field 'tvPin5'"), R.id.tv_pin5, "field 'tvPin5'");
    target.tvPin6 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_pin6, "field 'tvPin6'"), R.id.tv_pin6, "field 'tvPin6'");
    // Four RelativeLayouts pairing re_ri_* with re_lei_*, followed by eight TextViews tvDian1 to
    // tvDian8 with ids tv_dianN.
    target.re_ri_pay = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_ri_pay, "field 're_ri_pay'"), R.id.re_ri_pay, "field 're_ri_pay'");
    target.re_lei_pay = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_lei_pay, "field 're_lei_pay'"), R.id.re_lei_pay, "field 're_lei_pay'");
    target.re_ri_mai = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_ri_mai, "field 're_ri_mai'"), R.id.re_ri_mai, "field 're_ri_mai'");
    target.re_lei_mai = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_lei_mai, "field 're_lei_mai'"), R.id.re_lei_mai, "field 're_lei_mai'");
    target.tvDian1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_dian1, "field 'tvDian1'"), R.id.tv_dian1, "field 'tvDian1'");
    target.tvDian2 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_dian2, "field 'tvDian2'"), R.id.tv_dian2, "field 'tvDian2'");
    target.tvDian3 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_dian3, "field 'tvDian3'"), R.id.tv_dian3, "field 'tvDian3'");
    target.tvDian4 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_dian4, "field 'tvDian4'"), R.id.tv_dian4, "field 'tvDian4'");
    target.tvDian5 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_dian5, "field 'tvDian5'"), R.id.tv_dian5, "field 'tvDian5'");
    target.tvDian6 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_dian6, "field 'tvDian6'"), R.id.tv_dian6, "field 'tvDian6'");
    target.tvDian7 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_dian7, "field 'tvDian7'"), R.id.tv_dian7, "field 'tvDian7'");
    target.tvDian8 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_dian8, "field 'tvDian8'"), R.id.tv_dian8, "field 'tvDian8'");
    // Two RelativeLayouts and a few tvPowerOther TextViews, bound individually like the rest.
    target.re_power_other1 = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_power_other1, "field 're_power_other1'"), R.id.re_power_other1, "field 're_power_other1'");
    target.re_power_other2 = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_power_other2, "field 're_power_other2'"), R.id.re_power_other2, "field 're_power_other2'");
    target.tvPowerOther1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_power_other1, "field 'tvPowerOther1'"), R.id.tv_power_other1, "field 'tvPowerOther1'");
    target.tvPowerOther3 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_power_other3, "field 'tvPowerOther3'"), R.id.tv_power_other3, "field 'tvPowerOther3'");
    target.tvPowerOther4 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_power_other4, "field 'tvPowerOther4'"), R.id.tv_power_other4, "field 'tvPowerOther4'");
    // From here some ids are camel-case themselves, such as tvBatteryCount and tvCan1, so field,
    // id and label are the same text. Others further down, such as tv_bms1, still use underscores,
    // so each line has to be checked against the layout on its own.
    target.tvBatteryCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvBatteryCount, "field 'tvBatteryCount'"), R.id.tvBatteryCount, "field 'tvBatteryCount'");
    // Three RelativeLayouts and six TextViews, tvCan1 to tvCan6, whose ids match their field names
    // exactly.
    target.re_bat_can1 = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_bat_can1, "field 're_bat_can1'"), R.id.re_bat_can1, "field 're_bat_can1'");
    target.re_bat_can2 = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_bat_can2, "field 're_bat_can2'"), R.id.re_bat_can2, "field 're_bat_can2'");
    target.re_bat_can3 = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_bat_can3, "field 're_bat_can3'"), R.id.re_bat_can3, "field 're_bat_can3'");
    target.tvCan1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvCan1, "field 'tvCan1'"), R.id.tvCan1, "field 'tvCan1'");
    target.tvCan2 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvCan2, "field 'tvCan2'"), R.id.tvCan2, "field 'tvCan2'");
    target.tvCan3 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvCan3, "field 'tvCan3'"), R.id.tvCan3, "field 'tvCan3'");
    target.tvCan4 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvCan4, "field 'tvCan4'"), R.id.tvCan4, "field 'tvCan4'");
    target.tvCan5 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvCan5, "field 'tvCan5'"), R.id.tvCan5, "field 'tvCan5'");
    target.tvCan6 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvCan6, "field 'tvCan6'"), R.id.tvCan6, "field 'tvCan6'");
    // Four RelativeLayouts pairing re_ri_* with re_lei_*, then eight TextViews tvBat1 to tvBat8
    // with identical ids.
    target.re_ri_chong = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_ri_chong, "field 're_ri_chong'"), R.id.re_ri_chong, "field 're_ri_chong'");
    target.re_lei_chong = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_lei_chong, "field 're_lei_chong'"), R.id.re_lei_chong, "field 're_lei_chong'");
    target.re_ri_fang = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_ri_fang, "field 're_ri_fang'"), R.id.re_ri_fang, "field 're_ri_fang'");
    target.re_lei_fang = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_lei_fang, "field 're_lei_fang'"), R.id.re_lei_fang, "field 're_lei_fang'");
    target.tvBat1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvBat1, "field 'tvBat1'"), R.id.tvBat1, "field 'tvBat1'");
    target.tvBat2 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvBat2, "field 'tvBat2'"), R.id.tvBat2, "field 'tvBat2'");
    target.tvBat3 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvBat3, "field 'tvBat3'"), R.id.tvBat3, "field 'tvBat3'");
    target.tvBat4 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvBat4, "field 'tvBat4'"), R.id.tvBat4, "field 'tvBat4'");
    target.tvBat5 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvBat5, "field 'tvBat5'"), R.id.tvBat5, "field 'tvBat5'");
    target.tvBat6 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvBat6, "field 'tvBat6'"), R.id.tvBat6, "field 'tvBat6'");
    target.tvBat7 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvBat7, "field 'tvBat7'"), R.id.tvBat7, "field 'tvBat7'");
    target.tvBat8 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvBat8, "field 'tvBat8'"), R.id.tvBat8, "field 'tvBat8'");
    // The re_bms RelativeLayouts are looked up by their numbered ids. The numbers in these names
    // are only labels; nothing in the binder iterates over them or depends on them being
    // consecutive.
    target.re_bms1 = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_bms1, "field 're_bms1'"), R.id.re_bms1, "field 're_bms1'");
    target.re_bms2 = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_bms2, "field 're_bms2'"), R.id.re_bms2, "field 're_bms2'");
    target.re_bms3 = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_bms3, "field 're_bms3'"), R.id.re_bms3, "field 're_bms3'");
    target.re_bms4 = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_bms4, "field 're_bms4'"), R.id.re_bms4, "field 're_bms4'");
    target.re_bms5 = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_bms5, "field 're_bms5'"), R.id.re_bms5, "field 're_bms5'");
    target.re_bms6 = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_bms6, "field 're_bms6'"), R.id.re_bms6, "field 're_bms6'");
    target.re_bms9 = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_bms9, "field 're_bms9'"), R.id.re_bms9, "field 're_bms9'");
    target.re_bms10 = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_bms10, "field 're_bms10'"), R.id.re_bms10, "field 're_bms10'");
    // The tvBms TextViews map camel-case fields to underscore ids, tvBmsN to tv_bmsN; the label
    // again uses the field name.
    target.tvBms1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_bms1, "field 'tvBms1'"), R.id.tv_bms1, "field 'tvBms1'");
    target.tvBms2 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_bms2, "field 'tvBms2'"), R.id.tv_bms2, "field 'tvBms2'");
    target.tvBms3 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_bms3, "field 'tvBms3'"), R.id.tv_bms3, "field 'tvBms3'");
    target.tvBms4 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_bms4, "field 'tvBms4'"), R.id.tv_bms4, "field 'tvBms4'");
    target.tvBms5 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_bms5, "field 'tvBms5'"), R.id.tv_bms5, "field 'tvBms5'");
    target.tvBms6 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_bms6, "field 'tvBms6'"), R.id.tv_bms6, "field 'tvBms6'");
    target.tvBms7 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_bms7, "field 'tvBms7'"), R.id.tv_bms7, "field 'tvBms7'");
    target.tvBms8 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_bms8, "field 'tvBms8'"), R.id.tv_bms8, "field 'tvBms8'");
    target.tvBms9 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_bms9, "field 'tvBms9'"), R.id.tv_bms9, "field 'tvBms9'");
    target.tvBms10 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_bms10, "field 'tvBms10'"), R.id.tv_bms10, "field 'tvBms10'");
    target.tvBms11 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_bms11, "field 'tvBms11'"), R.id.tv_bms11, "field 'tvBms11'");
    target.tvBms12 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_bms12, "field 'tvBms12'"), R.id.tv_bms12, "field 'tvBms12'");
    target.tvBms17 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_bms17, "field 'tvBms17'"), R.id.tv_bms17, "field 'tvBms17'");
    target.tvBms18 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_bms18, "field 'tvBms18'"), R.id.tv_bms18, "field 'tvBms18'");
    target.tvBms19 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_bms19, "field 'tvBms19'"), R.id.tv_bms19, "field 'tvBms19'");
    target.tvBms20 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_bms20, "field 'tvBms20'"), R.id.tv_bms20, "field 'tvBms20'");
    // tvFuzaiCount uses a camel-case id equal to its field name. It is followed by six re_fuzai
    // RelativeLayouts and twelve TextViews tvFz1 to tvFz12 with ids tv_fzN.
    target.tvFuzaiCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvFuzaiCount, "field 'tvFuzaiCount'"), R.id.tvFuzaiCount, "field 'tvFuzaiCount'");
    target.re_fuzai1 = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_fuzai1, "field 're_fuzai1'"), R.id.re_fuzai1, "field 're_fuzai1'");
    target.re_fuzai2 = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_fuzai2, "field 're_fuzai2'"), R.id.re_fuzai2, "field 're_fuzai2'");
    target.re_fuzai3 = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_fuzai3, "field 're_fuzai3'"), R.id.re_fuzai3, "field 're_fuzai3'");
    target.re_fuzai4 = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_fuzai4, "field 're_fuzai4'"), R.id.re_fuzai4, "field 're_fuzai4'");
    target.re_fuzai5 = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_fuzai5, "field 're_fuzai5'"), R.id.re_fuzai5, "field 're_fuzai5'");
    target.re_fuzai6 = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_fuzai6, "field 're_fuzai6'"), R.id.re_fuzai6, "field 're_fuzai6'");
    target.tvFz1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_fz1, "field 'tvFz1'"), R.id.tv_fz1, "field 'tvFz1'");
    target.tvFz2 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_fz2, "field 'tvFz2'"), R.id.tv_fz2, "field 'tvFz2'");
    target.tvFz3 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_fz3, "field 'tvFz3'"), R.id.tv_fz3, "field 'tvFz3'");
    target.tvFz4 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_fz4, "field 'tvFz4'"), R.id.tv_fz4, "field 'tvFz4'");
    target.tvFz5 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_fz5, "field 'tvFz5'"), R.id.tv_fz5, "field 'tvFz5'");
    target.tvFz6 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_fz6, "field 'tvFz6'"), R.id.tv_fz6, "field 'tvFz6'");
    target.tvFz7 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_fz7, "field 'tvFz7'"), R.id.tv_fz7, "field 'tvFz7'");
    target.tvFz8 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_fz8, "field 'tvFz8'"), R.id.tv_fz8, "field 'tvFz8'");
    target.tvFz9 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_fz9, "field 'tvFz9'"), R.id.tv_fz9, "field 'tvFz9'");
    target.tvFz10 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_fz10, "field 'tvFz10'"), R.id.tv_fz10, "field 'tvFz10'");
    target.tvFz11 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_fz11, "field 'tvFz11'"), R.id.tv_fz11, "field 'tvFz11'");
    target.tvFz12 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_fz12, "field 'tvFz12'"), R.id.tv_fz12, "field 'tvFz12'");
    // tvGuangFu, tvNengYuan and lnCheckGN all use ids identical to their field names.
    target.tvGuangFu = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvGuangFu, "field 'tvGuangFu'"), R.id.tvGuangFu, "field 'tvGuangFu'");
    target.tvNengYuan = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvNengYuan, "field 'tvNengYuan'"), R.id.tvNengYuan, "field 'tvNengYuan'");
    target.lnCheckGN = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.lnCheckGN, "field 'lnCheckGN'"), R.id.lnCheckGN, "field 'lnCheckGN'");
    // horscroll is cast to HorizontalScrollView. grid_line is the stock GridView, unlike the
    // MyGridView fields, so the layout must declare each id with the class its field expects.
    target.horscroll = (HorizontalScrollView) finder.castView(finder.findRequiredView(source, R.id.horscroll, "field 'horscroll'"), R.id.horscroll, "field 'horscroll'");
    target.grid_line = (GridView) finder.castView(finder.findRequiredView(source, R.id.grid_line, "field 'grid_line'"), R.id.grid_line, "field 'grid_line'");
    // rePV takes the id re_pv and imgPv1 takes img_pv1; field and id differ in case and
    // underscores, so searching the layout by field name will not find them.
    target.rePV = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_pv, "field 'rePV'"), R.id.re_pv, "field 'rePV'");
    target.imgPv1 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_pv1, "field 'imgPv1'"), R.id.img_pv1, "field 'imgPv1'");
    target.lnPvShow = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.lnPvShow, "field 'lnPvShow'"), R.id.lnPvShow, "field 'lnPvShow'");
    // Each section binds a RelativeLayout, a LinearLayout and an ImageView. The fuzai trio lists
    // its ImageView before its LinearLayout, unlike the others; this changes nothing, since no
    // lookup depends on an earlier one.
    target.rePower = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_power, "field 'rePower'"), R.id.re_power, "field 'rePower'");
    target.lnPowerShow = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.lnPowerShow, "field 'lnPowerShow'"), R.id.lnPowerShow, "field 'lnPowerShow'");
    target.img_power = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_power, "field 'img_power'"), R.id.img_power, "field 'img_power'");
    target.reBat = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.reBat, "field 'reBat'"), R.id.reBat, "field 'reBat'");
    target.lnBatShow = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.lnBatShow, "field 'lnBatShow'"), R.id.lnBatShow, "field 'lnBatShow'");
    target.img_battery = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_battery, "field 'img_battery'"), R.id.img_battery, "field 'img_battery'");
    target.reFuzai = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.reFuzai, "field 'reFuzai'"), R.id.reFuzai, "field 'reFuzai'");
    target.img_fuzai = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_fuzai, "field 'img_fuzai'"), R.id.img_fuzai, "field 'img_fuzai'");
    target.lnFuShow = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.lnFuShow, "field 'lnFuShow'"), R.id.lnFuShow, "field 'lnFuShow'");
    // lnBarShow and re_danwei_show are separate lookups even if one sits inside the other in the
    // layout.
    target.lnBarShow = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.lnBarShow, "field 'lnBarShow'"), R.id.lnBarShow, "field 'lnBarShow'");
    target.re_danwei_show = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_danwei_show, "field 're_danwei_show'"), R.id.re_danwei_show, "field 're_danwei_show'");
    // viewF1 to viewF3 are declared as plain View, so the result of findRequiredView is stored
    // directly without a castView step. Any view class in the layout is accepted for these ids.
    target.viewF1 = (View) finder.findRequiredView(source, R.id.viewF1, "field 'viewF1'");
    target.viewF2 = (View) finder.findRequiredView(source, R.id.viewF2, "field 'viewF2'");
    target.viewF3 = (View) finder.findRequiredView(source, R.id.viewF3, "field 'viewF3'");
    // Three TextViews, tvBar1 to tvBar3, with ids identical to their field names.
    target.tvBar1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvBar1, "field 'tvBar1'"), R.id.tvBar1, "field 'tvBar1'");
    target.tvBar2 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvBar2, "field 'tvBar2'"), R.id.tvBar2, "field 'tvBar2'");
    target.tvBar3 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvBar3, "field 'tvBar3'"), R.id.tvBar3, "field 'tvBar3'");
    // A LinearLayout, a RelativeLayout and two TextViews whose ids equal their field names.
    target.lnDispersion = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.lnDispersion, "field 'lnDispersion'"), R.id.lnDispersion, "field 'lnDispersion'");
    target.reDispersionRate = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.reDispersionRate, "field 'reDispersionRate'"), R.id.reDispersionRate, "field 'reDispersionRate'");
    target.tvRate1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvRate1, "field 'tvRate1'"), R.id.tvRate1, "field 'tvRate1'");
    target.tvRate2 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvRate2, "field 'tvRate2'"), R.id.tvRate2, "field 'tvRate2'");
    // lnDCFrequency and lnDcShowGrid differ in the case of "Dc" in both field and id, so each must
    // be spelled exactly as declared in Java and in the layout.
    target.lnDCFrequency = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.lnDCFrequency, "field 'lnDCFrequency'"), R.id.lnDCFrequency, "field 'lnDCFrequency'");
    target.lnDcShowGrid = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.lnDcShowGrid, "field 'lnDcShowGrid'"), R.id.lnDcShowGrid, "field 'lnDcShowGrid'");
    // girdViewDc is the third field cast to the custom MyGridView; the same rule applies as for
    // girdView and girdView_ia.
    target.girdViewDc = (MyGridView) finder.castView(finder.findRequiredView(source, R.id.girdViewDc, "field 'girdViewDc'"), R.id.girdViewDc, "field 'girdViewDc'");
    // This is the last lookup. Reaching the end of bind means every id above was found and every
    // cast succeeded; only then is the target fully bound.
    target.viewBattery = (View) finder.findRequiredView(source, R.id.viewBattery, "field 'viewBattery'");
  }

  /**
   * Clears each field that bind assigned, in the same order, so the target no longer holds
   * references to these views. Afterwards, any method call through these fields throws
   * NullPointerException until bind runs again. No null or state check is made, so calling it
   * twice, or before bind, only writes null again.
   */
  @Override
  public void unbind(T target) {
    // Only the target's fields are cleared; the views themselves are not changed, detached or
    // stripped of anything set on them elsewhere.
    target.btn_back = null;
    target.tv_title = null;
    target.ln_time_check = null;
    target.re_time = null;
    target.img_left_date = null;
    target.img_right_date = null;
    // Clearing chart1 and chart2 drops the references only; no method is called on either chart.
    target.chart1 = null;
    target.chart2 = null;
    target.rg_group = null;
    target.rb_day = null;
    target.rb_month = null;
    target.rb_year = null;
    target.rb_total = null;
    target.tv_date = null;
    target.tv_left_dw = null;
    target.tv_right_dw = null;
    target.tv_show = null;
    target.tv_no_data = null;
    target.ln_no_data = null;
    target.tv_sno = null;
    target.re_fenxi_zhiliu = null;
    target.re_fenxi_jiaoliu = null;
    target.re_fenxi_power = null;
    target.tv_jlfx = null;
    target.tv_zlfx = null;
    target.tv_dlfx = null;
    target.re_sure = null;
    target.re_reset = null;
    // The three MyGridView fields are cleared here and near the end; nothing is done to the grids
    // or their contents.
    target.girdView = null;
    target.girdView_ia = null;
    target.drawerLayout = null;
    target.lnHorCanSet = null;
    target.LnRight = null;
    target.re_jiao_iv_r = null;
    target.re_jiao_iv_s = null;
    target.re_jiao_iv_t = null;
    target.re_jiao_ia_r = null;
    target.re_jiao_ia_s = null;
    target.re_jiao_ia_t = null;
    // The twelve tvJiao fields are cleared in the order bind set them. Keeping both lists parallel
    // lets a forgotten line be spotted by comparing the two methods line by line.
    target.tvJiao1 = null;
    target.tvJiao2 = null;
    target.tvJiao3 = null;
    target.tvJiao4 = null;
    target.tvJiao5 = null;
    target.tvJiao6 = null;
    target.tvJiao7 = null;
    target.tvJiao8 = null;
    target.tvJiao9 = null;
    target.tvJiao10 = null;
    target.tvJiao11 = null;
    target.tvJiao12 = null;
    target.tvPvNum = null;
    target.re_jiao_pin_R = null;
    target.re_gongyin = null;
    target.re_igbt_wen = null;
    target.re_zong_gonglv = null;
    target.re_day_power = null;
    target.re_lei_power = null;
    target.tvOther1 = null;
    target.tvOther2 = null;
    target.tvOther3 = null;
    target.tvOther5 = null;
    target.tvOther6 = null;
    target.tvOther7 = null;
    target.tvOther8 = null;
    target.tvOther9 = null;
    target.tvOther10 = null;
    target.tvOther11 = null;
    target.tvOther12 = null;
    target.tvPowerCount = null;
    target.re_power_jiao_iv_u = null;
    target.re_power_jiao_iv_v = null;
    target.re_power_jiao_iv_w = null;
    target.re_power_jiao_ia_u = null;
    target.re_power_jiao_ia_v = null;
    target.re_power_jiao_ia_w = null;
    // The tvPowerJiao run is cleared as a block, matching its block in bind.
    target.tvPowerJiao1 = null;
    target.tvPowerJiao2 = null;
    target.tvPowerJiao3 = null;
    target.tvPowerJiao4 = null;
    target.tvPowerJiao5 = null;
    target.tvPowerJiao6 = null;
    target.tvPowerJiao7 = null;
    target.tvPowerJiao8 = null;
    target.tvPowerJiao9 = null;
    target.tvPowerJiao10 = null;
    target.tvPowerJiao11 = null;
    target.tvPowerJiao12 = null;
    target.re_power_zong_you = null;
    target.re_power_zong_wu = null;
    target.re_power_zong_shi = null;
    target.tvPin1 = null;
    target.tvPin2 = null;
    target.tvPin3 = null;
    target.tvPin4 = null;
    target.tvPin5 = null;
    target.tvPin6 = null;
    target.re_ri_pay = null;
    target.re_lei_pay = null;
    target.re_ri_mai = null;
    target.re_lei_mai = null;
    target.tvDian1 = null;
    target.tvDian2 = null;
    target.tvDian3 = null;
    target.tvDian4 = null;
    target.tvDian5 = null;
    target.tvDian6 = null;
    target.tvDian7 = null;
    target.tvDian8 = null;
    target.re_power_other1 = null;
    target.re_power_other2 = null;
    target.tvPowerOther1 = null;
    target.tvPowerOther3 = null;
    target.tvPowerOther4 = null;
    // The battery-related fields from tvBatteryCount onward are cleared in bind's order.
    target.tvBatteryCount = null;
    target.re_bat_can1 = null;
    target.re_bat_can2 = null;
    target.re_bat_can3 = null;
    target.tvCan1 = null;
    target.tvCan2 = null;
    target.tvCan3 = null;
    target.tvCan4 = null;
    target.tvCan5 = null;
    target.tvCan6 = null;
    target.re_ri_chong = null;
    target.re_lei_chong = null;
    target.re_ri_fang = null;
    target.re_lei_fang = null;
    target.tvBat1 = null;
    target.tvBat2 = null;
    target.tvBat3 = null;
    target.tvBat4 = null;
    target.tvBat5 = null;
    target.tvBat6 = null;
    target.tvBat7 = null;
    target.tvBat8 = null;
    target.re_bms1 = null;
    target.re_bms2 = null;
    target.re_bms3 = null;
    target.re_bms4 = null;
    target.re_bms5 = null;
    target.re_bms6 = null;
    target.re_bms9 = null;
    target.re_bms10 = null;
    target.tvBms1 = null;
    target.tvBms2 = null;
    target.tvBms3 = null;
    target.tvBms4 = null;
    target.tvBms5 = null;
    target.tvBms6 = null;
    target.tvBms7 = null;
    target.tvBms8 = null;
    target.tvBms9 = null;
    target.tvBms10 = null;
    target.tvBms11 = null;
    target.tvBms12 = null;
    target.tvBms17 = null;
    target.tvBms18 = null;
    target.tvBms19 = null;
    target.tvBms20 = null;
    // The fuzai fields are cleared together; none of them is read before being set to null.
    target.tvFuzaiCount = null;
    target.re_fuzai1 = null;
    target.re_fuzai2 = null;
    target.re_fuzai3 = null;
    target.re_fuzai4 = null;
    target.re_fuzai5 = null;
    target.re_fuzai6 = null;
    target.tvFz1 = null;
    target.tvFz2 = null;
    target.tvFz3 = null;
    target.tvFz4 = null;
    target.tvFz5 = null;
    target.tvFz6 = null;
    target.tvFz7 = null;
    target.tvFz8 = null;
    target.tvFz9 = null;
    target.tvFz10 = null;
    target.tvFz11 = null;
    target.tvFz12 = null;
    target.tvGuangFu = null;
    target.tvNengYuan = null;
    target.lnCheckGN = null;
    // horscroll and grid_line are cleared like every other field; no scroll position or adapter is
    // reset.
    target.horscroll = null;
    target.grid_line = null;
    target.rePV = null;
    target.imgPv1 = null;
    target.lnPvShow = null;
    target.rePower = null;
    target.lnPowerShow = null;
    target.img_power = null;
    target.reBat = null;
    target.lnBatShow = null;
    target.img_battery = null;
    target.reFuzai = null;
    target.img_fuzai = null;
    target.lnFuShow = null;
    target.lnBarShow = null;
    target.re_danwei_show = null;
    // The plain View fields are nulled the same way as the cast ones; unbind needs no type
    // information for them.
    target.viewF1 = null;
    target.viewF2 = null;
    target.viewF3 = null;
    target.tvBar1 = null;
    target.tvBar2 = null;
    target.tvBar3 = null;
    target.lnDispersion = null;
    target.reDispersionRate = null;
    target.tvRate1 = null;
    target.tvRate2 = null;
    target.lnDCFrequency = null;
    target.lnDcShowGrid = null;
    target.girdViewDc = null;
    // This is the last field cleared. After this line none of the fields that bind assigned holds
    // a view.
    target.viewBattery = null;
  }
}

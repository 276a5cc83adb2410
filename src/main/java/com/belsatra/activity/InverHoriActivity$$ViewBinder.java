/*
 * Copies views out of a layout into fields of an InverHoriActivity, matching each field to the
 * view with the same resource id in R.id. bind runs one lookup per field in a fixed order. It
 * stops at the first id the finder cannot find or cannot convert to the field's declared type.
 * unbind clears the same fields back to null, in the same order. The activity therefore has to
 * call bind after its layout is in place and before it touches any of these fields, and should
 * treat them as unusable after unbind.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * The type bound T is InverHoriActivity or a subclass, and every field is written directly as
 * target.name. This only compiles while those fields are not private and stay visible from the
 * com.belsatra.activity package. Renaming or removing a field in the activity means changing both
 * bind and unbind here.
 */
public class InverHoriActivity$$ViewBinder<T extends com.belsatra.activity.InverHoriActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how to search source, so the same binder works whatever object the finder
   * was built for. The target is only written to, never read, so bind can run on a fresh activity
   * whose fields are all still null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each line follows the same two-step pattern. findRequiredView looks up the id under source
    // and fails, using the quoted "field '...'" text in its message, when the layout has no view
    // with that id. castView then converts the result to the type of the field on the left. A
    // layout element whose class does not match the field's type fails here at bind time rather
    // than when the field is first used.
    target.btn_back = finder.castView((View) finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'"), R.id.btn_back, "field 'btn_back'");
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.ln_time_check = finder.castView((View) finder.findRequiredView(source, R.id.ln_time_check, "field 'ln_time_check'"), R.id.ln_time_check, "field 'ln_time_check'");
    target.re_time = finder.castView((View) finder.findRequiredView(source, R.id.re_time, "field 're_time'"), R.id.re_time, "field 're_time'");
    target.img_left_date = finder.castView((View) finder.findRequiredView(source, R.id.img_left_date, "field 'img_left_date'"), R.id.img_left_date, "field 'img_left_date'");
    target.img_right_date = finder.castView((View) finder.findRequiredView(source, R.id.img_right_date, "field 'img_right_date'"), R.id.img_right_date, "field 'img_right_date'");
    // chart1 and chart2 are bound like every other field. Their concrete types come only from the
    // activity's declarations, because castView infers its return type from the assignment target.
    target.chart1 = finder.castView((View) finder.findRequiredView(source, R.id.chart1, "field 'chart1'"), R.id.chart1, "field 'chart1'");
    target.chart2 = finder.castView((View) finder.findRequiredView(source, R.id.chart2, "field 'chart2'"), R.id.chart2, "field 'chart2'");
    // rg_group and the four rb_ fields after it are looked up independently by id. Nothing here
    // checks that the rb_ views actually sit inside rg_group in the layout.
    target.rg_group = finder.castView((View) finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'"), R.id.rg_group, "field 'rg_group'");
    target.rb_day = finder.castView((View) finder.findRequiredView(source, R.id.rb_day, "field 'rb_day'"), R.id.rb_day, "field 'rb_day'");
    target.rb_month = finder.castView((View) finder.findRequiredView(source, R.id.rb_month, "field 'rb_month'"), R.id.rb_month, "field 'rb_month'");
    target.rb_year = finder.castView((View) finder.findRequiredView(source, R.id.rb_year, "field 'rb_year'"), R.id.rb_year, "field 'rb_year'");
    target.rb_total = finder.castView((View) finder.findRequiredView(source, R.id.rb_total, "field 'rb_total'"), R.id.rb_total, "field 'rb_total'");
    target.tv_date = finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
    // tv_left_dw and tv_right_dw are separate ids. Swapping them in the layout would silently swap
    // which field each view lands in, because binding goes purely by id.
    target.tv_left_dw = finder.castView((View) finder.findRequiredView(source, R.id.tv_left_dw, "field 'tv_left_dw'"), R.id.tv_left_dw, "field 'tv_left_dw'");
    target.tv_right_dw = finder.castView((View) finder.findRequiredView(source, R.id.tv_right_dw, "field 'tv_right_dw'"), R.id.tv_right_dw, "field 'tv_right_dw'");
    target.tv_show = finder.castView((View) finder.findRequiredView(source, R.id.tv_show, "field 'tv_show'"), R.id.tv_show, "field 'tv_show'");
    target.tv_no_data = finder.castView((View) finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'"), R.id.tv_no_data, "field 'tv_no_data'");
    target.ln_no_data = finder.castView((View) finder.findRequiredView(source, R.id.ln_no_data, "field 'ln_no_data'"), R.id.ln_no_data, "field 'ln_no_data'");
    target.ln_hor_can_set = finder.castView((View) finder.findRequiredView(source, R.id.ln_hor_can_set, "field 'ln_hor_can_set'"), R.id.ln_hor_can_set, "field 'ln_hor_can_set'");
    target.re_fenxi_zhiliu = finder.castView((View) finder.findRequiredView(source, R.id.re_fenxi_zhiliu, "field 're_fenxi_zhiliu'"), R.id.re_fenxi_zhiliu, "field 're_fenxi_zhiliu'");
    target.re_fenxi_jiaoliu = finder.castView((View) finder.findRequiredView(source, R.id.re_fenxi_jiaoliu, "field 're_fenxi_jiaoliu'"), R.id.re_fenxi_jiaoliu, "field 're_fenxi_jiaoliu'");
    target.re_fenxi_power = finder.castView((View) finder.findRequiredView(source, R.id.re_fenxi_power, "field 're_fenxi_power'"), R.id.re_fenxi_power, "field 're_fenxi_power'");
    target.tv_jlfx = finder.castView((View) finder.findRequiredView(source, R.id.tv_jlfx, "field 'tv_jlfx'"), R.id.tv_jlfx, "field 'tv_jlfx'");
    target.tv_zlfx = finder.castView((View) finder.findRequiredView(source, R.id.tv_zlfx, "field 'tv_zlfx'"), R.id.tv_zlfx, "field 'tv_zlfx'");
    target.tv_dlfx = finder.castView((View) finder.findRequiredView(source, R.id.tv_dlfx, "field 'tv_dlfx'"), R.id.tv_dlfx, "field 'tv_dlfx'");
    // drawer_layout and ln_right are both required. A layout variant that lacks either of them,
    // such as a different layout chosen by configuration, makes bind fail at this point.
    target.drawer_layout = finder.castView((View) finder.findRequiredView(source, R.id.drawer_layout, "field 'drawer_layout'"), R.id.drawer_layout, "field 'drawer_layout'");
    target.ln_right = finder.castView((View) finder.findRequiredView(source, R.id.ln_right, "field 'ln_right'"), R.id.ln_right, "field 'ln_right'");
    target.re_sure = finder.castView((View) finder.findRequiredView(source, R.id.re_sure, "field 're_sure'"), R.id.re_sure, "field 're_sure'");
    target.re_reset = finder.castView((View) finder.findRequiredView(source, R.id.re_reset, "field 're_reset'"), R.id.re_reset, "field 're_reset'");
    target.re_zong_power = finder.castView((View) finder.findRequiredView(source, R.id.re_zong_power, "field 're_zong_power'"), R.id.re_zong_power, "field 're_zong_power'");
    target.re_day_power = finder.castView((View) finder.findRequiredView(source, R.id.re_day_power, "field 're_day_power'"), R.id.re_day_power, "field 're_day_power'");
    target.re_lei_power = finder.castView((View) finder.findRequiredView(source, R.id.re_lei_power, "field 're_lei_power'"), R.id.re_lei_power, "field 're_lei_power'");
    target.re_inver_wen = finder.castView((View) finder.findRequiredView(source, R.id.re_inver_wen, "field 're_inver_wen'"), R.id.re_inver_wen, "field 're_inver_wen'");
    target.re_jiao_pin = finder.castView((View) finder.findRequiredView(source, R.id.re_jiao_pin, "field 're_jiao_pin'"), R.id.re_jiao_pin, "field 're_jiao_pin'");
    // The r, s and t lookups for ia here, and for iv on the lines that follow, are plain
    // independent lookups. The only link between the fields is their naming, so each id must exist
    // on its own.
    target.re_jiao_ia_r = finder.castView((View) finder.findRequiredView(source, R.id.re_jiao_ia_r, "field 're_jiao_ia_r'"), R.id.re_jiao_ia_r, "field 're_jiao_ia_r'");
    target.re_jiao_ia_s = finder.castView((View) finder.findRequiredView(source, R.id.re_jiao_ia_s, "field 're_jiao_ia_s'"), R.id.re_jiao_ia_s, "field 're_jiao_ia_s'");
    target.re_jiao_ia_t = finder.castView((View) finder.findRequiredView(source, R.id.re_jiao_ia_t, "field 're_jiao_ia_t'"), R.id.re_jiao_ia_t, "field 're_jiao_ia_t'");
    target.tv_jiao_ia_num = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao_ia_num, "field 'tv_jiao_ia_num'"), R.id.tv_jiao_ia_num, "field 'tv_jiao_ia_num'");
    target.re_jiao_iv_r = finder.castView((View) finder.findRequiredView(source, R.id.re_jiao_iv_r, "field 're_jiao_iv_r'"), R.id.re_jiao_iv_r, "field 're_jiao_iv_r'");
    target.re_jiao_iv_s = finder.castView((View) finder.findRequiredView(source, R.id.re_jiao_iv_s, "field 're_jiao_iv_s'"), R.id.re_jiao_iv_s, "field 're_jiao_iv_s'");
    target.re_jiao_iv_t = finder.castView((View) finder.findRequiredView(source, R.id.re_jiao_iv_t, "field 're_jiao_iv_t'"), R.id.re_jiao_iv_t, "field 're_jiao_iv_t'");
    target.tv_jiao_iv_num = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao_iv_num, "field 'tv_jiao_iv_num'"), R.id.tv_jiao_iv_num, "field 'tv_jiao_iv_num'");
    // The field name girdView is used exactly as it is written. Its id R.id.girdView must carry
    // the same spelling in the layout, or findRequiredView will not find it.
    target.girdView = finder.castView((View) finder.findRequiredView(source, R.id.girdView, "field 'girdView'"), R.id.girdView, "field 'girdView'");
    target.img_grid_iv = finder.castView((View) finder.findRequiredView(source, R.id.img_grid_iv, "field 'img_grid_iv'"), R.id.img_grid_iv, "field 'img_grid_iv'");
    // view_grid_iv is declared as a plain View. The result of findRequiredView is assigned with a
    // simple cast and skips castView, because no type narrowing is needed for this field.
    target.view_grid_iv = (View) finder.findRequiredView(source, R.id.view_grid_iv, "field 'view_grid_iv'");
    target.ln_grid_iv = finder.castView((View) finder.findRequiredView(source, R.id.ln_grid_iv, "field 'ln_grid_iv'"), R.id.ln_grid_iv, "field 'ln_grid_iv'");
    target.re_grid_iv = finder.castView((View) finder.findRequiredView(source, R.id.re_grid_iv, "field 're_grid_iv'"), R.id.re_grid_iv, "field 're_grid_iv'");
    target.tv_zhi_iv_num = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhi_iv_num, "field 'tv_zhi_iv_num'"), R.id.tv_zhi_iv_num, "field 'tv_zhi_iv_num'");
    // These ia fields mirror the iv group bound just above, from girdView_ia through
    // tv_zhi_ia_num. Like that group, it includes a plain View, view_grid_ia, which is assigned
    // without castView.
    target.girdView_ia = finder.castView((View) finder.findRequiredView(source, R.id.girdView_ia, "field 'girdView_ia'"), R.id.girdView_ia, "field 'girdView_ia'");
    target.img_grid_ia = finder.castView((View) finder.findRequiredView(source, R.id.img_grid_ia, "field 'img_grid_ia'"), R.id.img_grid_ia, "field 'img_grid_ia'");
    target.view_grid_ia = (View) finder.findRequiredView(source, R.id.view_grid_ia, "field 'view_grid_ia'");
    target.ln_grid_ia = finder.castView((View) finder.findRequiredView(source, R.id.ln_grid_ia, "field 'ln_grid_ia'"), R.id.ln_grid_ia, "field 'ln_grid_ia'");
    target.re_grid_ia = finder.castView((View) finder.findRequiredView(source, R.id.re_grid_ia, "field 're_grid_ia'"), R.id.re_grid_ia, "field 're_grid_ia'");
    target.tv_zhi_ia_num = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhi_ia_num, "field 'tv_zhi_ia_num'"), R.id.tv_zhi_ia_num, "field 'tv_zhi_ia_num'");
    target.grid_line = finder.castView((View) finder.findRequiredView(source, R.id.grid_line, "field 'grid_line'"), R.id.grid_line, "field 'grid_line'");
    target.tv_sno = finder.castView((View) finder.findRequiredView(source, R.id.tv_sno, "field 'tv_sno'"), R.id.tv_sno, "field 'tv_sno'");
    target.re_danwei_show = finder.castView((View) finder.findRequiredView(source, R.id.re_danwei_show, "field 're_danwei_show'"), R.id.re_danwei_show, "field 're_danwei_show'");
    // horscroll is resolved like any other required view. If the layout nests other bound views
    // inside it, they are still found directly by id under source and not through this field.
    target.horscroll = finder.castView((View) finder.findRequiredView(source, R.id.horscroll, "field 'horscroll'"), R.id.horscroll, "field 'horscroll'");
    // tv_jiao1 to tv_jiao12 are twelve separate ids bound one by one, with no loop or array.
    // Adding a thirteenth needs a new field, a new layout id, a new line here and a matching null
    // line in unbind.
    target.tv_jiao1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao1, "field 'tv_jiao1'"), R.id.tv_jiao1, "field 'tv_jiao1'");
    target.tv_jiao2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao2, "field 'tv_jiao2'"), R.id.tv_jiao2, "field 'tv_jiao2'");
    target.tv_jiao3 = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao3, "field 'tv_jiao3'"), R.id.tv_jiao3, "field 'tv_jiao3'");
    target.tv_jiao4 = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao4, "field 'tv_jiao4'"), R.id.tv_jiao4, "field 'tv_jiao4'");
    target.tv_jiao5 = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao5, "field 'tv_jiao5'"), R.id.tv_jiao5, "field 'tv_jiao5'");
    target.tv_jiao6 = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao6, "field 'tv_jiao6'"), R.id.tv_jiao6, "field 'tv_jiao6'");
    target.tv_jiao7 = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao7, "field 'tv_jiao7'"), R.id.tv_jiao7, "field 'tv_jiao7'");
    target.tv_jiao8 = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao8, "field 'tv_jiao8'"), R.id.tv_jiao8, "field 'tv_jiao8'");
    target.tv_jiao9 = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao9, "field 'tv_jiao9'"), R.id.tv_jiao9, "field 'tv_jiao9'");
    target.tv_jiao10 = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao10, "field 'tv_jiao10'"), R.id.tv_jiao10, "field 'tv_jiao10'");
    target.tv_jiao11 = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao11, "field 'tv_jiao11'"), R.id.tv_jiao11, "field 'tv_jiao11'");
    target.tv_jiao12 = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiao12, "field 'tv_jiao12'"), R.id.tv_jiao12, "field 'tv_jiao12'");
    // tv_other1 to tv_other10 follow the same numbered pattern. The series carries on below in
    // camelCase as tvOther11 and tvOther12, so all twelve are required ids even though their names
    // differ in style.
    target.tv_other1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_other1, "field 'tv_other1'"), R.id.tv_other1, "field 'tv_other1'");
    target.tv_other2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_other2, "field 'tv_other2'"), R.id.tv_other2, "field 'tv_other2'");
    target.tv_other3 = finder.castView((View) finder.findRequiredView(source, R.id.tv_other3, "field 'tv_other3'"), R.id.tv_other3, "field 'tv_other3'");
    target.tv_other4 = finder.castView((View) finder.findRequiredView(source, R.id.tv_other4, "field 'tv_other4'"), R.id.tv_other4, "field 'tv_other4'");
    target.tv_other5 = finder.castView((View) finder.findRequiredView(source, R.id.tv_other5, "field 'tv_other5'"), R.id.tv_other5, "field 'tv_other5'");
    target.tv_other6 = finder.castView((View) finder.findRequiredView(source, R.id.tv_other6, "field 'tv_other6'"), R.id.tv_other6, "field 'tv_other6'");
    target.tv_other7 = finder.castView((View) finder.findRequiredView(source, R.id.tv_other7, "field 'tv_other7'"), R.id.tv_other7, "field 'tv_other7'");
    target.tv_other8 = finder.castView((View) finder.findRequiredView(source, R.id.tv_other8, "field 'tv_other8'"), R.id.tv_other8, "field 'tv_other8'");
    target.tv_other9 = finder.castView((View) finder.findRequiredView(source, R.id.tv_other9, "field 'tv_other9'"), R.id.tv_other9, "field 'tv_other9'");
    target.tv_other10 = finder.castView((View) finder.findRequiredView(source, R.id.tv_other10, "field 'tv_other10'"), R.id.tv_other10, "field 'tv_other10'");
    // From here on the fields use camelCase names. Binding works the same way, and each Java name
    // still has to match its R.id name character for character.
    target.lnDispersion = finder.castView((View) finder.findRequiredView(source, R.id.lnDispersion, "field 'lnDispersion'"), R.id.lnDispersion, "field 'lnDispersion'");
    target.reDispersionRate = finder.castView((View) finder.findRequiredView(source, R.id.reDispersionRate, "field 'reDispersionRate'"), R.id.reDispersionRate, "field 'reDispersionRate'");
    target.tvOther11 = finder.castView((View) finder.findRequiredView(source, R.id.tvOther11, "field 'tvOther11'"), R.id.tvOther11, "field 'tvOther11'");
    target.tvOther12 = finder.castView((View) finder.findRequiredView(source, R.id.tvOther12, "field 'tvOther12'"), R.id.tvOther12, "field 'tvOther12'");
    target.lnDCFrequency = finder.castView((View) finder.findRequiredView(source, R.id.lnDCFrequency, "field 'lnDCFrequency'"), R.id.lnDCFrequency, "field 'lnDCFrequency'");
    target.tvDcNum = finder.castView((View) finder.findRequiredView(source, R.id.tvDcNum, "field 'tvDcNum'"), R.id.tvDcNum, "field 'tvDcNum'");
    target.imgDcGrid = finder.castView((View) finder.findRequiredView(source, R.id.imgDcGrid, "field 'imgDcGrid'"), R.id.imgDcGrid, "field 'imgDcGrid'");
    // viewDc is another plain View field, assigned with a cast and no castView, in the same way as
    // view_grid_iv and view_grid_ia.
    target.viewDc = (View) finder.findRequiredView(source, R.id.viewDc, "field 'viewDc'");
    target.lnDcShowGrid = finder.castView((View) finder.findRequiredView(source, R.id.lnDcShowGrid, "field 'lnDcShowGrid'"), R.id.lnDcShowGrid, "field 'lnDcShowGrid'");
    target.girdViewDc = finder.castView((View) finder.findRequiredView(source, R.id.girdViewDc, "field 'girdViewDc'"), R.id.girdViewDc, "field 'girdViewDc'");
    // tvShow and tv_show, bound earlier, are distinct ids and distinct fields. Both must exist in
    // the layout, and neither is derived from the other.
    target.tvShow = finder.castView((View) finder.findRequiredView(source, R.id.tvShow, "field 'tvShow'"), R.id.tvShow, "field 'tvShow'");
  }

  /**
   * unbind takes only the target, with no finder or source, because it does no lookups. It just
   * drops the references that bind stored, so the views stop being reachable through the activity.
   */
  @Override
  public void unbind(T target) {
    // Every field that bind assigns is set to null here, in the same order. A field added to bind
    // but left out of this list keeps its view reference after unbind. Any code that reads these
    // fields after unbind sees null.
    target.btn_back = null;
    target.tv_title = null;
    target.ln_time_check = null;
    target.re_time = null;
    target.img_left_date = null;
    target.img_right_date = null;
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
    target.ln_hor_can_set = null;
    target.re_fenxi_zhiliu = null;
    target.re_fenxi_jiaoliu = null;
    target.re_fenxi_power = null;
    target.tv_jlfx = null;
    target.tv_zlfx = null;
    target.tv_dlfx = null;
    target.drawer_layout = null;
    target.ln_right = null;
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
    target.tv_sno = null;
    target.re_danwei_show = null;
    target.horscroll = null;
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
    target.lnDispersion = null;
    target.reDispersionRate = null;
    target.tvOther11 = null;
    target.tvOther12 = null;
    target.lnDCFrequency = null;
    target.tvDcNum = null;
    target.imgDcGrid = null;
    target.viewDc = null;
    target.lnDcShowGrid = null;
    target.girdViewDc = null;
    // tvShow is the last field cleared, matching the last line of bind. Keeping the two lists in
    // the same order makes any missing or extra entry easy to spot when comparing them.
    target.tvShow = null;
  }
}

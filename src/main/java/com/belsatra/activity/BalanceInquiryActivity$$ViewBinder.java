/*
 * Connects each @Bind field of BalanceInquiryActivity to its view in the layout and later drops
 * those references again. ButterKnife's Finder does the lookups. bind finds every id in source,
 * casts the view to the field's declared type and stores it on target, in the same order the
 * fields are declared. unbind sets the same 49 fields back to null. bind has to run after the
 * content view exists and before any activity code reads these fields, because the activity uses
 * them without null checks.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * T is bounded by BalanceInquiryActivity, so bind and unbind can write the activity's
 * package-private fields directly. That only compiles because this binder sits in the same package
 * as the activity.
 */
public class BalanceInquiryActivity$$ViewBinder<T extends BalanceInquiryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error that carries its field description if the id is
   * not found in source. A layout missing any one of these ids therefore stops binding at that
   * lookup, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup. It only carries each found view to the assignment
    // that follows it.
    View view;
    // view_title is declared as a plain View, so it is stored without going through castView.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    // castView converts the found view to the field's declared type, here Button. A view of
    // another type under this id fails at this point with the field description, instead of
    // surfacing later wherever the field is used.
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    // Status block: tv_wlk_type and btn_jihuo are written by the activity's state check. The views
    // from tv_wlk_ka to tv_jh_time are written by its SIM lookup, and tv_yu_money by its balance
    // lookup.
    view = finder.findRequiredView(source, R.id.tv_wlk_type, "field 'tv_wlk_type'");
    target.tv_wlk_type = finder.castView(view, R.id.tv_wlk_type, "field 'tv_wlk_type'");
    view = finder.findRequiredView(source, R.id.btn_jihuo, "field 'btn_jihuo'");
    target.btn_jihuo = finder.castView(view, R.id.btn_jihuo, "field 'btn_jihuo'");
    view = finder.findRequiredView(source, R.id.tv_wlk_ka, "field 'tv_wlk_ka'");
    target.tv_wlk_ka = finder.castView(view, R.id.tv_wlk_ka, "field 'tv_wlk_ka'");
    view = finder.findRequiredView(source, R.id.tv_sn, "field 'tv_sn'");
    target.tv_sn = finder.castView(view, R.id.tv_sn, "field 'tv_sn'");
    view = finder.findRequiredView(source, R.id.tv_imsi, "field 'tv_imsi'");
    target.tv_imsi = finder.castView(view, R.id.tv_imsi, "field 'tv_imsi'");
    view = finder.findRequiredView(source, R.id.tv_iccid, "field 'tv_iccid'");
    target.tv_iccid = finder.castView(view, R.id.tv_iccid, "field 'tv_iccid'");
    view = finder.findRequiredView(source, R.id.tv_jh_time, "field 'tv_jh_time'");
    target.tv_jh_time = finder.castView(view, R.id.tv_jh_time, "field 'tv_jh_time'");
    view = finder.findRequiredView(source, R.id.tv_yu_money, "field 'tv_yu_money'");
    target.tv_yu_money = finder.castView(view, R.id.tv_yu_money, "field 'tv_yu_money'");
    // Rows 1 to 4 each bind seven views: the image shown while the row waits, the result layout
    // with its icon and text, and the problem panel with its two message views. Only row 1's panel
    // id, ln_card_type, has no digit.
    view = finder.findRequiredView(source, R.id.img_zhuan1, "field 'img_zhuan1'");
    target.img_zhuan1 = finder.castView(view, R.id.img_zhuan1, "field 'img_zhuan1'");
    view = finder.findRequiredView(source, R.id.ln_show1, "field 'ln_show1'");
    target.ln_show1 = finder.castView(view, R.id.ln_show1, "field 'ln_show1'");
    view = finder.findRequiredView(source, R.id.img_type1, "field 'img_type1'");
    target.img_type1 = finder.castView(view, R.id.img_type1, "field 'img_type1'");
    view = finder.findRequiredView(source, R.id.tv_state1, "field 'tv_state1'");
    target.tv_state1 = finder.castView(view, R.id.tv_state1, "field 'tv_state1'");
    view = finder.findRequiredView(source, R.id.ln_card_type, "field 'ln_card_type'");
    target.ln_card_type = finder.castView(view, R.id.ln_card_type, "field 'ln_card_type'");
    view = finder.findRequiredView(source, R.id.tv_ques_ms1, "field 'tv_ques_ms1'");
    target.tv_ques_ms1 = finder.castView(view, R.id.tv_ques_ms1, "field 'tv_ques_ms1'");
    view = finder.findRequiredView(source, R.id.tv_ques_advice1, "field 'tv_ques_advice1'");
    target.tv_ques_advice1 = finder.castView(view, R.id.tv_ques_advice1, "field 'tv_ques_advice1'");
    // Row 2 follows the same seven-view pattern, with its panel id ending in 2 like rows 3 and 4.
    view = finder.findRequiredView(source, R.id.img_zhuan2, "field 'img_zhuan2'");
    target.img_zhuan2 = finder.castView(view, R.id.img_zhuan2, "field 'img_zhuan2'");
    view = finder.findRequiredView(source, R.id.ln_show2, "field 'ln_show2'");
    target.ln_show2 = finder.castView(view, R.id.ln_show2, "field 'ln_show2'");
    view = finder.findRequiredView(source, R.id.img_type2, "field 'img_type2'");
    target.img_type2 = finder.castView(view, R.id.img_type2, "field 'img_type2'");
    view = finder.findRequiredView(source, R.id.tv_state2, "field 'tv_state2'");
    target.tv_state2 = finder.castView(view, R.id.tv_state2, "field 'tv_state2'");
    view = finder.findRequiredView(source, R.id.ln_card_type2, "field 'ln_card_type2'");
    target.ln_card_type2 = finder.castView(view, R.id.ln_card_type2, "field 'ln_card_type2'");
    view = finder.findRequiredView(source, R.id.tv_ques_ms2, "field 'tv_ques_ms2'");
    target.tv_ques_ms2 = finder.castView(view, R.id.tv_ques_ms2, "field 'tv_ques_ms2'");
    view = finder.findRequiredView(source, R.id.tv_ques_advice2, "field 'tv_ques_advice2'");
    target.tv_ques_advice2 = finder.castView(view, R.id.tv_ques_advice2, "field 'tv_ques_advice2'");
    view = finder.findRequiredView(source, R.id.img_zhuan3, "field 'img_zhuan3'");
    target.img_zhuan3 = finder.castView(view, R.id.img_zhuan3, "field 'img_zhuan3'");
    view = finder.findRequiredView(source, R.id.ln_show3, "field 'ln_show3'");
    target.ln_show3 = finder.castView(view, R.id.ln_show3, "field 'ln_show3'");
    view = finder.findRequiredView(source, R.id.img_type3, "field 'img_type3'");
    target.img_type3 = finder.castView(view, R.id.img_type3, "field 'img_type3'");
    view = finder.findRequiredView(source, R.id.tv_state3, "field 'tv_state3'");
    target.tv_state3 = finder.castView(view, R.id.tv_state3, "field 'tv_state3'");
    view = finder.findRequiredView(source, R.id.ln_card_type3, "field 'ln_card_type3'");
    target.ln_card_type3 = finder.castView(view, R.id.ln_card_type3, "field 'ln_card_type3'");
    view = finder.findRequiredView(source, R.id.tv_ques_ms3, "field 'tv_ques_ms3'");
    target.tv_ques_ms3 = finder.castView(view, R.id.tv_ques_ms3, "field 'tv_ques_ms3'");
    view = finder.findRequiredView(source, R.id.tv_ques_advice3, "field 'tv_ques_advice3'");
    target.tv_ques_advice3 = finder.castView(view, R.id.tv_ques_advice3, "field 'tv_ques_advice3'");
    // Row 4 is the last row with a problem panel and message views.
    view = finder.findRequiredView(source, R.id.img_zhuan4, "field 'img_zhuan4'");
    target.img_zhuan4 = finder.castView(view, R.id.img_zhuan4, "field 'img_zhuan4'");
    view = finder.findRequiredView(source, R.id.ln_show4, "field 'ln_show4'");
    target.ln_show4 = finder.castView(view, R.id.ln_show4, "field 'ln_show4'");
    view = finder.findRequiredView(source, R.id.img_type4, "field 'img_type4'");
    target.img_type4 = finder.castView(view, R.id.img_type4, "field 'img_type4'");
    view = finder.findRequiredView(source, R.id.tv_state4, "field 'tv_state4'");
    target.tv_state4 = finder.castView(view, R.id.tv_state4, "field 'tv_state4'");
    view = finder.findRequiredView(source, R.id.ln_card_type4, "field 'ln_card_type4'");
    target.ln_card_type4 = finder.castView(view, R.id.ln_card_type4, "field 'ln_card_type4'");
    view = finder.findRequiredView(source, R.id.tv_ques_ms4, "field 'tv_ques_ms4'");
    target.tv_ques_ms4 = finder.castView(view, R.id.tv_ques_ms4, "field 'tv_ques_ms4'");
    view = finder.findRequiredView(source, R.id.tv_ques_advice4, "field 'tv_ques_advice4'");
    target.tv_ques_advice4 = finder.castView(view, R.id.tv_ques_advice4, "field 'tv_ques_advice4'");
    // Rows 5 and 6 bind only four views each: the waiting image, the result layout, the icon and
    // the state text. The activity never writes detail text for these rows.
    view = finder.findRequiredView(source, R.id.img_zhuan5, "field 'img_zhuan5'");
    target.img_zhuan5 = finder.castView(view, R.id.img_zhuan5, "field 'img_zhuan5'");
    view = finder.findRequiredView(source, R.id.ln_show5, "field 'ln_show5'");
    target.ln_show5 = finder.castView(view, R.id.ln_show5, "field 'ln_show5'");
    view = finder.findRequiredView(source, R.id.img_type5, "field 'img_type5'");
    target.img_type5 = finder.castView(view, R.id.img_type5, "field 'img_type5'");
    view = finder.findRequiredView(source, R.id.tv_state5, "field 'tv_state5'");
    target.tv_state5 = finder.castView(view, R.id.tv_state5, "field 'tv_state5'");
    view = finder.findRequiredView(source, R.id.img_zhuan6, "field 'img_zhuan6'");
    target.img_zhuan6 = finder.castView(view, R.id.img_zhuan6, "field 'img_zhuan6'");
    view = finder.findRequiredView(source, R.id.ln_show6, "field 'ln_show6'");
    target.ln_show6 = finder.castView(view, R.id.ln_show6, "field 'ln_show6'");
    view = finder.findRequiredView(source, R.id.img_type6, "field 'img_type6'");
    target.img_type6 = finder.castView(view, R.id.img_type6, "field 'img_type6'");
    view = finder.findRequiredView(source, R.id.tv_state6, "field 'tv_state6'");
    target.tv_state6 = finder.castView(view, R.id.tv_state6, "field 'tv_state6'");
    // btn_check is bound last. It both starts a rerun of the checks and shows their progress as
    // its label.
    view = finder.findRequiredView(source, R.id.btn_check, "field 'btn_check'");
    target.btn_check = finder.castView(view, R.id.btn_check, "field 'btn_check'");
  }

  /**
   * Clears every reference that bind set, in the same order, so the activity no longer holds the
   * views after unbinding. Activity code that reads any of these fields after this call gets null.
   */
  @Override public void unbind(T target) {
    target.view_title = null;
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.tv_wlk_type = null;
    target.btn_jihuo = null;
    target.tv_wlk_ka = null;
    target.tv_sn = null;
    target.tv_imsi = null;
    target.tv_iccid = null;
    target.tv_jh_time = null;
    target.tv_yu_money = null;
    target.img_zhuan1 = null;
    target.ln_show1 = null;
    target.img_type1 = null;
    target.tv_state1 = null;
    target.ln_card_type = null;
    target.tv_ques_ms1 = null;
    target.tv_ques_advice1 = null;
    target.img_zhuan2 = null;
    target.ln_show2 = null;
    target.img_type2 = null;
    target.tv_state2 = null;
    target.ln_card_type2 = null;
    target.tv_ques_ms2 = null;
    target.tv_ques_advice2 = null;
    target.img_zhuan3 = null;
    target.ln_show3 = null;
    target.img_type3 = null;
    target.tv_state3 = null;
    target.ln_card_type3 = null;
    target.tv_ques_ms3 = null;
    target.tv_ques_advice3 = null;
    target.img_zhuan4 = null;
    target.ln_show4 = null;
    target.img_type4 = null;
    target.tv_state4 = null;
    target.ln_card_type4 = null;
    target.tv_ques_ms4 = null;
    target.tv_ques_advice4 = null;
    target.img_zhuan5 = null;
    target.ln_show5 = null;
    target.img_type5 = null;
    target.tv_state5 = null;
    target.img_zhuan6 = null;
    target.ln_show6 = null;
    target.img_type6 = null;
    target.tv_state6 = null;
    target.btn_check = null;
  }
}

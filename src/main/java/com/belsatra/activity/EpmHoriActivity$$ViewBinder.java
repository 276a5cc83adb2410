/*
 * Connects the views of an inflated layout to the matching fields of an EpmHoriActivity, using the
 * ButterKnife ViewBinder contract. bind looks up each layout id through the supplied finder, casts
 * the view to the field's declared type and assigns it straight into the target. unbind later
 * writes null into the same fields, in the same order, so the activity stops holding view
 * references. The two methods share no state of their own; all state lives in the target's fields,
 * which must be set by bind before other code reads them.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * The type bound T extends EpmHoriActivity, so the same binder serves any subclass, but every
 * field written here must be declared on EpmHoriActivity. Each must also be visible to this
 * package (not private), since this class assigns it directly. Adding a bound view means adding a
 * lookup pair to bind and a null assignment to unbind, or the field stays unset or is never
 * released.
 */
public class EpmHoriActivity$$ViewBinder<T extends EpmHoriActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups one after another against source, which the finder treats as the root to
   * search. Each findRequiredView call throws if the id is absent, and each castView call throws
   * if the view cannot be cast. In both cases bind stops at that line: fields assigned above it
   * keep their views and fields below it keep their previous values. The quoted text passed with
   * every call is used only to name the field in the error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each found view just long enough for the following cast. It is overwritten
    // by every lookup pair, so nothing found earlier is kept here after its field is assigned.
    View view;
    // findRequiredView never returns null to this code. A missing id fails here with the message
    // naming field 'btn_back', instead of surfacing later as a null field in the activity.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    // castView is generic, so the target type comes from the field being assigned. If the layout
    // declares a different view class under this id, the cast fails at bind time and the message
    // names the field.
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.ln_time_check, "field 'ln_time_check'");
    target.ln_time_check = finder.castView(view, R.id.ln_time_check, "field 'ln_time_check'");
    view = finder.findRequiredView(source, R.id.re_time, "field 're_time'");
    target.re_time = finder.castView(view, R.id.re_time, "field 're_time'");
    view = finder.findRequiredView(source, R.id.img_left_date, "field 'img_left_date'");
    target.img_left_date = finder.castView(view, R.id.img_left_date, "field 'img_left_date'");
    view = finder.findRequiredView(source, R.id.img_right_date, "field 'img_right_date'");
    target.img_right_date = finder.castView(view, R.id.img_right_date, "field 'img_right_date'");
    // The lookup for chart1 and the one for chart2 follow the same rule as the lines above: both
    // ids must exist in the source, and each cast is checked against its field's type.
    view = finder.findRequiredView(source, R.id.chart1, "field 'chart1'");
    target.chart1 = finder.castView(view, R.id.chart1, "field 'chart1'");
    view = finder.findRequiredView(source, R.id.chart2, "field 'chart2'");
    target.chart2 = finder.castView(view, R.id.chart2, "field 'chart2'");
    // The group and its four options are looked up separately by their own ids, so each option
    // field holds the same view object that sits inside the group view. Nothing here checks that
    // they are nested; that depends only on the layout.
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
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_left_dw, "field 'tv_left_dw'");
    target.tv_left_dw = finder.castView(view, R.id.tv_left_dw, "field 'tv_left_dw'");
    view = finder.findRequiredView(source, R.id.tv_right_dw, "field 'tv_right_dw'");
    target.tv_right_dw = finder.castView(view, R.id.tv_right_dw, "field 'tv_right_dw'");
    view = finder.findRequiredView(source, R.id.tv_show, "field 'tv_show'");
    target.tv_show = finder.castView(view, R.id.tv_show, "field 'tv_show'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
    target.tv_no_data = finder.castView(view, R.id.tv_no_data, "field 'tv_no_data'");
    view = finder.findRequiredView(source, R.id.ln_no_data, "field 'ln_no_data'");
    target.ln_no_data = finder.castView(view, R.id.ln_no_data, "field 'ln_no_data'");
    view = finder.findRequiredView(source, R.id.ln_hor_can_set, "field 'ln_hor_can_set'");
    target.ln_hor_can_set = finder.castView(view, R.id.ln_hor_can_set, "field 'ln_hor_can_set'");
    // drawer_layout is treated the same way as the other ids. If the layout has no view with this
    // id, bind throws here, even though every field before it has already been filled.
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawer_layout'");
    target.drawer_layout = finder.castView(view, R.id.drawer_layout, "field 'drawer_layout'");
    view = finder.findRequiredView(source, R.id.ln_right, "field 'ln_right'");
    target.ln_right = finder.castView(view, R.id.ln_right, "field 'ln_right'");
    view = finder.findRequiredView(source, R.id.re_sure, "field 're_sure'");
    target.re_sure = finder.castView(view, R.id.re_sure, "field 're_sure'");
    view = finder.findRequiredView(source, R.id.re_reset, "field 're_reset'");
    target.re_reset = finder.castView(view, R.id.re_reset, "field 're_reset'");
    view = finder.findRequiredView(source, R.id.grid_line, "field 'grid_line'");
    target.grid_line = finder.castView(view, R.id.grid_line, "field 'grid_line'");
    // The reEpm, reOther, reElectricity and reTotalElectricity lookups that follow are independent
    // of one another. Swapping two of these pairs changes only which failure is reported first
    // when the layout lacks several ids.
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
    // The tvEpm fields are bound by exact id name, one pair per field. Any tvEpm field on the
    // activity that has no pair in this method is never assigned by the binder.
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
    // After tvEpm18 the sequence continues with tvEpm21, then skips from tvEpm23 to tvEpm25. Only
    // the ids named in these calls are looked up, and unbind clears exactly the same names.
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
    // lnBarShow, tv_sno and reTotalPower7 fall between tvEpm36 and tvEpm37 in the call order.
    // Because each pair stands alone, that placement affects nothing except which error is raised
    // first.
    view = finder.findRequiredView(source, R.id.lnBarShow, "field 'lnBarShow'");
    target.lnBarShow = finder.castView(view, R.id.lnBarShow, "field 'lnBarShow'");
    view = finder.findRequiredView(source, R.id.tv_sno, "field 'tv_sno'");
    target.tv_sno = finder.castView(view, R.id.tv_sno, "field 'tv_sno'");
    view = finder.findRequiredView(source, R.id.reTotalPower7, "field 'reTotalPower7'");
    target.reTotalPower7 = finder.castView(view, R.id.reTotalPower7, "field 'reTotalPower7'");
    // tvEpm37 and tvEpm38 are the last lookups. When bind returns normally, every field named in
    // this method refers to a view found under source.
    view = finder.findRequiredView(source, R.id.tvEpm37, "field 'tvEpm37'");
    target.tvEpm37 = finder.castView(view, R.id.tvEpm37, "field 'tvEpm37'");
    view = finder.findRequiredView(source, R.id.tvEpm38, "field 'tvEpm38'");
    target.tvEpm38 = finder.castView(view, R.id.tvEpm38, "field 'tvEpm38'");
  }

  /**
   * Releases every field that bind assigned, so the activity no longer keeps views alive through
   * these references. After this call each of these fields is null, so any code that still reads
   * them, for example a late callback, gets a NullPointerException. The method performs no
   * lookups, so it cannot fail even when the layout lacks some of the ids.
   */
  @Override public void unbind(T target) {
    // The assignments mirror the order in bind one for one. Keeping the lists in step is how
    // unbind covers exactly the fields that bind sets.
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
    // drawer_layout is cleared like the rest. Any listeners already attached to that view stay on
    // the view itself; unbind only drops the activity's reference to it.
    target.drawer_layout = null;
    target.ln_right = null;
    target.re_sure = null;
    target.re_reset = null;
    target.grid_line = null;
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
    // Each tvEpm field is nulled under the same name it was bound with, including the jump from
    // tvEpm18 to tvEpm21 and the missing tvEpm24 further down.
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
    // lnBarShow, tv_sno and reTotalPower7 are cleared at the same place in the order as in bind,
    // so the two lists can be compared line by line.
    target.lnBarShow = null;
    target.tv_sno = null;
    target.reTotalPower7 = null;
    target.tvEpm37 = null;
    // tvEpm38 is the last field cleared, matching the last lookup in bind.
    target.tvEpm38 = null;
  }
}

/*
 * Connects an EPMBatteryActivity instance to the views of its inflated layout, and later
 * disconnects it. bind looks up each id in source through the ButterKnife Finder, stops with an
 * error if an id is absent, casts the view to the field's declared type and stores it on the
 * target. unbind sets every one of those same fields back to null. Both methods cover the same
 * field set, so a new @Bind field in the activity needs a matching lookup in bind and a matching
 * null in unbind. The bound T extends EPMBatteryActivity, so subclasses of the activity can be
 * bound by this binder too.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * ButterKnife finds this binder by the target class name followed by $$ViewBinder, so the activity
 * and this class must be renamed together or binding no longer finds it.
 */
public class EPMBatteryActivity$$ViewBinder<T extends EPMBatteryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field declaration order, and the first missing id ends the call with an error
   * that includes its description string, so every field after it stays unassigned.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for every lookup, and each value is consumed right after
    // it is assigned, so one pair of lines cannot affect another.
    View view;
    // view_title is declared as a plain View, so the found view is stored directly without
    // castView.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    // castView checks the found view against the field's type, Button here, and fails with the
    // description text if the layout declares a different widget class for that id.
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    // reInver and reBMS receive click listeners in the activity. After a successful bind they are
    // non-null, because a missing id would already have thrown.
    view = finder.findRequiredView(source, R.id.reInver, "field 'reInver'");
    target.reInver = finder.castView(view, R.id.reInver, "field 'reInver'");
    view = finder.findRequiredView(source, R.id.reBMS, "field 'reBMS'");
    target.reBMS = finder.castView(view, R.id.reBMS, "field 'reBMS'");
    view = finder.findRequiredView(source, R.id.lnBmsShow, "field 'lnBmsShow'");
    target.lnBmsShow = finder.castView(view, R.id.lnBmsShow, "field 'lnBmsShow'");
    view = finder.findRequiredView(source, R.id.scrollInver, "field 'scrollInver'");
    target.scrollInver = finder.castView(view, R.id.scrollInver, "field 'scrollInver'");
    view = finder.findRequiredView(source, R.id.tvBatType, "field 'tvBatType'");
    target.tvBatType = finder.castView(view, R.id.tvBatType, "field 'tvBatType'");
    view = finder.findRequiredView(source, R.id.tvBatXing, "field 'tvBatXing'");
    target.tvBatXing = finder.castView(view, R.id.tvBatXing, "field 'tvBatXing'");
    view = finder.findRequiredView(source, R.id.tvBatGonglv, "field 'tvBatGonglv'");
    target.tvBatGonglv = finder.castView(view, R.id.tvBatGonglv, "field 'tvBatGonglv'");
    view = finder.findRequiredView(source, R.id.tvBatIa, "field 'tvBatIa'");
    target.tvBatIa = finder.castView(view, R.id.tvBatIa, "field 'tvBatIa'");
    view = finder.findRequiredView(source, R.id.tvBatIv, "field 'tvBatIv'");
    target.tvBatIv = finder.castView(view, R.id.tvBatIv, "field 'tvBatIv'");
    view = finder.findRequiredView(source, R.id.tvDayChong, "field 'tvDayChong'");
    target.tvDayChong = finder.castView(view, R.id.tvDayChong, "field 'tvDayChong'");
    view = finder.findRequiredView(source, R.id.tvDayFang, "field 'tvDayFang'");
    target.tvDayFang = finder.castView(view, R.id.tvDayFang, "field 'tvDayFang'");
    view = finder.findRequiredView(source, R.id.tvMonthChong, "field 'tvMonthChong'");
    target.tvMonthChong = finder.castView(view, R.id.tvMonthChong, "field 'tvMonthChong'");
    view = finder.findRequiredView(source, R.id.tvMonthFang, "field 'tvMonthFang'");
    target.tvMonthFang = finder.castView(view, R.id.tvMonthFang, "field 'tvMonthFang'");
    view = finder.findRequiredView(source, R.id.tvYearChong, "field 'tvYearChong'");
    target.tvYearChong = finder.castView(view, R.id.tvYearChong, "field 'tvYearChong'");
    view = finder.findRequiredView(source, R.id.tvYearFang, "field 'tvYearFang'");
    target.tvYearFang = finder.castView(view, R.id.tvYearFang, "field 'tvYearFang'");
    view = finder.findRequiredView(source, R.id.tvLeiChong, "field 'tvLeiChong'");
    target.tvLeiChong = finder.castView(view, R.id.tvLeiChong, "field 'tvLeiChong'");
    view = finder.findRequiredView(source, R.id.tvLeiFang, "field 'tvLeiFang'");
    target.tvLeiFang = finder.castView(view, R.id.tvLeiFang, "field 'tvLeiFang'");
    view = finder.findRequiredView(source, R.id.tvBmsType, "field 'tvBmsType'");
    target.tvBmsType = finder.castView(view, R.id.tvBmsType, "field 'tvBmsType'");
    view = finder.findRequiredView(source, R.id.tvBmsGl, "field 'tvBmsGl'");
    target.tvBmsGl = finder.castView(view, R.id.tvBmsGl, "field 'tvBmsGl'");
    view = finder.findRequiredView(source, R.id.tvBmsBatIv, "field 'tvBmsBatIv'");
    target.tvBmsBatIv = finder.castView(view, R.id.tvBmsBatIv, "field 'tvBmsBatIv'");
    view = finder.findRequiredView(source, R.id.tvBmsBatIa, "field 'tvBmsBatIa'");
    target.tvBmsBatIa = finder.castView(view, R.id.tvBmsBatIa, "field 'tvBmsBatIa'");
    view = finder.findRequiredView(source, R.id.tvBmsSoc, "field 'tvBmsSoc'");
    target.tvBmsSoc = finder.castView(view, R.id.tvBmsSoc, "field 'tvBmsSoc'");
    view = finder.findRequiredView(source, R.id.tvBmsSoh, "field 'tvBmsSoh'");
    target.tvBmsSoh = finder.castView(view, R.id.tvBmsSoh, "field 'tvBmsSoh'");
    view = finder.findRequiredView(source, R.id.tvBmsChongXian, "field 'tvBmsChongXian'");
    target.tvBmsChongXian = finder.castView(view, R.id.tvBmsChongXian, "field 'tvBmsChongXian'");
    view = finder.findRequiredView(source, R.id.tvBmsFangXian, "field 'tvBmsFangXian'");
    target.tvBmsFangXian = finder.castView(view, R.id.tvBmsFangXian, "field 'tvBmsFangXian'");
    view = finder.findRequiredView(source, R.id.tvGuoSoc, "field 'tvGuoSoc'");
    target.tvGuoSoc = finder.castView(view, R.id.tvGuoSoc, "field 'tvGuoSoc'");
    view = finder.findRequiredView(source, R.id.tvQiangSoc, "field 'tvQiangSoc'");
    target.tvQiangSoc = finder.castView(view, R.id.tvQiangSoc, "field 'tvQiangSoc'");
    view = finder.findRequiredView(source, R.id.tvBmsError, "field 'tvBmsError'");
    target.tvBmsError = finder.castView(view, R.id.tvBmsError, "field 'tvBmsError'");
    view = finder.findRequiredView(source, R.id.tvInver, "field 'tvInver'");
    target.tvInver = finder.castView(view, R.id.tvInver, "field 'tvInver'");
    // view1 and view2, like view_title, are plain View fields and skip castView, since the
    // activity only changes their background colour.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.tvBms, "field 'tvBms'");
    target.tvBms = finder.castView(view, R.id.tvBms, "field 'tvBms'");
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.tvWorkType, "field 'tvWorkType'");
    target.tvWorkType = finder.castView(view, R.id.tvWorkType, "field 'tvWorkType'");
  }

  /**
   * Clears exactly the fields bind set, so the activity stops referencing the views. After this
   * call those fields are null, so any code in the activity that touches them must run before
   * unbind.
   */
  @Override
  public void unbind(T target) {
    target.view_title = null;
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.reInver = null;
    target.reBMS = null;
    target.lnBmsShow = null;
    target.scrollInver = null;
    target.tvBatType = null;
    target.tvBatXing = null;
    target.tvBatGonglv = null;
    target.tvBatIa = null;
    target.tvBatIv = null;
    target.tvDayChong = null;
    target.tvDayFang = null;
    target.tvMonthChong = null;
    target.tvMonthFang = null;
    target.tvYearChong = null;
    target.tvYearFang = null;
    target.tvLeiChong = null;
    target.tvLeiFang = null;
    target.tvBmsType = null;
    target.tvBmsGl = null;
    target.tvBmsBatIv = null;
    target.tvBmsBatIa = null;
    target.tvBmsSoc = null;
    target.tvBmsSoh = null;
    target.tvBmsChongXian = null;
    target.tvBmsFangXian = null;
    target.tvGuoSoc = null;
    target.tvQiangSoc = null;
    target.tvBmsError = null;
    target.tvInver = null;
    target.view1 = null;
    target.tvBms = null;
    target.view2 = null;
    target.tvWorkType = null;
  }
}

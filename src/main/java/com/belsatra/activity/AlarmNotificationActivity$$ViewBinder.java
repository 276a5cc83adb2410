/*
 * Binds the alarm notification screen's views to its fields. bind looks up each required view by
 * id in the given source and stores it on the target, cast to the field's type. unbind clears the
 * same twelve fields. The list matches the @Bind fields of AlarmNotificationActivity, so a view
 * added there needs a lookup here and a null-out in unbind.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class AlarmNotificationActivity$$ViewBinder<T extends AlarmNotificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // viewTitle is a plain View, so it is stored without castView. findRequiredView throws when
    // the id is not found, and the error names the quoted field.
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitle = view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The quoted text names the field as it is spelled, tvTitlte, in any lookup or cast error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitlte'");
    target.tvTitlte = finder.castView(view, R.id.tv_title, "field 'tvTitlte'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // castView casts to the field's declared type, here the app's own SwitchButton. A view of
    // another type fails at this step rather than at first use.
    view = finder.findRequiredView(source, R.id.btnAllowNotice, "field 'btnAllowNotice'");
    target.btnAllowNotice = finder.castView(view, R.id.btnAllowNotice, "field 'btnAllowNotice'");
    view = finder.findRequiredView(source, R.id.lnAll, "field 'lnAll'");
    target.lnAll = finder.castView(view, R.id.lnAll, "field 'lnAll'");
    view = finder.findRequiredView(source, R.id.rePush, "field 'rePush'");
    target.rePush = finder.castView(view, R.id.rePush, "field 'rePush'");
    view = finder.findRequiredView(source, R.id.reMsg, "field 'reMsg'");
    target.reMsg = finder.castView(view, R.id.reMsg, "field 'reMsg'");
    view = finder.findRequiredView(source, R.id.reEmail, "field 'reEmail'");
    target.reEmail = finder.castView(view, R.id.reEmail, "field 'reEmail'");
    view = finder.findRequiredView(source, R.id.tvTotalSwitch, "field 'tvTotalSwitch'");
    target.tvTotalSwitch = finder.castView(view, R.id.tvTotalSwitch, "field 'tvTotalSwitch'");
    view = finder.findRequiredView(source, R.id.tvMobileSwitch, "field 'tvMobileSwitch'");
    target.tvMobileSwitch = finder.castView(view, R.id.tvMobileSwitch, "field 'tvMobileSwitch'");
    view = finder.findRequiredView(source, R.id.tvEmailSwitch, "field 'tvEmailSwitch'");
    target.tvEmailSwitch = finder.castView(view, R.id.tvEmailSwitch, "field 'tvEmailSwitch'");
  }

  @Override
  public void unbind(T target) {
    target.viewTitle = null;
    target.btnBack = null;
    target.tvTitlte = null;
    target.tvTitleRight = null;
    target.btnAllowNotice = null;
    target.lnAll = null;
    target.rePush = null;
    target.reMsg = null;
    target.reEmail = null;
    target.tvTotalSwitch = null;
    target.tvMobileSwitch = null;
    target.tvEmailSwitch = null;
  }
}

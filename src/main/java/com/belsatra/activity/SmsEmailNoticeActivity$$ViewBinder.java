/*
 * Binds nine views of SmsEmailNoticeActivity's layout to its fields and releases them on unbind.
 * Each lookup uses findRequiredView with the view id and a field description that appears in its
 * error message. castView then converts the view to the field's type, including the SwitchButton
 * and the RelativeLayout row. The title spacer is kept as a plain View. unbind sets each of the
 * same nine fields to null, so the activity drops its references to the view tree.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.belsatra.utils.SwitchButton;

public class SmsEmailNoticeActivity$$ViewBinder<T extends SmsEmailNoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitle = view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The field tvTitlte is bound to the tv_title id; its description string repeats the field
    // name as it stands.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitlte'");
    target.tvTitlte = finder.castView(view, R.id.tv_title, "field 'tvTitlte'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // btnOpenNotice is cast to the app's SwitchButton, so the view with this id in the layout has
    // to be of that type.
    view = finder.findRequiredView(source, R.id.btnOpenNotice, "field 'btnOpenNotice'");
    target.btnOpenNotice = finder.castView(view, R.id.btnOpenNotice, "field 'btnOpenNotice'");
    view = finder.findRequiredView(source, R.id.tvNotice, "field 'tvNotice'");
    target.tvNotice = finder.castView(view, R.id.tvNotice, "field 'tvNotice'");
    view = finder.findRequiredView(source, R.id.tvBindNotice, "field 'tvBindNotice'");
    target.tvBindNotice = finder.castView(view, R.id.tvBindNotice, "field 'tvBindNotice'");
    // reSendChange is the clickable row, bound as a RelativeLayout.
    view = finder.findRequiredView(source, R.id.reSendChange, "field 'reSendChange'");
    target.reSendChange = finder.castView(view, R.id.reSendChange, "field 'reSendChange'");
    view = finder.findRequiredView(source, R.id.tvInfo, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tvInfo, "field 'tvInfo'");
  }

  @Override public void unbind(T target) {
    target.viewTitle = null;
    target.btnBack = null;
    target.tvTitlte = null;
    target.tvTitleRight = null;
    target.btnOpenNotice = null;
    target.tvNotice = null;
    target.tvBindNotice = null;
    target.reSendChange = null;
    target.tvInfo = null;
  }
}

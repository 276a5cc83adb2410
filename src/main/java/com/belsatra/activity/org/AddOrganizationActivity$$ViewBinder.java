/*
 * Binds the views of an AddOrganizationActivity layout to that activity's fields and later clears
 * them. bind looks up each view by resource id through the ButterKnife finder, casts it to the
 * field's declared type and assigns it. unbind sets the same fields back to null. bind must run
 * before the activity touches any of these fields, and the two methods must name the same set of
 * fields.
 */
package com.belsatra.activity.org;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class AddOrganizationActivity$$ViewBinder<T extends com.belsatra.activity.org.AddOrganizationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // viewTitle is declared as a plain View, so it is assigned directly without castView.
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitle = view;
    view = finder.findRequiredView(source, R.id.editOrgName, "field 'editOrgName'");
    target.editOrgName = finder.castView(view, R.id.editOrgName, "field 'editOrgName'");
    view = finder.findRequiredView(source, R.id.lnSelectOrgType, "field 'lnSelectOrgType'");
    target.lnSelectOrgType = finder.castView(view, R.id.lnSelectOrgType, "field 'lnSelectOrgType'");
    view = finder.findRequiredView(source, R.id.tvSelectType, "field 'tvSelectType'");
    target.tvSelectType = finder.castView(view, R.id.tvSelectType, "field 'tvSelectType'");
    view = finder.findRequiredView(source, R.id.imgOrgTypeTip, "field 'imgOrgTypeTip'");
    target.imgOrgTypeTip = finder.castView(view, R.id.imgOrgTypeTip, "field 'imgOrgTypeTip'");
    view = finder.findRequiredView(source, R.id.editOrgCode, "field 'editOrgCode'");
    target.editOrgCode = finder.castView(view, R.id.editOrgCode, "field 'editOrgCode'");
    view = finder.findRequiredView(source, R.id.btnChangeOrgCode, "field 'btnChangeOrgCode'");
    target.btnChangeOrgCode = finder.castView(view, R.id.btnChangeOrgCode, "field 'btnChangeOrgCode'");
    view = finder.findRequiredView(source, R.id.lnSelectOrgUser, "field 'lnSelectOrgUser'");
    target.lnSelectOrgUser = finder.castView(view, R.id.lnSelectOrgUser, "field 'lnSelectOrgUser'");
    view = finder.findRequiredView(source, R.id.tvOrgUsername, "field 'tvOrgUsername'");
    target.tvOrgUsername = finder.castView(view, R.id.tvOrgUsername, "field 'tvOrgUsername'");
    view = finder.findRequiredView(source, R.id.editLastName, "field 'editLastName'");
    target.editLastName = finder.castView(view, R.id.editLastName, "field 'editLastName'");
    view = finder.findRequiredView(source, R.id.editFirstName, "field 'editFirstName'");
    target.editFirstName = finder.castView(view, R.id.editFirstName, "field 'editFirstName'");
    view = finder.findRequiredView(source, R.id.editPhoneEmail, "field 'editPhoneEmail'");
    target.editPhoneEmail = finder.castView(view, R.id.editPhoneEmail, "field 'editPhoneEmail'");
    view = finder.findRequiredView(source, R.id.imgCheckSms, "field 'imgCheckSms'");
    target.imgCheckSms = finder.castView(view, R.id.imgCheckSms, "field 'imgCheckSms'");
    view = finder.findRequiredView(source, R.id.imgLogo, "field 'imgLogo'");
    target.imgLogo = finder.castView(view, R.id.imgLogo, "field 'imgLogo'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.lnManagerShowPage, "field 'lnManagerShowPage'");
    target.lnManagerShowPage = finder.castView(view, R.id.lnManagerShowPage, "field 'lnManagerShowPage'");
    view = finder.findRequiredView(source, R.id.reChangeLogo, "field 'reChangeLogo'");
    target.reChangeLogo = finder.castView(view, R.id.reChangeLogo, "field 'reChangeLogo'");
    view = finder.findRequiredView(source, R.id.reSendMsgPhoneOrEmail, "field 'reSendMsgPhoneOrEmail'");
    target.reSendMsgPhoneOrEmail = finder.castView(view, R.id.reSendMsgPhoneOrEmail, "field 'reSendMsgPhoneOrEmail'");
    view = finder.findRequiredView(source, R.id.reOrgLine, "field 'reOrgLine'");
    target.reOrgLine = finder.castView(view, R.id.reOrgLine, "field 'reOrgLine'");
    view = finder.findRequiredView(source, R.id.tvEmail, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tvEmail, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.tvSendEmail, "field 'tvSendEmail'");
    target.tvSendEmail = finder.castView(view, R.id.tvSendEmail, "field 'tvSendEmail'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.viewTitle = null;
    target.editOrgName = null;
    target.lnSelectOrgType = null;
    target.tvSelectType = null;
    target.imgOrgTypeTip = null;
    target.editOrgCode = null;
    target.btnChangeOrgCode = null;
    target.lnSelectOrgUser = null;
    target.tvOrgUsername = null;
    target.editLastName = null;
    target.editFirstName = null;
    target.editPhoneEmail = null;
    target.imgCheckSms = null;
    target.imgLogo = null;
    target.btnSubmit = null;
    target.lnManagerShowPage = null;
    target.reChangeLogo = null;
    target.reSendMsgPhoneOrEmail = null;
    target.reOrgLine = null;
    target.tvEmail = null;
    target.tvSendEmail = null;
  }
}

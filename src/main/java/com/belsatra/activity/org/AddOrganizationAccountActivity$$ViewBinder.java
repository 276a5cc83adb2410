/*
 * Copies the views of an AddOrganizationAccountActivity into its annotated fields and clears them
 * again. ButterKnife calls bind with a Finder and a source object; each view is looked up by id,
 * cast to the field's type and stored directly on the target. Later, unbind sets the same fifteen
 * fields to null. Both methods have to name the same fields, because a field bound here but left
 * out of unbind keeps its view referenced after unbinding.
 */
package com.belsatra.activity.org;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * The binder is generic over the activity type, so subclasses can use it too. It writes to the
 * fields directly, so those fields cannot be private.
 */
public class AddOrganizationAccountActivity$$ViewBinder<T extends com.belsatra.activity.org.AddOrganizationAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused to hold each looked-up view before the cast. findRequiredView
    // fails, naming the quoted field, when the id is not in the layout, so every view listed here
    // is mandatory.
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // viewTitle is declared as a plain View, so it is stored without going through castView.
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitle = view;
    view = finder.findRequiredView(source, R.id.reAccountRole, "field 'reAccountRole'");
    target.reAccountRole = finder.castView(view, R.id.reAccountRole, "field 'reAccountRole'");
    view = finder.findRequiredView(source, R.id.tvAssigned, "field 'tvAssigned'");
    target.tvAssigned = finder.castView(view, R.id.tvAssigned, "field 'tvAssigned'");
    view = finder.findRequiredView(source, R.id.editLastName, "field 'editLastName'");
    target.editLastName = finder.castView(view, R.id.editLastName, "field 'editLastName'");
    view = finder.findRequiredView(source, R.id.editFirstName, "field 'editFirstName'");
    target.editFirstName = finder.castView(view, R.id.editFirstName, "field 'editFirstName'");
    view = finder.findRequiredView(source, R.id.editUserName, "field 'editUserName'");
    target.editUserName = finder.castView(view, R.id.editUserName, "field 'editUserName'");
    view = finder.findRequiredView(source, R.id.iv_see, "field 'imgSee'");
    target.imgSee = finder.castView(view, R.id.iv_see, "field 'imgSee'");
    view = finder.findRequiredView(source, R.id.editPass, "field 'editPass'");
    target.editPass = finder.castView(view, R.id.editPass, "field 'editPass'");
    view = finder.findRequiredView(source, R.id.editPhoneEmail, "field 'editPhoneEmail'");
    target.editPhoneEmail = finder.castView(view, R.id.editPhoneEmail, "field 'editPhoneEmail'");
    view = finder.findRequiredView(source, R.id.imgCheckSms, "field 'imgCheckSms'");
    target.imgCheckSms = finder.castView(view, R.id.imgCheckSms, "field 'imgCheckSms'");
    view = finder.findRequiredView(source, R.id.reSendSMS, "field 'reSendSMS'");
    target.reSendSMS = finder.castView(view, R.id.reSendSMS, "field 'reSendSMS'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
  }

  /**
   * Nulls every field that bind assigned, so the activity no longer holds on to its views once it
   * is unbound.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.viewTitle = null;
    target.reAccountRole = null;
    target.tvAssigned = null;
    target.editLastName = null;
    target.editFirstName = null;
    target.editUserName = null;
    target.imgSee = null;
    target.editPass = null;
    target.editPhoneEmail = null;
    target.imgCheckSms = null;
    target.reSendSMS = null;
    target.btnSubmit = null;
  }
}

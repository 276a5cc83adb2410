/*
 * Wires the layout's views into the member-details screen's fields and clears them again. bind
 * looks up each id in source through the ButterKnife Finder, casts it to the field's declared type
 * and stores it on target. unbind sets the same fields back to null. Every field assigned in bind
 * is cleared in unbind, so any view field added to the screen needs a lookup line here and a
 * matching null line.
 */
package com.belsatra.activity.org;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class MemberDetailsActivity$$ViewBinder<T extends com.belsatra.activity.org.MemberDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // viewTitle and view1 are declared as plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitle = view;
    view = finder.findRequiredView(source, R.id.imgMore, "field 'imgMore'");
    target.imgMore = finder.castView(view, R.id.imgMore, "field 'imgMore'");
    view = finder.findRequiredView(source, R.id.lnUserName, "field 'lnUserName'");
    target.lnUserName = finder.castView(view, R.id.lnUserName, "field 'lnUserName'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tvUserName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.imgWen, "field 'imgWen'");
    target.imgWen = finder.castView(view, R.id.imgWen, "field 'imgWen'");
    view = finder.findRequiredView(source, R.id.lnAllocated, "field 'lnAllocated'");
    target.lnAllocated = finder.castView(view, R.id.lnAllocated, "field 'lnAllocated'");
    view = finder.findRequiredView(source, R.id.lnPhoneNum, "field 'lnPhoneNum'");
    target.lnPhoneNum = finder.castView(view, R.id.lnPhoneNum, "field 'lnPhoneNum'");
    view = finder.findRequiredView(source, R.id.lnEmail, "field 'lnEmail'");
    target.lnEmail = finder.castView(view, R.id.lnEmail, "field 'lnEmail'");
    view = finder.findRequiredView(source, R.id.rePass, "field 'rePass'");
    target.rePass = finder.castView(view, R.id.rePass, "field 'rePass'");
    view = finder.findRequiredView(source, R.id.reUser, "field 'reUser'");
    target.reUser = finder.castView(view, R.id.reUser, "field 'reUser'");
    view = finder.findRequiredView(source, R.id.reLastName, "field 'reLastName'");
    target.reLastName = finder.castView(view, R.id.reLastName, "field 'reLastName'");
    view = finder.findRequiredView(source, R.id.lnFirstName, "field 'lnFirstName'");
    target.lnFirstName = finder.castView(view, R.id.lnFirstName, "field 'lnFirstName'");
    view = finder.findRequiredView(source, R.id.tvLastName, "field 'tvLastName'");
    target.tvLastName = finder.castView(view, R.id.tvLastName, "field 'tvLastName'");
    view = finder.findRequiredView(source, R.id.tvUserType, "field 'tvUserType'");
    target.tvUserType = finder.castView(view, R.id.tvUserType, "field 'tvUserType'");
    view = finder.findRequiredView(source, R.id.tvFirstName, "field 'tvFirstName'");
    target.tvFirstName = finder.castView(view, R.id.tvFirstName, "field 'tvFirstName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvEmail, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tvEmail, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.btnAllowLogin, "field 'btnAllowLogin'");
    target.btnAllowLogin = finder.castView(view, R.id.btnAllowLogin, "field 'btnAllowLogin'");
    view = finder.findRequiredView(source, R.id.lnUserNames, "field 'lnUserNames'");
    target.lnUserNames = finder.castView(view, R.id.lnUserNames, "field 'lnUserNames'");
    view = finder.findRequiredView(source, R.id.rePhone, "field 'rePhone'");
    target.rePhone = finder.castView(view, R.id.rePhone, "field 'rePhone'");
    view = finder.findRequiredView(source, R.id.reEmail, "field 'reEmail'");
    target.reEmail = finder.castView(view, R.id.reEmail, "field 'reEmail'");
    view = finder.findRequiredView(source, R.id.reLogin, "field 'reLogin'");
    target.reLogin = finder.castView(view, R.id.reLogin, "field 'reLogin'");
    view = finder.findRequiredView(source, R.id.imgRight3, "field 'imgRight3'");
    target.imgRight3 = finder.castView(view, R.id.imgRight3, "field 'imgRight3'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.viewTitle = null;
    target.imgMore = null;
    target.lnUserName = null;
    target.tvUserName = null;
    target.imgWen = null;
    target.lnAllocated = null;
    target.lnPhoneNum = null;
    target.lnEmail = null;
    target.rePass = null;
    target.reUser = null;
    target.reLastName = null;
    target.lnFirstName = null;
    target.tvLastName = null;
    target.tvUserType = null;
    target.tvFirstName = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.btnAllowLogin = null;
    target.lnUserNames = null;
    target.rePhone = null;
    target.reEmail = null;
    target.reLogin = null;
    target.imgRight3 = null;
    target.view1 = null;
  }
}

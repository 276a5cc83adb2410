/*
 * Binds the views of OrganizationMaterialActivity's layout to its annotated fields, and clears
 * them again on unbind. bind looks up each view in source by resource id, casts it to the field's
 * declared type, and stores it on the target. unbind nulls the same seventeen fields, so the two
 * methods must list the same fields.
 */
package com.belsatra.activity.org;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class OrganizationMaterialActivity$$ViewBinder<T extends com.belsatra.activity.org.OrganizationMaterialActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    // castView converts the found View to the declared field type, here Button, and reports the
    // field description if the cast does not fit.
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    // viewTitle is declared as a plain View, so the found view is stored directly with no cast.
    target.viewTitle = view;
    view = finder.findRequiredView(source, R.id.reChangeLogo, "field 'reChangeLogo'");
    // Each remaining pair repeats the same find-then-cast step for one field, in the order the
    // fields are declared in the activity.
    target.reChangeLogo = finder.castView(view, R.id.reChangeLogo, "field 'reChangeLogo'");
    view = finder.findRequiredView(source, R.id.imgLogo, "field 'imgLogo'");
    target.imgLogo = finder.castView(view, R.id.imgLogo, "field 'imgLogo'");
    view = finder.findRequiredView(source, R.id.reSelectOrgName, "field 'reSelectOrgName'");
    target.reSelectOrgName = finder.castView(view, R.id.reSelectOrgName, "field 'reSelectOrgName'");
    view = finder.findRequiredView(source, R.id.tvOrgName, "field 'tvOrgName'");
    target.tvOrgName = finder.castView(view, R.id.tvOrgName, "field 'tvOrgName'");
    view = finder.findRequiredView(source, R.id.tvOrgType, "field 'tvOrgType'");
    target.tvOrgType = finder.castView(view, R.id.tvOrgType, "field 'tvOrgType'");
    view = finder.findRequiredView(source, R.id.tvPeopleName, "field 'tvPeopleName'");
    target.tvPeopleName = finder.castView(view, R.id.tvPeopleName, "field 'tvPeopleName'");
    view = finder.findRequiredView(source, R.id.tvPhoneNum, "field 'tvPhoneNum'");
    target.tvPhoneNum = finder.castView(view, R.id.tvPhoneNum, "field 'tvPhoneNum'");
    view = finder.findRequiredView(source, R.id.tvOrgCode, "field 'tvOrgCode'");
    target.tvOrgCode = finder.castView(view, R.id.tvOrgCode, "field 'tvOrgCode'");
    view = finder.findRequiredView(source, R.id.reRelatedOrgName, "field 'reRelatedOrgName'");
    target.reRelatedOrgName = finder.castView(view, R.id.reRelatedOrgName, "field 'reRelatedOrgName'");
    view = finder.findRequiredView(source, R.id.tvRelatedOrgName, "field 'tvRelatedOrgName'");
    target.tvRelatedOrgName = finder.castView(view, R.id.tvRelatedOrgName, "field 'tvRelatedOrgName'");
    view = finder.findRequiredView(source, R.id.tvFirstName, "field 'tvFirstName'");
    target.tvFirstName = finder.castView(view, R.id.tvFirstName, "field 'tvFirstName'");
    view = finder.findRequiredView(source, R.id.tvEmail, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tvEmail, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.lnManagerShowPage, "field 'lnManagerShowPage'");
    target.lnManagerShowPage = finder.castView(view, R.id.lnManagerShowPage, "field 'lnManagerShowPage'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.viewTitle = null;
    target.reChangeLogo = null;
    target.imgLogo = null;
    target.reSelectOrgName = null;
    target.tvOrgName = null;
    target.tvOrgType = null;
    target.tvPeopleName = null;
    target.tvPhoneNum = null;
    target.tvOrgCode = null;
    target.reRelatedOrgName = null;
    target.tvRelatedOrgName = null;
    target.tvFirstName = null;
    target.tvEmail = null;
    target.lnManagerShowPage = null;
  }
}

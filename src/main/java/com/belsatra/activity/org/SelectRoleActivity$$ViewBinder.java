/*
 * Binds the six views of SelectRoleActivity's layout to its annotated fields: the title bar views,
 * the role list and the submit button. Each is found by resource id and cast to its field type,
 * and unbind clears the same six fields.
 */
package com.belsatra.activity.org;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class SelectRoleActivity$$ViewBinder<T extends com.belsatra.activity.org.SelectRoleActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    // viewTitle is a plain View, so it is stored without a cast.
    target.viewTitle = view;
    view = finder.findRequiredView(source, R.id.orgTypeList, "field 'orgTypeList'");
    target.orgTypeList = finder.castView(view, R.id.orgTypeList, "field 'orgTypeList'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.viewTitle = null;
    target.orgTypeList = null;
    target.btnSubmit = null;
  }
}

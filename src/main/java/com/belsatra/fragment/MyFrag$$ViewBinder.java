/*
 * Connects the views of a MyFrag's layout to its fields and to its click handler. bind finds each
 * required id in source through the Finder and stores the view in its field. Where the field is
 * narrower than View, it casts the view first. Eight ids also get a debouncing click listener that
 * forwards to MyFrag.onClick, and five of those have no field at all. unbind later sets the same
 * 28 fields back to null. bind must run before MyFrag reads any bound field, and after unbind
 * those fields are null again.
 */
package com.belsatra.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

/**
 * T may be MyFrag or a subclass; the fields are written directly, so in MyFrag they must stay
 * non-private for this class in the same package to reach them.
 */
public class MyFrag$$ViewBinder<T extends MyFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
    // castView casts to the declared field type, here CircleImageView, and reports a wrong view
    // type using the same description.
    target.circleImageView = finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
    view = finder.findRequiredView(source, R.id.tv_user, "field 'tv_user'");
    target.tv_user = finder.castView(view, R.id.tv_user, "field 'tv_user'");
    // The description names both uses because this id fills re_workmanager and also gets the
    // onClick listener attached just below, while view still holds it.
    view = finder.findRequiredView(source, R.id.re_workmanager, "field 're_workmanager' and method 'onClick'");
    target.re_workmanager = finder.castView(view, R.id.re_workmanager, "field 're_workmanager'");
    // The debouncing listener drops a click that comes too soon after another and passes the rest
    // to doClick, which hands the clicked view to target.onClick so MyFrag can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_zbquery, "field 're_zbquery'");
    target.re_zbquery = finder.castView(view, R.id.re_zbquery, "field 're_zbquery'");
    view = finder.findRequiredView(source, R.id.re_setting, "field 're_setting'");
    target.re_setting = finder.castView(view, R.id.re_setting, "field 're_setting'");
    view = finder.findRequiredView(source, R.id.re_about, "field 're_about'");
    target.re_about = finder.castView(view, R.id.re_about, "field 're_about'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // view_title is declared as a plain View, so no cast is needed; the same holds for the other
    // plain View fields below.
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.tv_workpoint, "field 'tv_workpoint'");
    target.tv_workpoint = finder.castView(view, R.id.tv_workpoint, "field 'tv_workpoint'");
    view = finder.findRequiredView(source, R.id.img_permission_photo, "field 'img_permission_photo'");
    target.img_permission_photo = finder.castView(view, R.id.img_permission_photo, "field 'img_permission_photo'");
    view = finder.findRequiredView(source, R.id.re_tool, "field 're_tool'");
    target.re_tool = finder.castView(view, R.id.re_tool, "field 're_tool'");
    view = finder.findRequiredView(source, R.id.view_tool, "field 'view_tool'");
    target.view_tool = view;
    view = finder.findRequiredView(source, R.id.tvOrgCode, "field 'tvOrgCode'");
    target.tvOrgCode = finder.castView(view, R.id.tvOrgCode, "field 'tvOrgCode'");
    view = finder.findRequiredView(source, R.id.workOrderLayout, "field 'workOrderLayout'");
    target.workOrderLayout = view;
    // The field name differs from the id here: pendingOrdersImg fills pendingOrdersImgView, and
    // the next two image ids follow the same pattern.
    view = finder.findRequiredView(source, R.id.pendingOrdersImg, "field 'pendingOrdersImgView'");
    target.pendingOrdersImgView = view;
    view = finder.findRequiredView(source, R.id.disappearingImg, "field 'disappearingImgView'");
    target.disappearingImgView = view;
    view = finder.findRequiredView(source, R.id.completedImg, "field 'completedImgView'");
    target.completedImgView = view;
    view = finder.findRequiredView(source, R.id.reChangeUrl, "field 'reChangeUrl'");
    target.reChangeUrl = finder.castView(view, R.id.reChangeUrl, "field 'reChangeUrl'");
    view = finder.findRequiredView(source, R.id.viewUrl, "field 'viewUrl'");
    target.viewUrl = view;
    view = finder.findRequiredView(source, R.id.tvAuthority, "field 'tvAuthority'");
    target.tvAuthority = finder.castView(view, R.id.tvAuthority, "field 'tvAuthority'");
    view = finder.findRequiredView(source, R.id.myOrgLayout, "field 'myOrgLayout' and method 'onClick'");
    target.myOrgLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lnUserInfo, "field 'lnUserInfo' and method 'onClick'");
    target.lnUserInfo = finder.castView(view, R.id.lnUserInfo, "field 'lnUserInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.lnOrgName, "field 'lnOrgName'");
    target.lnOrgName = finder.castView(view, R.id.lnOrgName, "field 'lnOrgName'");
    view = finder.findRequiredView(source, R.id.lnOrgCodeShow, "field 'lnOrgCodeShow'");
    target.lnOrgCodeShow = finder.castView(view, R.id.lnOrgCodeShow, "field 'lnOrgCodeShow'");
    view = finder.findRequiredView(source, R.id.lnContent, "field 'lnContent'");
    target.lnContent = finder.castView(view, R.id.lnContent, "field 'lnContent'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.viewWrite, "field 'viewWrite'");
    target.viewWrite = view;
    // From here on the ids have a click listener but no field, so the found view serves only to
    // attach the listener.
    view = finder.findRequiredView(source, R.id.workOrderManager, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pendingOrdersLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.disappearingLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.completedLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dataRechargeLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.circleImageView = null;
    target.tv_user = null;
    target.re_workmanager = null;
    target.re_zbquery = null;
    target.re_setting = null;
    target.re_about = null;
    target.view_title = null;
    target.tv_workpoint = null;
    target.img_permission_photo = null;
    target.re_tool = null;
    target.view_tool = null;
    target.tvOrgCode = null;
    target.workOrderLayout = null;
    target.pendingOrdersImgView = null;
    target.disappearingImgView = null;
    target.completedImgView = null;
    target.reChangeUrl = null;
    target.viewUrl = null;
    target.tvAuthority = null;
    target.myOrgLayout = null;
    target.lnUserInfo = null;
    target.tvAddress = null;
    target.lnOrgName = null;
    target.lnOrgCodeShow = null;
    target.lnContent = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.viewWrite = null;
  }
}

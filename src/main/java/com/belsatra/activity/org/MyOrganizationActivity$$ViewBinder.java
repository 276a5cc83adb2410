/*
 * Wires the views of the organization screen to the activity's fields by resource id, using
 * ButterKnife's Finder. Every lookup goes through findRequiredView, so each of these ids has to
 * exist in the layout. Clickable views also get a DebouncingOnClickListener, and every one of
 * those listeners forwards to the same target.onClick(View), which tells them apart by view id.
 * unbind nulls the same thirteen fields that bind assigns, so binding and unbinding have to be
 * edited together.
 */
package com.belsatra.activity.org;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class MyOrganizationActivity$$ViewBinder<T extends com.belsatra.activity.org.MyOrganizationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view in source and casts it to the type of its field. The quoted description
   * string only ends up in the error message when a view is missing or the cast fails. The shared
   * local `view` is reused, so each setOnClickListener call attaches to the view found just above
   * it.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.back, "field 'backBtn' and method 'onClick'");
    target.backBtn = finder.castView(view, R.id.back, "field 'backBtn'");
    // The debouncing wrapper calls doClick rather than onClick, so quick repeated taps do not
    // reach target.onClick one after another. The eight views that get this wrapper match the ids
    // listed in the activity's @OnClick annotation.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.close, "field 'closeView' and method 'onClick'");
    // No castView step here, because closeView is declared as a plain View.
    target.closeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right, "field 'rightView' and method 'onClick'");
    target.rightView = finder.castView(view, R.id.right, "field 'rightView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more, "field 'moreView' and method 'onClick'");
    target.moreView = finder.castView(view, R.id.more, "field 'moreView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.searchLayout, "field 'searchLayout' and method 'onClick'");
    target.searchLayout = finder.castView(view, R.id.searchLayout, "field 'searchLayout'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.orgNameRec, "field 'orgNameRecView'");
    target.orgNameRecView = finder.castView(view, R.id.orgNameRec, "field 'orgNameRecView'");
    view = finder.findRequiredView(source, R.id.showMore, "field 'showMoreView' and method 'onClick'");
    target.showMoreView = finder.castView(view, R.id.showMore, "field 'showMoreView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addOrg, "field 'addOrgView' and method 'onClick'");
    target.addOrgView = finder.castView(view, R.id.addOrg, "field 'addOrgView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myOrgRec, "field 'myOrgRecView'");
    target.myOrgRecView = finder.castView(view, R.id.myOrgRec, "field 'myOrgRecView'");
    view = finder.findRequiredView(source, R.id.addOrgMember, "field 'addOrgMemberView' and method 'onClick'");
    target.addOrgMemberView = finder.castView(view, R.id.addOrgMember, "field 'addOrgMemberView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.orgMemberRec, "field 'orgMemberRecView'");
    target.orgMemberRecView = finder.castView(view, R.id.orgMemberRec, "field 'orgMemberRecView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * Drops the references to the views so the activity no longer holds them. Listeners that were
   * already attached stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.backBtn = null;
    target.closeView = null;
    target.rightView = null;
    target.moreView = null;
    target.searchLayout = null;
    target.orgNameRecView = null;
    target.showMoreView = null;
    target.addOrgView = null;
    target.myOrgRecView = null;
    target.addOrgMemberView = null;
    target.orgMemberRecView = null;
    target.refreshLayout = null;
  }
}

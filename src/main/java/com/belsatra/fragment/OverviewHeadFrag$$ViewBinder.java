/*
 * Assigns the twelve TextViews of OverviewHeadFrag's layout to the fragment's fields, and nulls
 * them again on unbind. Each lookup uses findRequiredView, which throws for a missing id, and then
 * castView to the field's type. initView in OverviewHeadFrag dereferences the title fields without
 * a null check, so binding must happen before it runs.
 */
package com.belsatra.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * The binder sets the fields of target directly, so those fields must stay non-private within the
 * same package.
 */
public class OverviewHeadFrag$$ViewBinder<T extends OverviewHeadFrag> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id and the field name differ here: dayTitle fills dayTitleView, and the description
    // string names the field so a failure points at the Java side.
    view = finder.findRequiredView(source, R.id.dayTitle, "field 'dayTitleView'");
    target.dayTitleView = finder.castView(view, R.id.dayTitle, "field 'dayTitleView'");
    view = finder.findRequiredView(source, R.id.dayContent1, "field 'dayContent1View'");
    target.dayContent1View = finder.castView(view, R.id.dayContent1, "field 'dayContent1View'");
    view = finder.findRequiredView(source, R.id.dayContent2, "field 'dayContent2View'");
    target.dayContent2View = finder.castView(view, R.id.dayContent2, "field 'dayContent2View'");
    view = finder.findRequiredView(source, R.id.monthTitle, "field 'monthTitleView'");
    target.monthTitleView = finder.castView(view, R.id.monthTitle, "field 'monthTitleView'");
    view = finder.findRequiredView(source, R.id.monthContent1, "field 'monthContent1View'");
    target.monthContent1View = finder.castView(view, R.id.monthContent1, "field 'monthContent1View'");
    view = finder.findRequiredView(source, R.id.monthContent2, "field 'monthContent2View'");
    target.monthContent2View = finder.castView(view, R.id.monthContent2, "field 'monthContent2View'");
    view = finder.findRequiredView(source, R.id.yearTitle, "field 'yearTitleView'");
    target.yearTitleView = finder.castView(view, R.id.yearTitle, "field 'yearTitleView'");
    view = finder.findRequiredView(source, R.id.yearContent1, "field 'yearContent1View'");
    target.yearContent1View = finder.castView(view, R.id.yearContent1, "field 'yearContent1View'");
    view = finder.findRequiredView(source, R.id.yearContent2, "field 'yearContent2View'");
    target.yearContent2View = finder.castView(view, R.id.yearContent2, "field 'yearContent2View'");
    view = finder.findRequiredView(source, R.id.totalTitle, "field 'totalTitleView'");
    target.totalTitleView = finder.castView(view, R.id.totalTitle, "field 'totalTitleView'");
    view = finder.findRequiredView(source, R.id.totalContent1, "field 'totalContent1View'");
    target.totalContent1View = finder.castView(view, R.id.totalContent1, "field 'totalContent1View'");
    view = finder.findRequiredView(source, R.id.totalContent2, "field 'totalContent2View'");
    target.totalContent2View = finder.castView(view, R.id.totalContent2, "field 'totalContent2View'");
  }

  /**
   * After this, handleData in OverviewHeadFrag sees null views and returns early, so refreshData
   * leaves the panel untouched instead of failing.
   */
  @Override public void unbind(T target) {
    target.dayTitleView = null;
    target.dayContent1View = null;
    target.dayContent2View = null;
    target.monthTitleView = null;
    target.monthContent1View = null;
    target.monthContent2View = null;
    target.yearTitleView = null;
    target.yearContent1View = null;
    target.yearContent2View = null;
    target.totalTitleView = null;
    target.totalContent1View = null;
    target.totalContent2View = null;
  }
}

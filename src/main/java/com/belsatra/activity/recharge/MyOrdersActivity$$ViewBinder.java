/*
 * Wires MyOrdersActivity's views from its layout. bind looks up each required view by id and casts
 * it into the matching field of the target. It also attaches a debouncing click listener to the
 * right-hand title text and to the back button, and both listeners forward to target.onClick.
 * unbind clears the four view fields afterwards.
 */
package com.belsatra.activity.recharge;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;
import com.belsatra.utils.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class MyOrdersActivity$$ViewBinder<T extends com.belsatra.activity.recharge.MyOrdersActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.titleView = (TextView) finder.castView(view, R.id.tv_title, "field 'titleView'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (NoScrollViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // The back button only gets a listener and is not stored in a field, so unbind has nothing of
    // it to clear.
    view = (View) finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Nulls only the fields that bind filled; the click listeners are left attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.tvTitleRight = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

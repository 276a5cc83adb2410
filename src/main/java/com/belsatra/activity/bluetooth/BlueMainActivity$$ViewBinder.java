/*
 * Binds BlueMainActivity's pager and bottom tab bar to their layout views by id, casting each to
 * its field type, and nulls both fields on unbind.
 */
package com.belsatra.activity.bluetooth;

import android.view.View;

import butterknife.ButterKnife;

import com.chaychan.library.BottomBarLayout;
import com.belsatra.R;
import com.belsatra.utils.NoScrollViewPager;

public class BlueMainActivity$$ViewBinder<T extends BlueMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // initData reads both fields, so they must be bound before it runs.
    view = finder.findRequiredView(source, R.id.app_blue_main_vp, "field 'mViewPager'");
    target.mViewPager = (NoScrollViewPager) finder.castView(view, R.id.app_blue_main_vp, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.bottom_bar1, "field 'bottom_bar1'");
    target.bottom_bar1 = (BottomBarLayout) finder.castView(view, R.id.bottom_bar1, "field 'bottom_bar1'");
  }

  @Override
  public void unbind(T target) {
    target.mViewPager = null;
    target.bottom_bar1 = null;
  }
}

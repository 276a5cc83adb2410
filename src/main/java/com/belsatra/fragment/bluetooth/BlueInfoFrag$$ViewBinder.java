/*
 * Connects BlueInfoFrag's fields and back-button handler to views in its layout. bind looks up
 * each id in source, casts the view to the field's type and stores it on the target, and the back
 * view's clicks are forwarded to target.onClick. unbind clears the same fields so the fragment
 * drops its view references.
 */
package com.belsatra.fragment.bluetooth;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;
import com.belsatra.utils.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class BlueInfoFrag$$ViewBinder<T extends BlueInfoFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent, so every id used
    // here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (NoScrollViewPager) finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitle = (View) view;
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(final T target) {
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.viewTitle = null;
  }
}

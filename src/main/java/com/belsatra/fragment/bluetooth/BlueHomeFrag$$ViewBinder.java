/*
 * Binds BlueHomeFrag to its layout: bind stores the title spacer and right image on the fragment
 * and sends back-button clicks to its onClick; unbind clears both fields.
 */
package com.belsatra.fragment.bluetooth;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class BlueHomeFrag$$ViewBinder<T extends BlueHomeFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Lookup views for binding
    View view;

    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitle = view;

    view = finder.findRequiredView(source, R.id.rightImg, "field 'rightImg'");
    target.rightImg = view;

    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // The back view is not stored, so unbind has nothing to clear for it; its listener stays on
    // the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.viewTitle = null;
    target.rightImg = null;
  }
}

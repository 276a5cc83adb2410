/*
 * Binds BlueSetFrag's spacer view, right image and list to the fragment's fields and sends taps on
 * the back view to its onClick. unbind nulls the three fields so they stop pointing at a dropped
 * view tree.
 */
package com.belsatra.fragment.bluetooth;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class BlueSetFrag$$ViewBinder<T extends BlueSetFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitle = view;
    view = finder.findRequiredView(source, R.id.rightImg, "field 'rightImg'");
    target.rightImg = view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    // castView checks that the found view is a RecyclerView before it is stored, and fails with
    // the field name otherwise.
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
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
    target.recyclerView = null;
  }
}

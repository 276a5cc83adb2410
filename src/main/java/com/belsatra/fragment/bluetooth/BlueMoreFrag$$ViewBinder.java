/*
 * Connects the views of BlueMoreFrag's layout to the fragment. bind looks up three views and
 * stores them in the fragment's fields, then hooks four clickable views to the fragment's single
 * onClick, which tells them apart by id. bind must run before the fragment reads those fields, and
 * unbind clears them again.
 */
package com.belsatra.fragment.bluetooth;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class BlueMoreFrag$$ViewBinder<T extends BlueMoreFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the field name in its message if the layout lacks the id. The
    // two plain View fields need no cast, while tvDataShow is cast to TextView.
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitle = view;
    view = finder.findRequiredView(source, R.id.rightImg, "field 'rightImg'");
    target.rightImg = view;
    view = finder.findRequiredView(source, R.id.tvDataShow, "field 'tvDataShow'");
    target.tvDataShow = finder.castView(view, R.id.tvDataShow, "field 'tvDataShow'");
    view = finder.findRequiredView(source, R.id.lnDataUpdate, "method 'onClick'");
    // The debouncing listener keeps rapid repeat taps from all reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reHelp, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reModbus, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.tvDataShow = null;
  }
}

/*
 * Connects a CheckLogisticsActivity to its layout. bind looks up the title, carrier and
 * tracking-number text views by id and stores them in the activity's fields. It also sends clicks
 * on the back and copy buttons to the activity's onClick. unbind clears the three view fields but
 * does not remove the click listeners.
 */
package com.belsatra.activity.recharge;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class CheckLogisticsActivity$$ViewBinder<T extends CheckLogisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not in the layout, so a
    // renamed id shows up at bind time.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.express, "field 'expressView'");
    target.expressView = finder.castView(view, R.id.express, "field 'expressView'");
    view = finder.findRequiredView(source, R.id.trackNo, "field 'trackNoView'");
    target.trackNoView = finder.castView(view, R.id.trackNo, "field 'trackNoView'");
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    // The debouncing listener drops a tap that arrives before the previous tap has been handled,
    // so quick double taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.copy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.expressView = null;
    target.trackNoView = null;
  }
}

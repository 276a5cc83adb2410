/*
 * Connects a WorkOrderSuccessActivity to its layout. bind stores the title spacer and the content
 * text view in the target's fields, and it sends debounced clicks on the see-detail and
 * return-home views to the target's onClick. Those two clickable views are kept in no field, so
 * unbind clears only the two stored fields.
 */
package com.belsatra.activity.workorder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class WorkOrderSuccessActivity$$ViewBinder<T extends WorkOrderSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = (View) view;
    view = finder.findRequiredView(source, R.id.content, "field 'contentView'");
    target.contentView = finder.<TextView>castView(view, R.id.content, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.seeDetail, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.returnHome, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.view_title = null;
    target.contentView = null;
  }
}

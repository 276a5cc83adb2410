/*
 * Binds the invoice list screen's views to the matching fields of an InvoiceActivity and sends its
 * clicks to that activity's onClick. bind looks up each id in source with findRequiredView, so a
 * layout that lacks any of these ids fails at bind time rather than leaving a null field. Clicks
 * on btnNext, btn_back and lnAllCheck are wrapped in DebouncingOnClickListener, which drops a
 * second click that comes too soon after the first. unbind clears the fields again and leaves the
 * listeners in place.
 */
package com.belsatra.activity.recharge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class InvoiceActivity$$ViewBinder<T extends InvoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view_title is stored as a plain View, so no cast is checked here. The description string is
    // only used in the error message when the id is missing.
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitle = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // The description names both the field and the method, so one failed lookup reports both uses
    // of btnNext.
    view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgAllCheck, "field 'imgAllCheck'");
    target.imgAllCheck = finder.castView(view, R.id.imgAllCheck, "field 'imgAllCheck'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.contentLayout = view;
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
    target.emptyLayout = view;
    // btn_back and lnAllCheck only get listeners and are not stored in any field.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lnAllCheck, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners stay on the views and still refer to
    // target.
    target.viewTitle = null;
    target.titleView = null;
    target.tvTitleRight = null;
    target.btnNext = null;
    target.imgAllCheck = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.contentLayout = null;
    target.emptyLayout = null;
  }
}

/*
 * Binds the invoice result screen's views to the matching fields of an InvoiceSuccessActivity and
 * sends its clicks to that activity's onClick. findRequiredView makes bind fail at once if the
 * layout lacks any listed id. Clicks on btn_back, btnOk and btnSaveInvoice go through
 * DebouncingOnClickListener, which drops a click that comes too soon after the last one.
 */
package com.belsatra.activity.recharge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class InvoiceSuccessActivity$$ViewBinder<T extends InvoiceSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description string appears only in the error raised when its id is not found.
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitle = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.reInvoiceDetail, "field 'reInvoiceDetail'");
    target.reInvoiceDetail = finder.castView(view, R.id.reInvoiceDetail, "field 'reInvoiceDetail'");
    view = finder.findRequiredView(source, R.id.lnSubmitSuccess, "field 'lnSubmitSuccess'");
    target.lnSubmitSuccess = finder.castView(view, R.id.lnSubmitSuccess, "field 'lnSubmitSuccess'");
    view = finder.findRequiredView(source, R.id.imgInvoice, "field 'imgInvoice'");
    target.imgInvoice = finder.castView(view, R.id.imgInvoice, "field 'imgInvoice'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tipContentView'");
    target.tipContentView = finder.castView(view, R.id.tvContent, "field 'tipContentView'");
    // The three buttons get listeners only and are not stored in fields. onClick tells them apart
    // by id.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnOk, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSaveInvoice, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the listeners set in bind stay attached.
    target.viewTitle = null;
    target.titleView = null;
    target.reInvoiceDetail = null;
    target.lnSubmitSuccess = null;
    target.imgInvoice = null;
    target.tipContentView = null;
  }
}

/*
 * Connects the views of the invoice screen to the fields of ElectronicInvoiceActivity and sends
 * clicks on five of them to its onClick method. bind looks up each id in the source through the
 * ButterKnife finder, casts it to the field's declared type and stores it on the target. The
 * clickable views also get a listener that forwards to target.onClick, where the view id picks the
 * action. unbind clears every field that bind set, so it belongs after bind and before the target
 * is dropped.
 */
package com.belsatra.activity.recharge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

/**
 * Typed on T so the same binder serves ElectronicInvoiceActivity and any subclass of it; fields
 * are assigned directly, which needs them to be non-private in the activity.
 */
public class ElectronicInvoiceActivity$$ViewBinder<T extends ElectronicInvoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn and is reassigned before every cast, so each
    // listener is set on the view just found.
    View view;
    // viewTitle is stored as a plain View, so no cast is done; every other field goes through
    // castView, which checks the view against the field's declared type. The quoted text is the
    // description the finder uses when a required id is absent.
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitle = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // When a view is both a field and a click target, the description names the method too, so a
    // failed lookup reports both uses.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // DebouncingOnClickListener ignores a click that arrives while the previous one is still being
    // handled, so fast repeated taps do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.lnHeadType, "field 'lnHeadType' and method 'onClick'");
    target.lnHeadType = finder.castView(view, R.id.lnHeadType, "field 'lnHeadType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvHeadType, "field 'tvHeadType'");
    target.tvHeadType = finder.castView(view, R.id.tvHeadType, "field 'tvHeadType'");
    view = finder.findRequiredView(source, R.id.editCompanyName, "field 'editCompanyName'");
    target.editCompanyName = finder.castView(view, R.id.editCompanyName, "field 'editCompanyName'");
    view = finder.findRequiredView(source, R.id.editCompanyTaxNumber, "field 'editCompanyTaxNumber'");
    target.editCompanyTaxNumber = finder.castView(view, R.id.editCompanyTaxNumber, "field 'editCompanyTaxNumber'");
    view = finder.findRequiredView(source, R.id.lnOwnerName, "field 'lnOwnerName'");
    target.lnOwnerName = finder.castView(view, R.id.lnOwnerName, "field 'lnOwnerName'");
    view = finder.findRequiredView(source, R.id.editOwnerName, "field 'editOwnerName'");
    target.editOwnerName = finder.castView(view, R.id.editOwnerName, "field 'editOwnerName'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.editEmail, "field 'editEmail'");
    target.editEmail = finder.castView(view, R.id.editEmail, "field 'editEmail'");
    view = finder.findRequiredView(source, R.id.editRemarks, "field 'editRemarks'");
    target.editRemarks = finder.castView(view, R.id.editRemarks, "field 'editRemarks'");
    view = finder.findRequiredView(source, R.id.tvInvoiceType, "field 'tvInvoiceType'");
    target.tvInvoiceType = finder.castView(view, R.id.tvInvoiceType, "field 'tvInvoiceType'");
    view = finder.findRequiredView(source, R.id.lnCompanyName, "field 'lnCompanyName'");
    target.lnCompanyName = finder.castView(view, R.id.lnCompanyName, "field 'lnCompanyName'");
    view = finder.findRequiredView(source, R.id.lnCompanyTaxNumber, "field 'lnCompanyTaxNumber'");
    target.lnCompanyTaxNumber = finder.castView(view, R.id.lnCompanyTaxNumber, "field 'lnCompanyTaxNumber'");
    view = finder.findRequiredView(source, R.id.lnInvoiceType, "field 'lnInvoiceType' and method 'onClick'");
    target.lnInvoiceType = finder.castView(view, R.id.lnInvoiceType, "field 'lnInvoiceType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRemarksLength, "field 'tvRemarksLength'");
    target.tvRemarksLength = finder.castView(view, R.id.tvRemarksLength, "field 'tvRemarksLength'");
    view = finder.findRequiredView(source, R.id.lnEmail, "field 'lnEmail'");
    target.lnEmail = finder.castView(view, R.id.lnEmail, "field 'lnEmail'");
    view = finder.findRequiredView(source, R.id.lnAcceptExpress, "field 'lnAcceptExpress'");
    target.lnAcceptExpress = finder.castView(view, R.id.lnAcceptExpress, "field 'lnAcceptExpress'");
    view = finder.findRequiredView(source, R.id.editRecipient, "field 'editRecipient'");
    target.editRecipient = finder.castView(view, R.id.editRecipient, "field 'editRecipient'");
    view = finder.findRequiredView(source, R.id.editRecipientPhone, "field 'editRecipientPhone'");
    target.editRecipientPhone = finder.castView(view, R.id.editRecipientPhone, "field 'editRecipientPhone'");
    // tvProvince is a TextView yet still gets a click listener; tapping it opens the address
    // picker in onClick.
    view = finder.findRequiredView(source, R.id.tvProvince, "field 'tvProvince' and method 'onClick'");
    target.tvProvince = finder.castView(view, R.id.tvProvince, "field 'tvProvince'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.editArea, "field 'editArea'");
    target.editArea = finder.castView(view, R.id.editArea, "field 'editArea'");
    // btn_back is bound only for its click and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Nulls each field set by bind so the activity no longer points at its views; the click
   * listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.viewTitle = null;
    target.titleView = null;
    target.tvTitleRight = null;
    target.btnSubmit = null;
    target.lnHeadType = null;
    target.tvHeadType = null;
    target.editCompanyName = null;
    target.editCompanyTaxNumber = null;
    target.lnOwnerName = null;
    target.editOwnerName = null;
    target.tvMoney = null;
    target.editEmail = null;
    target.editRemarks = null;
    target.tvInvoiceType = null;
    target.lnCompanyName = null;
    target.lnCompanyTaxNumber = null;
    target.lnInvoiceType = null;
    target.tvRemarksLength = null;
    target.lnEmail = null;
    target.lnAcceptExpress = null;
    target.editRecipient = null;
    target.editRecipientPhone = null;
    target.tvProvince = null;
    target.editArea = null;
  }
}

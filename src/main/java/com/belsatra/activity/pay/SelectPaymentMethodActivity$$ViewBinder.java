/*
 * Binds the payment-method screen for ButterKnife. Four display views and both method checkboxes
 * are stored in the activity's fields. Six views send clicks to the activity's one onClick: the
 * back button, each method's checkbox, the row around each checkbox, and the confirm button. Every
 * listener is a debouncing one, so rapid repeat taps are filtered out. unbind nulls each stored
 * field but leaves the listeners on the views.
 */
package com.belsatra.activity.pay;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectPaymentMethodActivity$$ViewBinder<T extends SelectPaymentMethodActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.titleView = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_title, "field 'titleView'"), R.id.tv_title, "field 'titleView'");
    target.timeView = finder.castView((TextView) finder.findRequiredView(source, R.id.time, "field 'timeView'"), R.id.time, "field 'timeView'");
    target.moneyView = finder.castView((TextView) finder.findRequiredView(source, R.id.money, "field 'moneyView'"), R.id.money, "field 'moneyView'");
    target.refreshLayout = finder.castView((SmartRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    // This view is both stored and clickable, so one lookup serves both, and its description names
    // both the field and the method.
    view = finder.findRequiredView(source, R.id.alipaySelect, "field 'alipaySelectView' and method 'onClick'");
    // castView checks the widget type, so a different widget under this id fails here with the
    // field name in the message.
    target.alipaySelectView = (AppCompatCheckBox) finder.castView(view, R.id.alipaySelect, "field 'alipaySelectView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wechatSelect, "field 'wechatSelectView' and method 'onClick'");
    target.wechatSelectView = (AppCompatCheckBox) finder.castView(view, R.id.wechatSelect, "field 'wechatSelectView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The row and the checkbox inside it both reach onClick, which treats them alike, so a tap
    // anywhere on the row picks that method.
    view = finder.findRequiredView(source, R.id.wechatSelectLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.alipaySelectLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirmPay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared; the click listeners still hold the target for as long as the views
   * exist.
   */
  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.timeView = null;
    target.moneyView = null;
    target.refreshLayout = null;
    target.alipaySelectView = null;
    target.wechatSelectView = null;
  }
}

/*
 * Connects a ConfirmOrderActivity to its layout. bind looks up the title text, the order
 * RecyclerView and the submit-amount text by id and stores them in the activity's fields. It also
 * sends clicks on the back and submit buttons to the activity's onClick through debouncing
 * listeners. unbind clears those three fields and leaves the listeners attached.
 */
package com.belsatra.activity.recharge;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class ConfirmOrderActivity$$ViewBinder<T extends ConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.submitMoney, "field 'submitMoneyView'");
    target.submitMoneyView = finder.castView(view, R.id.submitMoney, "field 'submitMoneyView'");
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Because of debouncing, a quick double tap on submit sends only one click to onClick, which
    // limits duplicate order requests.
    view = finder.findRequiredView(source, R.id.submitOrder, "method 'onClick'");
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
    target.recyclerView = null;
    target.submitMoneyView = null;
  }
}

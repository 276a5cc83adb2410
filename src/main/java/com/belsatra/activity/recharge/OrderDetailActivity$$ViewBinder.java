/*
 * Binds the order-detail views to fields of the target activity, then clears them again. bind
 * looks up each required view by resource id, casts it to the field's declared type and stores it.
 * The back button gets a debounced click listener that forwards to target.onClick. unbind nulls
 * every field that bind set, so the activity stops holding the views, but it does not remove the
 * click listener.
 */
package com.belsatra.activity.recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class OrderDetailActivity$$ViewBinder<T extends com.belsatra.activity.recharge.OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the source
    // layout, so every id listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.stateIcon, "field 'stateIconView'");
    target.stateIconView = finder.castView(view, R.id.stateIcon, "field 'stateIconView'");
    view = finder.findRequiredView(source, R.id.stateStr, "field 'stateStrView'");
    target.stateStrView = finder.castView(view, R.id.stateStr, "field 'stateStrView'");
    view = finder.findRequiredView(source, R.id.stateDescription, "field 'stateDescriptionView'");
    target.stateDescriptionView = finder.castView(view, R.id.stateDescription, "field 'stateDescriptionView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.totalMoney, "field 'realMoneyView'");
    target.realMoneyView = finder.castView(view, R.id.totalMoney, "field 'realMoneyView'");
    // operateLayoutView and moneyLayoutView are declared as plain View fields, so they are stored
    // without a castView step.
    view = finder.findRequiredView(source, R.id.operateLayout, "field 'operateLayoutView'");
    target.operateLayoutView = view;
    view = finder.findRequiredView(source, R.id.moneyLayout, "field 'moneyLayoutView'");
    target.moneyLayoutView = view;
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancelView'");
    target.cancelView = finder.castView(view, R.id.cancel, "field 'cancelView'");
    view = finder.findRequiredView(source, R.id.lightBtn, "field 'lightBtnView'");
    target.lightBtnView = finder.castView(view, R.id.lightBtn, "field 'lightBtnView'");
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so one quick
    // double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(final T target) {
    // The order of these assignments does not matter; each field is set to null independently.
    target.titleView = null;
    target.stateIconView = null;
    target.stateStrView = null;
    target.stateDescriptionView = null;
    target.recyclerView = null;
    target.realMoneyView = null;
    target.operateLayoutView = null;
    target.moneyLayoutView = null;
    target.cancelView = null;
    target.lightBtnView = null;
  }
}

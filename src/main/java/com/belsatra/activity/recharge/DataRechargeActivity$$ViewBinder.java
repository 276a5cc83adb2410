/*
 * Connects the activity's layout to its fields and its click handler. bind looks up each id in the
 * source with findRequiredView. Where the field is narrower than View, it casts the view with
 * castView. It then stores the view in the matching package-visible field of the target. Ten of
 * the ids, four of them with no field at all, get a DebouncingOnClickListener that forwards to
 * target.onClick(View), one method that dispatches on the view id. If a required view is absent,
 * bind throws, and the description string names the field or method that needed it. unbind undoes
 * only the field assignments.
 */
package com.belsatra.activity.recharge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class DataRechargeActivity$$ViewBinder<T extends com.belsatra.activity.recharge.DataRechargeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so this must run after the activity's content view exists. The
   * lookups follow the field declarations, and each step reuses the single local view variable for
   * the next id.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    // rightView is both a field and a click target. The looked-up view is cast into the field, and
    // the same reference then receives the listener. The description string names both uses, so a
    // failure points at either one.
    view = finder.findRequiredView(source, R.id.right, "field 'rightView' and method 'onClick'");
    target.rightView = finder.castView(view, R.id.right, "field 'rightView'");
    // Each listener is a new DebouncingOnClickListener. It ignores a click that arrives while an
    // earlier debounced click is still being handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields declared as plain View, like filterLayout and the other layouts, are assigned
    // straight from findRequiredView without castView.
    target.filterLayout = finder.findRequiredView(source, R.id.filterLayout, "field 'filterLayout'");
    // expirationTimeLayout is stored without a cast and also forwards clicks. onClick uses those
    // clicks to open or close the expiration-time popup.
    view = finder.findRequiredView(source, R.id.expirationTimeLayout, "field 'expirationTimeLayout' and method 'onClick'");
    target.expirationTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.expirationTime, "field 'expirationTimeView'");
    target.expirationTimeView = finder.castView(view, R.id.expirationTime, "field 'expirationTimeView'");
    view = finder.findRequiredView(source, R.id.expirationTimeArrow, "field 'expirationTimeArrowView'");
    target.expirationTimeArrowView = finder.castView(view, R.id.expirationTimeArrow, "field 'expirationTimeArrowView'");
    view = finder.findRequiredView(source, R.id.investmentTypeLayout, "field 'investmentTypeLayout' and method 'onClick'");
    target.investmentTypeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.investmentType, "field 'investmentTypeView'");
    target.investmentTypeView = finder.castView(view, R.id.investmentType, "field 'investmentTypeView'");
    view = finder.findRequiredView(source, R.id.investmentTypeArrow, "field 'investmentTypeArrowView'");
    target.investmentTypeArrowView = finder.castView(view, R.id.investmentTypeArrow, "field 'investmentTypeArrowView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.shoppingCartLayout, "field 'shoppingCartLayout'");
    target.shoppingCartLayout = view;
    view = finder.findRequiredView(source, R.id.cartRecyclerView, "field 'cartRecyclerView'");
    target.cartRecyclerView = finder.castView(view, R.id.cartRecyclerView, "field 'cartRecyclerView'");
    view = finder.findRequiredView(source, R.id.settleLayout, "field 'settleLayout'");
    target.settleLayout = view;
    view = finder.findRequiredView(source, R.id.discount, "field 'discountView'");
    target.discountView = finder.castView(view, R.id.discount, "field 'discountView'");
    view = finder.findRequiredView(source, R.id.shoppingCart, "field 'shoppingCartView' and method 'onClick'");
    target.shoppingCartView = finder.castView(view, R.id.shoppingCart, "field 'shoppingCartView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.settle, "field 'settleView' and method 'onClick'");
    target.settleView = finder.castView(view, R.id.settle, "field 'settleView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.purchaseInfoDisplay, "field 'purchaseInfoDisplayLayout' and method 'onClick'");
    target.purchaseInfoDisplayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.totalMoney, "field 'totalMoneyView'");
    target.totalMoneyView = finder.castView(view, R.id.totalMoney, "field 'totalMoneyView'");
    view = finder.findRequiredView(source, R.id.totalNum, "field 'totalNumView'");
    target.totalNumView = finder.castView(view, R.id.totalNum, "field 'totalNumView'");
    // back, search, cartBackground and empty have no fields. They are looked up only so their
    // clicks reach onClick, which is why the description names just the method.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cartBackground, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.empty, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the twenty fields that bind assigned and leaves the listeners attached to the
   * views. The four method-only views need nothing here.
   */
  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.rightView = null;
    target.filterLayout = null;
    target.expirationTimeLayout = null;
    target.expirationTimeView = null;
    target.expirationTimeArrowView = null;
    target.investmentTypeLayout = null;
    target.investmentTypeView = null;
    target.investmentTypeArrowView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.shoppingCartLayout = null;
    target.cartRecyclerView = null;
    target.settleLayout = null;
    target.discountView = null;
    target.shoppingCartView = null;
    target.settleView = null;
    target.purchaseInfoDisplayLayout = null;
    target.totalMoneyView = null;
    target.totalNumView = null;
  }
}

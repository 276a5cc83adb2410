/*
 * Wires the search screen's layout into the activity. Each required view is looked up by id and
 * stored in the matching activity field, cast to the field's declared type where it has one.
 * Clickable views get a listener that forwards to the activity's single onClick handler. bind
 * needs the content view to exist already so the lookups can succeed. unbind later nulls every
 * field that bind set, so the activity stops holding its views.
 */
package com.belsatra.activity.recharge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

/**
 * Typed on any T that extends the activity. It only reads and writes the activity's fields and
 * calls its onClick method, and those fields are package-private, so this class has to stay in the
 * same package.
 */
public class DataRechargeSearchActivity$$ViewBinder<T extends DataRechargeSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up views in source through finder. findRequiredView fails with the quoted description
   * when an id is absent from the layout, so a renamed or removed id shows up at bind time instead
   * of as a later null. The lookups do not depend on each other's order; view is only a reused
   * temporary.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search, "field 'searchEtView'");
    target.searchEtView = finder.castView(view, R.id.search, "field 'searchEtView'");
    // Each of the four tab rows (plant, collector SN, SIM, owner phone) is both stored in a field
    // and made clickable. Every listener has the same shape: it hands the clicked view to
    // target.onClick, which dispatches on the view's id.
    view = finder.findRequiredView(source, R.id.plantLayout, "field 'plantLayout' and method 'onClick'");
    target.plantLayout = view;
    // DebouncingOnClickListener filters rapid repeated taps, so one burst of taps does not run
    // onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.plant, "field 'plantTv'");
    target.plantTv = finder.castView(view, R.id.plant, "field 'plantTv'");
    view = finder.findRequiredView(source, R.id.plantView, "field 'plantView'");
    target.plantView = view;
    view = finder.findRequiredView(source, R.id.collSnLayout, "field 'collSnLayout' and method 'onClick'");
    target.collSnLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collSn, "field 'collSnTv'");
    target.collSnTv = finder.castView(view, R.id.collSn, "field 'collSnTv'");
    view = finder.findRequiredView(source, R.id.snView, "field 'snView'");
    target.snView = view;
    view = finder.findRequiredView(source, R.id.simLayout, "field 'simLayout' and method 'onClick'");
    target.simLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sim, "field 'simTv'");
    target.simTv = finder.castView(view, R.id.sim, "field 'simTv'");
    view = finder.findRequiredView(source, R.id.simView, "field 'simView'");
    target.simView = view;
    view = finder.findRequiredView(source, R.id.ownerPhoneLayout, "field 'ownerPhoneLayout' and method 'onClick'");
    target.ownerPhoneLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ownerPhone, "field 'ownerPhoneTv'");
    target.ownerPhoneTv = finder.castView(view, R.id.ownerPhone, "field 'ownerPhoneTv'");
    view = finder.findRequiredView(source, R.id.ownerPhoneView, "field 'ownerPhoneView'");
    target.ownerPhoneView = view;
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
    // For shoppingCart and settle, the same view object is cast into a typed field and also given
    // the click listener.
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
    // cancel, cartBackground and empty have no field. They are looked up only to attach the
    // listener, so unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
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
   * Nulls each of the 24 fields that bind assigned. The three listener-only views have no field,
   * so they are not touched here.
   */
  @Override
  public void unbind(T target) {
    target.searchEtView = null;
    target.plantLayout = null;
    target.plantTv = null;
    target.plantView = null;
    target.collSnLayout = null;
    target.collSnTv = null;
    target.snView = null;
    target.simLayout = null;
    target.simTv = null;
    target.simView = null;
    target.ownerPhoneLayout = null;
    target.ownerPhoneTv = null;
    target.ownerPhoneView = null;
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

/*
 * Wires a message-center row holder to its layout views and releases them. bind finds each
 * required view by resource ID in the source, casts it to the field's type and stores it on the
 * target. unbind clears the same five fields so the holder stops referencing them. bind must run
 * before the holder's bindData reads any of these fields.
 */
package com.belsatra.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class MessageCenterAdapter$ViewHolder$$ViewBinder<T extends MessageCenterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.time, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.msgTitle, "field 'msgTitleView'");
    target.msgTitleView = finder.castView(view, R.id.msgTitle, "field 'msgTitleView'");
    view = finder.findRequiredView(source, R.id.msgContent, "field 'msgContentView'");
    target.msgContentView = finder.castView(view, R.id.msgContent, "field 'msgContentView'");
    view = finder.findRequiredView(source, R.id.line, "field 'lineView'");
    // lineView is declared as a plain View, so the found view is stored without a cast.
    target.lineView = view;
    view = finder.findRequiredView(source, R.id.recharge, "field 'rechargeView'");
    target.rechargeView = finder.castView(view, R.id.recharge, "field 'rechargeView'");
  }

  @Override
  public void unbind(T target) {
    target.timeView = null;
    target.msgTitleView = null;
    target.msgContentView = null;
    target.lineView = null;
    target.rechargeView = null;
  }
}

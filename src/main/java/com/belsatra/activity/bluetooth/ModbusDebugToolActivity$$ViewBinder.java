/*
 * Binds the views of ModbusDebugToolActivity's layout to its fields with ButterKnife's Finder, and
 * routes clicks to the activity's single onClick handler. bind looks up each id with
 * findRequiredView, which fails if the id is missing from the layout. It then casts the found view
 * to the field's type. The four clickable views get listeners that all call target.onClick, and
 * the activity tells them apart by view id. unbind clears the seven field references, so the
 * fields hold views only between bind and unbind.
 */
package com.belsatra.activity.bluetooth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class ModbusDebugToolActivity$$ViewBinder<T extends ModbusDebugToolActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.inputOrder, "field 'inputOrderView'");
    target.inputOrderView = finder.castView(view, R.id.inputOrder, "field 'inputOrderView'");
    view = finder.findRequiredView(source, R.id.crcCheck, "field 'crcCheckBtn' and method 'onClick'");
    target.crcCheckBtn = finder.castView(view, R.id.crcCheck, "field 'crcCheckBtn'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send, "field 'sendBtn' and method 'onClick'");
    target.sendBtn = finder.castView(view, R.id.send, "field 'sendBtn'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tx, "field 'txView'");
    target.txView = finder.castView(view, R.id.tx, "field 'txView'");
    view = finder.findRequiredView(source, R.id.rx, "field 'rxView'");
    target.rxView = finder.castView(view, R.id.rx, "field 'rxView'");
    view = finder.findRequiredView(source, R.id.operationLog, "field 'operationLogView' and method 'onClick'");
    target.operationLogView = finder.castView(view, R.id.operationLog, "field 'operationLogView'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_back is looked up only to attach its listener, and no field holds it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.inputOrderView = null;
    target.crcCheckBtn = null;
    target.sendBtn = null;
    target.txView = null;
    target.rxView = null;
    target.operationLogView = null;
  }
}

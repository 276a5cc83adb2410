/*
 * Binds the title and list fields of BluetoothFirstLevelSettingActivity by id and routes taps on
 * the back button to the activity's onClick. Unbind clears the two fields.
 */
package com.belsatra.activity.bluetooth;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class BluetoothFirstLevelSettingActivity$$ViewBinder<T extends BluetoothFirstLevelSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.titleView = (TextView) finder.castView(view, R.id.tv_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The back button gets no field; it is looked up only to attach the click handler.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    // The debouncing listener passes a click on to doClick only when it is not too soon after the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.recyclerView = null;
  }
}

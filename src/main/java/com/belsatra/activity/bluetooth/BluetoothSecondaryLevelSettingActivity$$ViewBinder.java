/*
 * Binds the settings list screen's title and RecyclerView to the activity's fields. There are no
 * click bindings here; the activity's initListener wires the back button itself.
 */
package com.belsatra.activity.bluetooth;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class BluetoothSecondaryLevelSettingActivity$$ViewBinder<T extends BluetoothSecondaryLevelSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clears both field references when the binding is released.
    target.titleView = null;
    target.recyclerView = null;
  }
}

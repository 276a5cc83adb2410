/*
 * Binds the seven views of NearDeviceDebugActivity's layout to its fields with ButterKnife, and
 * clears them again in unbind. Each id must be present in the layout, since findRequiredView fails
 * otherwise. No listeners are attached here; the activity sets its own in initListener.
 */
package com.belsatra.activity.bluetooth;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class NearDeviceDebugActivity$$ViewBinder<T extends NearDeviceDebugActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    // view_title is kept as a plain View with no cast, since the activity only changes its layout
    // params.
    target.viewTitle = view;
    view = finder.findRequiredView(source, R.id.blueConnect, "field 'blueConnect'");
    target.blueConnect = finder.castView(view, R.id.blueConnect, "field 'blueConnect'");
    view = finder.findRequiredView(source, R.id.solisTechView, "field 'solisTechView'");
    target.solisTechView = finder.castView(view, R.id.solisTechView, "field 'solisTechView'");
    view = finder.findRequiredView(source, R.id.tvPackName, "field 'tvPackName'");
    target.tvPackName = finder.castView(view, R.id.tvPackName, "field 'tvPackName'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.viewTitle = null;
    target.blueConnect = null;
    target.solisTechView = null;
    target.tvPackName = null;
  }
}

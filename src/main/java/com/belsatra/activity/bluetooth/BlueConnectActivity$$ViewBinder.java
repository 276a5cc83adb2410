/*
 * Binds BlueConnectActivity's title bar, refresh layout, device list and search button to their
 * layout views by id, and clears those same fields on unbind. findRequiredView looks each view up
 * in source, and castView converts it to the field's declared type. The quoted text names the
 * field in the error raised when a view is absent or of the wrong type.
 */
package com.belsatra.activity.bluetooth;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.belsatra.R;

public class BlueConnectActivity$$ViewBinder<T extends BlueConnectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup; each view is stored in its field before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'btnBack'");
    target.btnBack = (Button) finder.castView(view, R.id.back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rightImg, "field 'rightImg'");
    target.rightImg = (ImageView) finder.castView(view, R.id.rightImg, "field 'rightImg'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    // No cast is needed because the field is declared as a plain View.
    target.viewTitle = view;
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'");
    target.swipeLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeLayout, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.btnSearch, "field 'btnSearch'");
    target.btnSearch = (Button) finder.castView(view, R.id.btnSearch, "field 'btnSearch'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, so any read after unbind gets null.
    target.btnBack = null;
    target.tvTitle = null;
    target.rightImg = null;
    target.viewTitle = null;
    target.swipeLayout = null;
    target.recyclerView = null;
    target.btnSearch = null;
  }
}

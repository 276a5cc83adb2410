/*
 * Binds MapBigActivity's map view and its back and navigation buttons by resource ID, failing on
 * any missing view. unbind nulls the three fields again, after which they must not be used.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.belsatra.R;

public class MapBigActivity$$ViewBinder<T extends MapBigActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.big_map, "field 'big_map'");
    // castView checks the found view against MapView, so the layout entry must be of that type.
    target.big_map = (MapView) finder.castView(view, R.id.big_map, "field 'big_map'");
    view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (Button) finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = (View) finder.findRequiredView(source, R.id.btn_dao, "field 'btn_dao'");
    target.btn_dao = (Button) finder.castView(view, R.id.btn_dao, "field 'btn_dao'");
  }

  @Override public void unbind(T target) {
    target.big_map = null;
    target.btn_back = null;
    target.btn_dao = null;

  }
}

/*
 * Binds the thirteen views of a WorkStationAdapter.ViewHolder to their layout ids under
 * ButterKnife's ViewBinder contract, and nulls them in unbind.
 */
package com.belsatra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class WorkStationAdapter$ViewHolder$$ViewBinder<T extends WorkStationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These are the station's picture, state icon and name. Each findRequiredView fails the bind
    // with a message naming the field when the id is absent, and castView does the same when the
    // view's type does not match the field.
    view = finder.findRequiredView(source, R.id.img_station_pic, "field 'img_station_pic'");
    target.img_station_pic = finder.castView(view, R.id.img_station_pic, "field 'img_station_pic'");
    view = finder.findRequiredView(source, R.id.img_state, "field 'img_state'");
    target.img_state = finder.castView(view, R.id.img_state, "field 'img_state'");
    view = finder.findRequiredView(source, R.id.tv_station_name, "field 'tv_station_name'");
    target.tv_station_name = finder.castView(view, R.id.tv_station_name, "field 'tv_station_name'");
    // Day energy is spread over three text views: its whole part, its fractional part and its
    // unit.
    view = finder.findRequiredView(source, R.id.tv_left_daypower, "field 'tv_left_daypower'");
    target.tv_left_daypower = finder.castView(view, R.id.tv_left_daypower, "field 'tv_left_daypower'");
    view = finder.findRequiredView(source, R.id.tv_right_daypower, "field 'tv_right_daypower'");
    target.tv_right_daypower = finder.castView(view, R.id.tv_right_daypower, "field 'tv_right_daypower'");
    view = finder.findRequiredView(source, R.id.tv_daypower_unit, "field 'tv_daypower_unit'");
    target.tv_daypower_unit = finder.castView(view, R.id.tv_daypower_unit, "field 'tv_daypower_unit'");
    // The accumulated energy value uses the same three-view split.
    view = finder.findRequiredView(source, R.id.tv_left_ljpower, "field 'tv_left_ljpower'");
    target.tv_left_ljpower = finder.castView(view, R.id.tv_left_ljpower, "field 'tv_left_ljpower'");
    view = finder.findRequiredView(source, R.id.tv_right_ljpower, "field 'tv_right_ljpower'");
    target.tv_right_ljpower = finder.castView(view, R.id.tv_right_ljpower, "field 'tv_right_ljpower'");
    view = finder.findRequiredView(source, R.id.tv_ljpower_unit, "field 'tv_ljpower_unit'");
    target.tv_ljpower_unit = finder.castView(view, R.id.tv_ljpower_unit, "field 'tv_ljpower_unit'");
    // The capacity value uses the same split.
    view = finder.findRequiredView(source, R.id.tv_left_zjpack, "field 'tv_left_zjpack'");
    target.tv_left_zjpack = finder.castView(view, R.id.tv_left_zjpack, "field 'tv_left_zjpack'");
    view = finder.findRequiredView(source, R.id.tv_right_zjpack, "field 'tv_right_zjpack'");
    target.tv_right_zjpack = finder.castView(view, R.id.tv_right_zjpack, "field 'tv_right_zjpack'");
    view = finder.findRequiredView(source, R.id.tv_zjpack_unit, "field 'tv_zjpack_unit'");
    target.tv_zjpack_unit = finder.castView(view, R.id.tv_zjpack_unit, "field 'tv_zjpack_unit'");
    // The row container whose click hands the station to the adapter's listener.
    view = finder.findRequiredView(source, R.id.ln_station, "field 'ln_station'");
    target.ln_station = finder.castView(view, R.id.ln_station, "field 'ln_station'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind assigns is cleared here, so adding a view means adding it to both
    // methods.
    target.img_station_pic = null;
    target.img_state = null;
    target.tv_station_name = null;
    target.tv_left_daypower = null;
    target.tv_right_daypower = null;
    target.tv_daypower_unit = null;
    target.tv_left_ljpower = null;
    target.tv_right_ljpower = null;
    target.tv_ljpower_unit = null;
    target.tv_left_zjpack = null;
    target.tv_right_zjpack = null;
    target.tv_zjpack_unit = null;
    target.ln_station = null;
  }
}

/*
 * Fills the @Bind view fields of MapActivity1 from its layout and clears them again. bind looks up
 * each view id through the ButterKnife finder, casts the view to the field's type and stores it on
 * the target; unbind sets the same fields back to null. The binder writes the fields directly, so
 * they must stay non-private and in this package, and every id and type here has to match a @Bind
 * declaration in MapActivity1.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.belsatra.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MapActivity1$$ViewBinder<T extends MapActivity1> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when the id is missing from the view tree of
   * source, and the quoted text names the field in that failure. castView then fails if the view
   * is not of the field's class, so a changed view type in the layout shows up at bind time rather
   * than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines below writes a single field and
    // depends on no other pair, so their order carries no meaning.
    View view;
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    // MapActivity1 forwards its lifecycle calls to this MapView starting in onCreate, so this
    // field has to be set before that call.
    target.mMapView = (MapView) finder.castView(view, R.id.map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (TwinklingRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.re_map_list, "field 're_map_list'");
    target.re_map_list = (RelativeLayout) finder.castView(view, R.id.re_map_list, "field 're_map_list'");
    view = finder.findRequiredView(source, R.id.re_map_list_item, "field 're_map_list_item'");
    target.re_map_list_item = (RelativeLayout) finder.castView(view, R.id.re_map_list_item, "field 're_map_list_item'");
    view = finder.findRequiredView(source, R.id.btn_item_back, "field 'btn_item_back'");
    target.btn_item_back = (Button) finder.castView(view, R.id.btn_item_back, "field 'btn_item_back'");
    view = finder.findRequiredView(source, R.id.re_map_touch, "field 're_map_touch'");
    target.re_map_touch = (RelativeLayout) finder.castView(view, R.id.re_map_touch, "field 're_map_touch'");
    view = finder.findRequiredView(source, R.id.circleImageView_map, "field 'circleImageView_map'");
    // The station picture is loaded into this round image view once a station's details arrive.
    target.circleImageView_map = (CircleImageView) finder.castView(view, R.id.circleImageView_map, "field 'circleImageView_map'");
    view = finder.findRequiredView(source, R.id.tv_map_station_name, "field 'tv_map_station_name'");
    target.tv_map_station_name = (TextView) finder.castView(view, R.id.tv_map_station_name, "field 'tv_map_station_name'");
    view = finder.findRequiredView(source, R.id.img_state, "field 'img_state'");
    target.img_state = (ImageView) finder.castView(view, R.id.img_state, "field 'img_state'");
    view = finder.findRequiredView(source, R.id.tv_station_address, "field 'tv_station_address'");
    target.tv_station_address = (TextView) finder.castView(view, R.id.tv_station_address, "field 'tv_station_address'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (Button) finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_left_station, "field 'tv_left_station'");
    target.tv_left_station = (TextView) finder.castView(view, R.id.tv_left_station, "field 'tv_left_station'");
    view = finder.findRequiredView(source, R.id.tv_right_station, "field 'tv_right_station'");
    target.tv_right_station = (TextView) finder.castView(view, R.id.tv_right_station, "field 'tv_right_station'");
    view = finder.findRequiredView(source, R.id.tv_station_unit, "field 'tv_station_unit'");
    target.tv_station_unit = (TextView) finder.castView(view, R.id.tv_station_unit, "field 'tv_station_unit'");
    view = finder.findRequiredView(source, R.id.tv_left_daily_power, "field 'tv_left_daily_power'");
    target.tv_left_daily_power = (TextView) finder.castView(view, R.id.tv_left_daily_power, "field 'tv_left_daily_power'");
    view = finder.findRequiredView(source, R.id.tv_right_daily_power, "field 'tv_right_daily_power'");
    target.tv_right_daily_power = (TextView) finder.castView(view, R.id.tv_right_daily_power, "field 'tv_right_daily_power'");
    view = finder.findRequiredView(source, R.id.tv_daily_unit, "field 'tv_daily_unit'");
    target.tv_daily_unit = (TextView) finder.castView(view, R.id.tv_daily_unit, "field 'tv_daily_unit'");
    view = finder.findRequiredView(source, R.id.tv_left_total_power, "field 'tv_left_total_power'");
    target.tv_left_total_power = (TextView) finder.castView(view, R.id.tv_left_total_power, "field 'tv_left_total_power'");
    view = finder.findRequiredView(source, R.id.tv_right_total_power, "field 'tv_right_total_power'");
    target.tv_right_total_power = (TextView) finder.castView(view, R.id.tv_right_total_power, "field 'tv_right_total_power'");
    view = finder.findRequiredView(source, R.id.tv_total_unit, "field 'tv_total_unit'");
    target.tv_total_unit = (TextView) finder.castView(view, R.id.tv_total_unit, "field 'tv_total_unit'");
    view = finder.findRequiredView(source, R.id.tv_left_package, "field 'tv_left_package'");
    target.tv_left_package = (TextView) finder.castView(view, R.id.tv_left_package, "field 'tv_left_package'");
    view = finder.findRequiredView(source, R.id.tv_right_package, "field 'tv_right_package'");
    target.tv_right_package = (TextView) finder.castView(view, R.id.tv_right_package, "field 'tv_right_package'");
    view = finder.findRequiredView(source, R.id.tv_package_unit, "field 'tv_package_unit'");
    target.tv_package_unit = (TextView) finder.castView(view, R.id.tv_package_unit, "field 'tv_package_unit'");
    view = finder.findRequiredView(source, R.id.ln_add_coll, "field 'ln_add_coll'");
    target.ln_add_coll = (LinearLayout) finder.castView(view, R.id.ln_add_coll, "field 'ln_add_coll'");
    // btn_dao is looked up like every other view, even though MapActivity1 may hide it; visibility
    // plays no part in the lookup.
    view = finder.findRequiredView(source, R.id.btn_dao, "field 'btn_dao'");
    target.btn_dao = (Button) finder.castView(view, R.id.btn_dao, "field 'btn_dao'");
  }

  /**
   * Clears every field that bind sets, so the activity holds no view references after unbinding. A
   * field added to bind needs a matching line here, and any code that reads these fields after
   * unbind sees null.
   */
  @Override public void unbind(T target) {
    target.mMapView = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.re_map_list = null;
    target.re_map_list_item = null;
    target.btn_item_back = null;
    target.re_map_touch = null;
    target.circleImageView_map = null;
    target.tv_map_station_name = null;
    target.img_state = null;
    target.tv_station_address = null;
    target.btn_back = null;
    target.tv_left_station = null;
    target.tv_right_station = null;
    target.tv_station_unit = null;
    target.tv_left_daily_power = null;
    target.tv_right_daily_power = null;
    target.tv_daily_unit = null;
    target.tv_left_total_power = null;
    target.tv_right_total_power = null;
    target.tv_total_unit = null;
    target.tv_left_package = null;
    target.tv_right_package = null;
    target.tv_package_unit = null;
    target.ln_add_coll = null;
    target.btn_dao = null;
  }
}

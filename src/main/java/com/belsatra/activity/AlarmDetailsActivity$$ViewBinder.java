/*
 * Binds the alarm details screen's views to the fields of an AlarmDetailsActivity and releases
 * them again. bind looks up each view by its layout id in the given source through the ButterKnife
 * finder and assigns it to the field of the same name, and unbind sets the same fields back to
 * null. The two methods cover the same fields, so a field added to one belongs in the other as
 * well. bind must run before the activity touches any of these fields, and after unbind they are
 * all null.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.belsatra.R;

/**
 * Generic over AlarmDetailsActivity and its subclasses, so one binder serves the activity and any
 * class extending it; it reaches the package-private fields because it sits in the same package.
 */
public class AlarmDetailsActivity$$ViewBinder<T extends AlarmDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how an id is looked up in source, so the same lookups work whether source
   * is an activity, a dialog or a view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each result is needed only until the assignment that follows it.
    View view;
    // findRequiredView fails with an error that carries the quoted field description when the id
    // is absent from source, so a layout missing any of these ids stops the binding at that field
    // instead of leaving it null; castView then converts the view to the field's declared type and
    // reports a mismatch with the same description.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_alarm_grade, "field 'tv_alarm_grade'");
    target.tv_alarm_grade = finder.castView(view, R.id.tv_alarm_grade, "field 'tv_alarm_grade'");
    view = finder.findRequiredView(source, R.id.tv_alarm_state, "field 'tv_alarm_state'");
    target.tv_alarm_state = finder.castView(view, R.id.tv_alarm_state, "field 'tv_alarm_state'");
    view = finder.findRequiredView(source, R.id.tv_alarm_station, "field 'tv_alarm_station'");
    target.tv_alarm_station = finder.castView(view, R.id.tv_alarm_station, "field 'tv_alarm_station'");
    view = finder.findRequiredView(source, R.id.img_station, "field 'img_station'");
    target.img_station = finder.castView(view, R.id.img_station, "field 'img_station'");
    view = finder.findRequiredView(source, R.id.tv_alarm_device, "field 'tv_alarm_device'");
    target.tv_alarm_device = finder.castView(view, R.id.tv_alarm_device, "field 'tv_alarm_device'");
    view = finder.findRequiredView(source, R.id.img_device, "field 'img_device'");
    target.img_device = finder.castView(view, R.id.img_device, "field 'img_device'");
    view = finder.findRequiredView(source, R.id.tv_station_device, "field 'tv_station_device'");
    target.tv_station_device = finder.castView(view, R.id.tv_station_device, "field 'tv_station_device'");
    view = finder.findRequiredView(source, R.id.tv_alarm_content, "field 'tv_alarm_content'");
    target.tv_alarm_content = finder.castView(view, R.id.tv_alarm_content, "field 'tv_alarm_content'");
    view = finder.findRequiredView(source, R.id.tv_alarm_code, "field 'tv_alarm_code'");
    target.tv_alarm_code = finder.castView(view, R.id.tv_alarm_code, "field 'tv_alarm_code'");
    view = finder.findRequiredView(source, R.id.tv_alarm_deal, "field 'tv_alarm_deal'");
    target.tv_alarm_deal = finder.castView(view, R.id.tv_alarm_deal, "field 'tv_alarm_deal'");
    view = finder.findRequiredView(source, R.id.tv_alarm_begintime, "field 'tv_alarm_begintime'");
    target.tv_alarm_begintime = finder.castView(view, R.id.tv_alarm_begintime, "field 'tv_alarm_begintime'");
    view = finder.findRequiredView(source, R.id.tv_alarm_endtime, "field 'tv_alarm_endtime'");
    target.tv_alarm_endtime = finder.castView(view, R.id.tv_alarm_endtime, "field 'tv_alarm_endtime'");
    // fake_status_bar is declared as a plain View, so a direct cast is enough and no typed
    // conversion through castView is needed.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.fake_status_bar = (View) view;
    view = finder.findRequiredView(source, R.id.ln_bottom_add, "field 'ln_bottom_add'");
    target.ln_bottom_add = finder.castView(view, R.id.ln_bottom_add, "field 'ln_bottom_add'");
    view = finder.findRequiredView(source, R.id.btn_work, "field 'btn_work'");
    target.btn_work = finder.castView(view, R.id.btn_work, "field 'btn_work'");
    view = finder.findRequiredView(source, R.id.btn_ignore, "field 'btn_ignore'");
    target.btn_ignore = finder.castView(view, R.id.btn_ignore, "field 'btn_ignore'");
    view = finder.findRequiredView(source, R.id.tv_cx_time, "field 'tv_cx_time'");
    target.tv_cx_time = finder.castView(view, R.id.tv_cx_time, "field 'tv_cx_time'");
    // sta_alarm_map is an AMap MapView; binding only assigns it, and the activity forwards its
    // lifecycle calls to it after this.
    view = finder.findRequiredView(source, R.id.sta_alarm_map, "field 'sta_alarm_map'");
    target.sta_alarm_map = finder.castView(view, R.id.sta_alarm_map, "field 'sta_alarm_map'");
    view = finder.findRequiredView(source, R.id.tv_instaname, "field 'tv_instaname'");
    target.tv_instaname = finder.castView(view, R.id.tv_instaname, "field 'tv_instaname'");
    view = finder.findRequiredView(source, R.id.tvEmail, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tvEmail, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tv_username'");
    target.tv_username = finder.castView(view, R.id.tv_username, "field 'tv_username'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tv_addr'");
    target.tv_addr = finder.castView(view, R.id.tv_addr, "field 'tv_addr'");
    view = finder.findRequiredView(source, R.id.img_phone2, "field 'img_phone2'");
    target.img_phone2 = finder.castView(view, R.id.img_phone2, "field 'img_phone2'");
    view = finder.findRequiredView(source, R.id.tv_alarm_count, "field 'tv_alarm_count'");
    target.tv_alarm_count = finder.castView(view, R.id.tv_alarm_count, "field 'tv_alarm_count'");
    view = finder.findRequiredView(source, R.id.ln_phone2, "field 'ln_phone2'");
    target.ln_phone2 = finder.castView(view, R.id.ln_phone2, "field 'ln_phone2'");
    view = finder.findRequiredView(source, R.id.re_alarm_jump, "field 're_alarm_jump'");
    target.re_alarm_jump = finder.castView(view, R.id.re_alarm_jump, "field 're_alarm_jump'");
    view = finder.findRequiredView(source, R.id.btn_dao, "field 'btn_dao'");
    target.btn_dao = finder.castView(view, R.id.btn_dao, "field 'btn_dao'");
    view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
    target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
    // Each of the remaining ids matches its field name exactly, so renaming either the layout id
    // or the field means changing both this lookup and the matching line in unbind.
    view = finder.findRequiredView(source, R.id.lnPlantMobile, "field 'lnPlantMobile'");
    target.lnPlantMobile = finder.castView(view, R.id.lnPlantMobile, "field 'lnPlantMobile'");
    view = finder.findRequiredView(source, R.id.tvShowPhone, "field 'tvShowPhone'");
    target.tvShowPhone = finder.castView(view, R.id.tvShowPhone, "field 'tvShowPhone'");
    view = finder.findRequiredView(source, R.id.tvShowEmail, "field 'tvShowEmail'");
    target.tvShowEmail = finder.castView(view, R.id.tvShowEmail, "field 'tvShowEmail'");
    view = finder.findRequiredView(source, R.id.lnOwner, "field 'lnOwner'");
    target.lnOwner = finder.castView(view, R.id.lnOwner, "field 'lnOwner'");
  }

  /**
   * Clears every field that bind assigned, in the same order, so the activity keeps no view
   * references afterwards; it does not touch the views themselves or any listeners already set on
   * them.
   */
  @Override
  public void unbind(T target) {
    target.btn_back = null;
    target.tv_title = null;
    target.tv_alarm_grade = null;
    target.tv_alarm_state = null;
    target.tv_alarm_station = null;
    target.img_station = null;
    target.tv_alarm_device = null;
    target.img_device = null;
    target.tv_station_device = null;
    target.tv_alarm_content = null;
    target.tv_alarm_code = null;
    target.tv_alarm_deal = null;
    target.tv_alarm_begintime = null;
    target.tv_alarm_endtime = null;
    target.fake_status_bar = null;
    target.ln_bottom_add = null;
    target.btn_work = null;
    target.btn_ignore = null;
    target.tv_cx_time = null;
    // Nulling the map field does not call MapView.onDestroy; the activity forwards that call in
    // its own onDestroy.
    target.sta_alarm_map = null;
    target.tv_instaname = null;
    target.tvEmail = null;
    target.tv_username = null;
    target.tv_phone = null;
    target.tv_addr = null;
    target.img_phone2 = null;
    target.tv_alarm_count = null;
    target.ln_phone2 = null;
    target.re_alarm_jump = null;
    target.btn_dao = null;
    target.img1 = null;
    target.lnPlantMobile = null;
    target.tvShowPhone = null;
    target.tvShowEmail = null;
    target.lnOwner = null;
  }
}

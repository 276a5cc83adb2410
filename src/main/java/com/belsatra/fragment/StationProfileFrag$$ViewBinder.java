/*
 * Binds the views of StationProfileFrag's layout to the fragment's fields and releases them again,
 * implementing ButterKnife.ViewBinder for that fragment type. bind looks up each id in source
 * through the Finder and stores the view on target, cast to the field's declared type. unbind sets
 * the same 45 fields back to null. Every lookup goes through findRequiredView, so each id must
 * exist in the hierarchy that source stands for, and bind can only run once that hierarchy has
 * been inflated. The two methods must change together: a field added to bind but not to unbind
 * keeps its view referenced after unbinding.
 */
package com.belsatra.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * T is bounded by StationProfileFrag so the binder can assign the fragment's package-private view
 * fields directly, which only compiles because the binder sits in the same package as the
 * fragment.
 */
public class StationProfileFrag$$ViewBinder<T extends StationProfileFrag> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches, such as an inflated root view. Each pair of calls
   * first finds the view by id and then casts it. The quoted string names the field in the
   * exception ButterKnife raises when the id is absent or the view's class does not fit the field.
   * The lookups run one after another, so a failure stops binding and leaves only the earlier
   * fields set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_station_name, "field 'tv_station_name'");
    target.tv_station_name = finder.castView(view, R.id.tv_station_name, "field 'tv_station_name'");
    view = finder.findRequiredView(source, R.id.tv_local, "field 'tv_local'");
    target.tv_local = finder.castView(view, R.id.tv_local, "field 'tv_local'");
    view = finder.findRequiredView(source, R.id.tv_timezone, "field 'tv_timezone'");
    target.tv_timezone = finder.castView(view, R.id.tv_timezone, "field 'tv_timezone'");
    view = finder.findRequiredView(source, R.id.tv_user, "field 'tv_user'");
    target.tv_user = finder.castView(view, R.id.tv_user, "field 'tv_user'");
    view = finder.findRequiredView(source, R.id.tv_user_phone, "field 'tv_user_phone'");
    target.tv_user_phone = finder.castView(view, R.id.tv_user_phone, "field 'tv_user_phone'");
    view = finder.findRequiredView(source, R.id.tv_pack_time, "field 'tv_pack_time'");
    target.tv_pack_time = finder.castView(view, R.id.tv_pack_time, "field 'tv_pack_time'");
    view = finder.findRequiredView(source, R.id.tv_power_one, "field 'tv_power_one'");
    target.tv_power_one = finder.castView(view, R.id.tv_power_one, "field 'tv_power_one'");
    view = finder.findRequiredView(source, R.id.tv_packpower, "field 'tv_packpower'");
    target.tv_packpower = finder.castView(view, R.id.tv_packpower, "field 'tv_packpower'");
    // btn_change_sta is declared last in the fragment but bound here in the middle; each lookup is
    // independent, so the order of these pairs has no effect on the result.
    view = finder.findRequiredView(source, R.id.btn_change_sta, "field 'btn_change_sta'");
    target.btn_change_sta = finder.castView(view, R.id.btn_change_sta, "field 'btn_change_sta'");
    view = finder.findRequiredView(source, R.id.tv_monry_type, "field 'tv_monry_type'");
    target.tv_monry_type = finder.castView(view, R.id.tv_monry_type, "field 'tv_monry_type'");
    view = finder.findRequiredView(source, R.id.ln_bottom, "field 'ln_bottom'");
    target.ln_bottom = finder.castView(view, R.id.ln_bottom, "field 'ln_bottom'");
    view = finder.findRequiredView(source, R.id.tv_leijipyl, "field 'tv_leijipyl'");
    target.tv_leijipyl = finder.castView(view, R.id.tv_leijipyl, "field 'tv_leijipyl'");
    view = finder.findRequiredView(source, R.id.tv_manfanum, "field 'tv_manfanum'");
    target.tv_manfanum = finder.castView(view, R.id.tv_manfanum, "field 'tv_manfanum'");
    view = finder.findRequiredView(source, R.id.tv_fwjiao, "field 'tv_fwjiao'");
    target.tv_fwjiao = finder.castView(view, R.id.tv_fwjiao, "field 'tv_fwjiao'");
    view = finder.findRequiredView(source, R.id.tv_qingjiao, "field 'tv_qingjiao'");
    target.tv_qingjiao = finder.castView(view, R.id.tv_qingjiao, "field 'tv_qingjiao'");
    // banner is cast to the Banner widget class, so a layout that puts some other view at this id
    // fails here during binding rather than later when the fragment configures the banner.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_install, "field 'tv_install'");
    target.tv_install = finder.castView(view, R.id.tv_install, "field 'tv_install'");
    view = finder.findRequiredView(source, R.id.ln_send_phone, "field 'ln_send_phone'");
    target.ln_send_phone = finder.castView(view, R.id.ln_send_phone, "field 'ln_send_phone'");
    view = finder.findRequiredView(source, R.id.img_phone, "field 'img_phone'");
    target.img_phone = finder.castView(view, R.id.img_phone, "field 'img_phone'");
    // ln_change_name is declared as a plain View in the fragment, so the found view is stored as
    // is with no castView step; view_phone further down is handled the same way.
    view = finder.findRequiredView(source, R.id.ln_change_name, "field 'ln_change_name'");
    target.ln_change_name = view;
    view = finder.findRequiredView(source, R.id.re_yezhu_phone, "field 're_yezhu_phone'");
    target.re_yezhu_phone = finder.castView(view, R.id.re_yezhu_phone, "field 're_yezhu_phone'");
    view = finder.findRequiredView(source, R.id.view_phone, "field 'view_phone'");
    target.view_phone = view;
    view = finder.findRequiredView(source, R.id.tv_fangke, "field 'tv_fangke'");
    target.tv_fangke = finder.castView(view, R.id.tv_fangke, "field 'tv_fangke'");
    view = finder.findRequiredView(source, R.id.tv_monry_return, "field 'tv_monry_return'");
    target.tv_monry_return = finder.castView(view, R.id.tv_monry_return, "field 'tv_monry_return'");
    view = finder.findRequiredView(source, R.id.tv_an_coding, "field 'tv_an_coding'");
    target.tv_an_coding = finder.castView(view, R.id.tv_an_coding, "field 'tv_an_coding'");
    view = finder.findRequiredView(source, R.id.tv_phone_people, "field 'tv_phone_people'");
    target.tv_phone_people = finder.castView(view, R.id.tv_phone_people, "field 'tv_phone_people'");
    view = finder.findRequiredView(source, R.id.tv_pack_phone, "field 'tv_pack_phone'");
    target.tv_pack_phone = finder.castView(view, R.id.tv_pack_phone, "field 'tv_pack_phone'");
    view = finder.findRequiredView(source, R.id.tv_zujian_num, "field 'tv_zujian_num'");
    target.tv_zujian_num = finder.castView(view, R.id.tv_zujian_num, "field 'tv_zujian_num'");
    view = finder.findRequiredView(source, R.id.tv_sta_type, "field 'tv_sta_type'");
    target.tv_sta_type = finder.castView(view, R.id.tv_sta_type, "field 'tv_sta_type'");
    view = finder.findRequiredView(source, R.id.tv_send_money, "field 'tv_send_money'");
    target.tv_send_money = finder.castView(view, R.id.tv_send_money, "field 'tv_send_money'");
    view = finder.findRequiredView(source, R.id.re_fangke, "field 're_fangke'");
    target.re_fangke = finder.castView(view, R.id.re_fangke, "field 're_fangke'");
    view = finder.findRequiredView(source, R.id.re_an_coding, "field 're_an_coding'");
    target.re_an_coding = finder.castView(view, R.id.re_an_coding, "field 're_an_coding'");
    view = finder.findRequiredView(source, R.id.img_fangke, "field 'img_fangke'");
    target.img_fangke = finder.castView(view, R.id.img_fangke, "field 'img_fangke'");
    view = finder.findRequiredView(source, R.id.img_phone2, "field 'img_phone2'");
    target.img_phone2 = finder.castView(view, R.id.img_phone2, "field 'img_phone2'");
    view = finder.findRequiredView(source, R.id.img_phone3, "field 'img_phone3'");
    target.img_phone3 = finder.castView(view, R.id.img_phone3, "field 'img_phone3'");
    view = finder.findRequiredView(source, R.id.ln_lian_phone, "field 'ln_lian_phone'");
    target.ln_lian_phone = finder.castView(view, R.id.ln_lian_phone, "field 'ln_lian_phone'");
    view = finder.findRequiredView(source, R.id.ln_an_phone, "field 'ln_an_phone'");
    target.ln_an_phone = finder.castView(view, R.id.ln_an_phone, "field 'ln_an_phone'");
    view = finder.findRequiredView(source, R.id.img_adress, "field 'img_adress'");
    target.img_adress = finder.castView(view, R.id.img_adress, "field 'img_adress'");
    // refresh is cast to TwinklingRefreshLayout, the type the fragment needs to install its header
    // view and refresh listener.
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.lnAddr, "field 'lnAddr'");
    target.lnAddr = finder.castView(view, R.id.lnAddr, "field 'lnAddr'");
    view = finder.findRequiredView(source, R.id.tvPhoneShowName, "field 'tvPhoneShowName'");
    target.tvPhoneShowName = finder.castView(view, R.id.tvPhoneShowName, "field 'tvPhoneShowName'");
    view = finder.findRequiredView(source, R.id.tvInstallEmail, "field 'tvInstallEmail'");
    target.tvInstallEmail = finder.castView(view, R.id.tvInstallEmail, "field 'tvInstallEmail'");
    // From here on, the layout ids (gridConnTypeText, meterSwitchText) differ from the field
    // names. The description strings carry the field names, so an error message names the field,
    // not the id.
    view = finder.findRequiredView(source, R.id.gridConnTypeText, "field 'gridConnTypeTextView'");
    target.gridConnTypeTextView = finder.castView(view, R.id.gridConnTypeText, "field 'gridConnTypeTextView'");
    view = finder.findRequiredView(source, R.id.meterSwitchText, "field 'meterSwitchTextView'");
    target.meterSwitchTextView = finder.castView(view, R.id.meterSwitchText, "field 'meterSwitchTextView'");
    view = finder.findRequiredView(source, R.id.gridConnMeterSwitchLayout, "field 'gridConnMeterSwitchLayout'");
    target.gridConnMeterSwitchLayout = finder.castView(view, R.id.gridConnMeterSwitchLayout, "field 'gridConnMeterSwitchLayout'");
  }

  /**
   * Clears every field that bind set, in the same order, so the fragment stops holding views once
   * its hierarchy is gone. Only the references are dropped; listeners set on the views are left in
   * place.
   */
  @Override public void unbind(T target) {
    target.tv_station_name = null;
    target.tv_local = null;
    target.tv_timezone = null;
    target.tv_user = null;
    target.tv_user_phone = null;
    target.tv_pack_time = null;
    target.tv_power_one = null;
    target.tv_packpower = null;
    target.btn_change_sta = null;
    target.tv_monry_type = null;
    target.ln_bottom = null;
    target.tv_leijipyl = null;
    target.tv_manfanum = null;
    target.tv_fwjiao = null;
    target.tv_qingjiao = null;
    target.banner = null;
    target.tv_install = null;
    target.ln_send_phone = null;
    target.img_phone = null;
    target.ln_change_name = null;
    target.re_yezhu_phone = null;
    target.view_phone = null;
    target.tv_fangke = null;
    target.tv_monry_return = null;
    target.tv_an_coding = null;
    target.tv_phone_people = null;
    target.tv_pack_phone = null;
    target.tv_zujian_num = null;
    target.tv_sta_type = null;
    target.tv_send_money = null;
    target.re_fangke = null;
    target.re_an_coding = null;
    target.img_fangke = null;
    target.img_phone2 = null;
    target.img_phone3 = null;
    target.ln_lian_phone = null;
    target.ln_an_phone = null;
    target.img_adress = null;
    target.refresh = null;
    target.lnAddr = null;
    target.tvPhoneShowName = null;
    target.tvInstallEmail = null;
    target.gridConnTypeTextView = null;
    target.meterSwitchTextView = null;
    target.gridConnMeterSwitchLayout = null;
  }
}

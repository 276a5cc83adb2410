/*
 * Binds the views of AddStationActivity's layout into the activity's own fields and clears them
 * again. It looks up each view by resource id in the given source and writes it straight into the
 * matching field of the target. bind works field by field in a fixed order and stops at the first
 * lookup that fails, so the fields after that one are never assigned. unbind nulls exactly the
 * fields bind sets, in the same order, so the two methods must be edited together when a view is
 * added or removed.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * The type parameter lets this binder fill any subclass of AddStationActivity, because it only
 * touches fields declared on that class.
 */
public class AddStationActivity$$ViewBinder<T extends com.belsatra.activity.AddStationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView fails with an error naming the quoted field if the id is
   * absent from source. castView then converts the View to the field's declared type and fails
   * with the same description on a type mismatch. The description strings only feed these error
   * messages, so they name the field rather than the id.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each pair of lines overwrites it before use, so no
    // value carries over from one field to the next.
    View view;
    // btn_back is bound first, so if the layout lacks it, none of the later fields are assigned.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    // view_title is stored as the raw View without castView, so this field takes any widget class
    // and has no cast that can fail.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.re_station_local, "field 're_station_local'");
    target.re_station_local = finder.castView(view, R.id.re_station_local, "field 're_station_local'");
    view = finder.findRequiredView(source, R.id.tv_station_local, "field 'tv_station_local'");
    target.tv_station_local = finder.castView(view, R.id.tv_station_local, "field 'tv_station_local'");
    // recycler is cast to whatever type the activity declares for it, so a layout widget of
    // another class fails here instead of at its first use.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.edit_station_name, "field 'edit_station_name'");
    target.edit_station_name = finder.castView(view, R.id.edit_station_name, "field 'edit_station_name'");
    view = finder.findRequiredView(source, R.id.edit_xxLocal, "field 'edit_xxLocal'");
    target.edit_xxLocal = finder.castView(view, R.id.edit_xxLocal, "field 'edit_xxLocal'");
    view = finder.findRequiredView(source, R.id.edit_station_power, "field 'edit_station_power'");
    target.edit_station_power = finder.castView(view, R.id.edit_station_power, "field 'edit_station_power'");
    view = finder.findRequiredView(source, R.id.edit_capacity, "field 'edit_capacity'");
    target.edit_capacity = finder.castView(view, R.id.edit_capacity, "field 'edit_capacity'");
    view = finder.findRequiredView(source, R.id.edit_fangweijiao, "field 'edit_fangweijiao'");
    target.edit_fangweijiao = finder.castView(view, R.id.edit_fangweijiao, "field 'edit_fangweijiao'");
    view = finder.findRequiredView(source, R.id.edit_qingjiao, "field 'edit_qingjiao'");
    target.edit_qingjiao = finder.castView(view, R.id.edit_qingjiao, "field 'edit_qingjiao'");
    view = finder.findRequiredView(source, R.id.ln_yezhu_info, "field 'ln_yezhu_info'");
    target.ln_yezhu_info = finder.castView(view, R.id.ln_yezhu_info, "field 'ln_yezhu_info'");
    view = finder.findRequiredView(source, R.id.edit_yz_name, "field 'edit_yz_name'");
    target.edit_yz_name = finder.castView(view, R.id.edit_yz_name, "field 'edit_yz_name'");
    // The id editYePhoNum differs from the field name edit_phone. The description names the field,
    // so an error here points at edit_phone, and renaming the id means changing both calls in this
    // pair.
    view = finder.findRequiredView(source, R.id.editYePhoNum, "field 'edit_phone'");
    target.edit_phone = finder.castView(view, R.id.editYePhoNum, "field 'edit_phone'");
    view = finder.findRequiredView(source, R.id.ln_send_msg, "field 'ln_send_msg'");
    target.ln_send_msg = finder.castView(view, R.id.ln_send_msg, "field 'ln_send_msg'");
    view = finder.findRequiredView(source, R.id.img_check_dx, "field 'img_check_dx'");
    target.img_check_dx = finder.castView(view, R.id.img_check_dx, "field 'img_check_dx'");
    view = finder.findRequiredView(source, R.id.re_wenhao, "field 're_wenhao'");
    target.re_wenhao = finder.castView(view, R.id.re_wenhao, "field 're_wenhao'");
    view = finder.findRequiredView(source, R.id.ln_fangke1, "field 'ln_fangke1'");
    target.ln_fangke1 = finder.castView(view, R.id.ln_fangke1, "field 'ln_fangke1'");
    view = finder.findRequiredView(source, R.id.re_add_fang, "field 're_add_fang'");
    target.re_add_fang = finder.castView(view, R.id.re_add_fang, "field 're_add_fang'");
    view = finder.findRequiredView(source, R.id.ln_add, "field 'ln_add'");
    target.ln_add = finder.castView(view, R.id.ln_add, "field 'ln_add'");
    view = finder.findRequiredView(source, R.id.tv_add_fangke, "field 'tv_add_fangke'");
    target.tv_add_fangke = finder.castView(view, R.id.tv_add_fangke, "field 'tv_add_fangke'");
    view = finder.findRequiredView(source, R.id.edit_phone_ren, "field 'edit_phone_ren'");
    target.edit_phone_ren = finder.castView(view, R.id.edit_phone_ren, "field 'edit_phone_ren'");
    view = finder.findRequiredView(source, R.id.edit_an_phone, "field 'edit_an_phone'");
    target.edit_an_phone = finder.castView(view, R.id.edit_an_phone, "field 'edit_an_phone'");
    view = finder.findRequiredView(source, R.id.edit_zu_num, "field 'edit_zu_num'");
    target.edit_zu_num = finder.castView(view, R.id.edit_zu_num, "field 'edit_zu_num'");
    view = finder.findRequiredView(source, R.id.re_send_money, "field 're_send_money'");
    target.re_send_money = finder.castView(view, R.id.re_send_money, "field 're_send_money'");
    view = finder.findRequiredView(source, R.id.tv_send_money, "field 'tv_send_money'");
    target.tv_send_money = finder.castView(view, R.id.tv_send_money, "field 'tv_send_money'");
    view = finder.findRequiredView(source, R.id.tv_sta_type, "field 'tv_sta_type'");
    target.tv_sta_type = finder.castView(view, R.id.tv_sta_type, "field 'tv_sta_type'");
    view = finder.findRequiredView(source, R.id.re_sta_type, "field 're_sta_type'");
    target.re_sta_type = finder.castView(view, R.id.re_sta_type, "field 're_sta_type'");
    view = finder.findRequiredView(source, R.id.re_wenhao2, "field 're_wenhao2'");
    target.re_wenhao2 = finder.castView(view, R.id.re_wenhao2, "field 're_wenhao2'");
    view = finder.findRequiredView(source, R.id.tv_dus, "field 'tv_dus'");
    target.tv_dus = finder.castView(view, R.id.tv_dus, "field 'tv_dus'");
    view = finder.findRequiredView(source, R.id.tvAnCode, "field 'tvAnCode'");
    target.tvAnCode = finder.castView(view, R.id.tvAnCode, "field 'tvAnCode'");
    view = finder.findRequiredView(source, R.id.reBingWen, "field 'reBingWen'");
    target.reBingWen = finder.castView(view, R.id.reBingWen, "field 'reBingWen'");
    view = finder.findRequiredView(source, R.id.reMore, "field 'reMore'");
    target.reMore = finder.castView(view, R.id.reMore, "field 'reMore'");
    // Same split as above: the id re_phone_ren fills the field rePhoneRen.
    view = finder.findRequiredView(source, R.id.re_phone_ren, "field 'rePhoneRen'");
    target.rePhoneRen = finder.castView(view, R.id.re_phone_ren, "field 'rePhoneRen'");
    view = finder.findRequiredView(source, R.id.lnAnCodeShow, "field 'lnAnCodeShow'");
    target.lnAnCodeShow = finder.castView(view, R.id.lnAnCodeShow, "field 'lnAnCodeShow'");
    view = finder.findRequiredView(source, R.id.imgCodeRight, "field 'imgCodeRight'");
    target.imgCodeRight = finder.castView(view, R.id.imgCodeRight, "field 'imgCodeRight'");
    // The four ids from gridConnType to meterSwitchText fill fields with Layout or TextView
    // suffixes. Changing one of these ids means editing both the lookup and the cast in its pair,
    // but not the field.
    view = finder.findRequiredView(source, R.id.gridConnType, "field 'gridConnTypeLayout'");
    target.gridConnTypeLayout = finder.castView(view, R.id.gridConnType, "field 'gridConnTypeLayout'");
    view = finder.findRequiredView(source, R.id.meterSwitch, "field 'meterSwitchLayout'");
    target.meterSwitchLayout = finder.castView(view, R.id.meterSwitch, "field 'meterSwitchLayout'");
    view = finder.findRequiredView(source, R.id.gridConnTypeText, "field 'gridConnTypeTextView'");
    target.gridConnTypeTextView = finder.castView(view, R.id.gridConnTypeText, "field 'gridConnTypeTextView'");
    view = finder.findRequiredView(source, R.id.meterSwitchText, "field 'meterSwitchTextView'");
    target.meterSwitchTextView = finder.castView(view, R.id.meterSwitchText, "field 'meterSwitchTextView'");
    view = finder.findRequiredView(source, R.id.gridConnMeterSwitchLayout, "field 'gridConnMeterSwitchLayout'");
    target.gridConnMeterSwitchLayout = finder.castView(view, R.id.gridConnMeterSwitchLayout, "field 'gridConnMeterSwitchLayout'");
    view = finder.findRequiredView(source, R.id.reSetUser, "field 'reSetUser'");
    target.reSetUser = finder.castView(view, R.id.reSetUser, "field 'reSetUser'");
    view = finder.findRequiredView(source, R.id.reYezhuWen, "field 'reYezhuWen'");
    target.reYezhuWen = finder.castView(view, R.id.reYezhuWen, "field 'reYezhuWen'");
    // tvOwnerName, tvOwnerPhone and lnOwnerShow, together with reSetUser above, are the fields the
    // owner-removal listener in AddStationActivity$19 reads after binding, so they must be bound
    // before that listener can run.
    view = finder.findRequiredView(source, R.id.tvOwnerName, "field 'tvOwnerName'");
    target.tvOwnerName = finder.castView(view, R.id.tvOwnerName, "field 'tvOwnerName'");
    view = finder.findRequiredView(source, R.id.tvOwnerPhone, "field 'tvOwnerPhone'");
    target.tvOwnerPhone = finder.castView(view, R.id.tvOwnerPhone, "field 'tvOwnerPhone'");
    view = finder.findRequiredView(source, R.id.lnOwnerShow, "field 'lnOwnerShow'");
    target.lnOwnerShow = finder.castView(view, R.id.lnOwnerShow, "field 'lnOwnerShow'");
    view = finder.findRequiredView(source, R.id.imgOwnerDel, "field 'imgOwnerDel'");
    target.imgOwnerDel = finder.castView(view, R.id.imgOwnerDel, "field 'imgOwnerDel'");
    view = finder.findRequiredView(source, R.id.imgOwnerEdit, "field 'imgOwnerEdit'");
    target.imgOwnerEdit = finder.castView(view, R.id.imgOwnerEdit, "field 'imgOwnerEdit'");
    view = finder.findRequiredView(source, R.id.editAnEmail, "field 'editAnEmail'");
    target.editAnEmail = finder.castView(view, R.id.editAnEmail, "field 'editAnEmail'");
  }

  /**
   * Sets every field bound above back to null, so the activity no longer holds views of a layout
   * it has let go. It reads nothing from the views, so it works whether or not bind got through
   * every field.
   */
  @Override
  public void unbind(T target) {
    // The order matches bind line for line, which makes a missing or extra field easy to spot when
    // comparing the two lists.
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.view_title = null;
    target.re_station_local = null;
    target.tv_station_local = null;
    target.recycler = null;
    target.edit_station_name = null;
    target.edit_xxLocal = null;
    target.edit_station_power = null;
    target.edit_capacity = null;
    target.edit_fangweijiao = null;
    target.edit_qingjiao = null;
    target.ln_yezhu_info = null;
    target.edit_yz_name = null;
    target.edit_phone = null;
    target.ln_send_msg = null;
    target.img_check_dx = null;
    target.re_wenhao = null;
    target.ln_fangke1 = null;
    target.re_add_fang = null;
    target.ln_add = null;
    target.tv_add_fangke = null;
    target.edit_phone_ren = null;
    target.edit_an_phone = null;
    target.edit_zu_num = null;
    target.re_send_money = null;
    target.tv_send_money = null;
    target.tv_sta_type = null;
    target.re_sta_type = null;
    target.re_wenhao2 = null;
    target.tv_dus = null;
    target.tvAnCode = null;
    target.reBingWen = null;
    target.reMore = null;
    target.rePhoneRen = null;
    target.lnAnCodeShow = null;
    target.imgCodeRight = null;
    target.gridConnTypeLayout = null;
    target.meterSwitchLayout = null;
    target.gridConnTypeTextView = null;
    target.meterSwitchTextView = null;
    target.gridConnMeterSwitchLayout = null;
    target.reSetUser = null;
    target.reYezhuWen = null;
    target.tvOwnerName = null;
    target.tvOwnerPhone = null;
    target.lnOwnerShow = null;
    target.imgOwnerDel = null;
    target.imgOwnerEdit = null;
    target.editAnEmail = null;
  }
}

/*
 * Connects SettingActivity's bound fields to the views of a given source, and clears them again.
 * bind looks up every field in a fixed order and casts each found view to the field's declared
 * type. unbind sets the same fields to null. The two methods must cover the same set of fields, so
 * that no view reference outlives the unbind call.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a missing id stops binding with an exception
   * whose message names the field. Any fields after that one stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text passed with each id is used only in error messages. castView takes the same id and
    // text, so a view of the wrong type is reported with the field it was meant for.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.re_user_info, "field 're_user_info'");
    target.re_user_info = finder.castView(view, R.id.re_user_info, "field 're_user_info'");
    view = finder.findRequiredView(source, R.id.re_wendu_set, "field 're_wendu_set'");
    target.re_wendu_set = finder.castView(view, R.id.re_wendu_set, "field 're_wendu_set'");
    view = finder.findRequiredView(source, R.id.re_language_set, "field 're_language_set'");
    target.re_language_set = finder.castView(view, R.id.re_language_set, "field 're_language_set'");
    view = finder.findRequiredView(source, R.id.re_privacy_protocol, "field 're_privacy_protocol'");
    target.re_privacy_protocol = finder.castView(view, R.id.re_privacy_protocol, "field 're_privacy_protocol'");
    view = finder.findRequiredView(source, R.id.re_sign_out, "field 're_sign_out'");
    target.re_sign_out = finder.castView(view, R.id.re_sign_out, "field 're_sign_out'");
    // Fields declared as plain View need no cast and take the found view directly. The same holds
    // for view_paname, lineZu, reZone and viewZone.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.tv_sheshi, "field 'tv_sheshi'");
    target.tv_sheshi = finder.castView(view, R.id.tv_sheshi, "field 'tv_sheshi'");
    view = finder.findRequiredView(source, R.id.tv_language, "field 'tv_language'");
    target.tv_language = finder.castView(view, R.id.tv_language, "field 'tv_language'");
    view = finder.findRequiredView(source, R.id.re_msg, "field 're_msg'");
    target.re_msg = finder.castView(view, R.id.re_msg, "field 're_msg'");
    view = finder.findRequiredView(source, R.id.re_common, "field 're_common'");
    target.re_common = finder.castView(view, R.id.re_common, "field 're_common'");
    view = finder.findRequiredView(source, R.id.re_zuchuan_alarm, "field 're_zuchuan_alarm'");
    target.re_zuchuan_alarm = finder.castView(view, R.id.re_zuchuan_alarm, "field 're_zuchuan_alarm'");
    view = finder.findRequiredView(source, R.id.view_paname, "field 'view_paname'");
    target.view_paname = view;
    view = finder.findRequiredView(source, R.id.lnOrgName, "field 'lnOrgName'");
    target.lnOrgName = finder.castView(view, R.id.lnOrgName, "field 'lnOrgName'");
    view = finder.findRequiredView(source, R.id.tvOrgName, "field 'tvOrgName'");
    target.tvOrgName = finder.castView(view, R.id.tvOrgName, "field 'tvOrgName'");
    view = finder.findRequiredView(source, R.id.lineZu, "field 'lineZu'");
    target.lineZu = view;
    view = finder.findRequiredView(source, R.id.tvNotice, "field 'tvNotice'");
    target.tvNotice = finder.castView(view, R.id.tvNotice, "field 'tvNotice'");
    view = finder.findRequiredView(source, R.id.reZone, "field 'reZone'");
    target.reZone = view;
    view = finder.findRequiredView(source, R.id.viewZone, "field 'viewZone'");
    target.viewZone = view;
    view = finder.findRequiredView(source, R.id.tvZone, "field 'tvZone'");
    target.tvZone = finder.castView(view, R.id.tvZone, "field 'tvZone'");
    // Here the id and the field name differ: the view with id help fills helpView, and the message
    // uses the field name.
    view = finder.findRequiredView(source, R.id.help, "field 'helpView'");
    target.helpView = finder.castView(view, R.id.help, "field 'helpView'");
  }

  /**
   * Nulls every field set in bind, in the same order, so the target holds no view references after
   * unbinding. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.re_user_info = null;
    target.re_wendu_set = null;
    target.re_language_set = null;
    target.re_privacy_protocol = null;
    target.re_sign_out = null;
    target.view_title = null;
    target.tv_sheshi = null;
    target.tv_language = null;
    target.re_msg = null;
    target.re_common = null;
    target.re_zuchuan_alarm = null;
    target.view_paname = null;
    target.lnOrgName = null;
    target.tvOrgName = null;
    target.lineZu = null;
    target.tvNotice = null;
    target.reZone = null;
    target.viewZone = null;
    target.tvZone = null;
    target.helpView = null;
  }
}

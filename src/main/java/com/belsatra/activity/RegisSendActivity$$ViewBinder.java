/*
 * Binds the registration screen's views into its fields, and clears them again. bind looks up each
 * view by its resource id through the Finder. findRequiredView fails if the id is missing, and
 * uses the quoted field name in that error. castView converts each view to the type its field
 * declares. unbind sets the same fourteen fields back to null, so the two methods must list the
 * same fields.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * Generic over T so the same binder serves RegisSendActivity and any subclass; it writes the
 * fields directly, so they must not be private in the activity.
 */
public class RegisSendActivity$$ViewBinder<T extends RegisSendActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup returns the view for one id; the quoted text only describes the field when the
    // lookup fails.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // view_title is declared as a plain View, so the found view is stored without a cast.
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.edit_user, "field 'edit_user'");
    target.edit_user = finder.castView(view, R.id.edit_user, "field 'edit_user'");
    view = finder.findRequiredView(source, R.id.edit_pass, "field 'edit_pass'");
    target.edit_pass = finder.castView(view, R.id.edit_pass, "field 'edit_pass'");
    view = finder.findRequiredView(source, R.id.iv_see, "field 'iv_see'");
    target.iv_see = finder.castView(view, R.id.iv_see, "field 'iv_see'");
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btn_complete'");
    target.btn_complete = finder.castView(view, R.id.btn_complete, "field 'btn_complete'");
    view = finder.findRequiredView(source, R.id.tv_tishi, "field 'tv_tishi'");
    target.tv_tishi = finder.castView(view, R.id.tv_tishi, "field 'tv_tishi'");
    view = finder.findRequiredView(source, R.id.img_reigs_icon, "field 'img_reigs_icon'");
    target.img_reigs_icon = finder.castView(view, R.id.img_reigs_icon, "field 'img_reigs_icon'");
    view = finder.findRequiredView(source, R.id.tv_regis_name, "field 'tv_regis_name'");
    target.tv_regis_name = finder.castView(view, R.id.tv_regis_name, "field 'tv_regis_name'");
    view = finder.findRequiredView(source, R.id.img_name_del, "field 'img_name_del'");
    target.img_name_del = finder.castView(view, R.id.img_name_del, "field 'img_name_del'");
    view = finder.findRequiredView(source, R.id.ln_xieyi2, "field 'ln_xieyi2'");
    target.ln_xieyi2 = finder.castView(view, R.id.ln_xieyi2, "field 'ln_xieyi2'");
    view = finder.findRequiredView(source, R.id.img_check_ji2, "field 'img_check_ji2'");
    target.img_check_ji2 = finder.castView(view, R.id.img_check_ji2, "field 'img_check_ji2'");
    view = finder.findRequiredView(source, R.id.tv_install_tishi2, "field 'tv_install_tishi2'");
    target.tv_install_tishi2 = finder.castView(view, R.id.tv_install_tishi2, "field 'tv_install_tishi2'");
    view = finder.findRequiredView(source, R.id.tv_tou, "field 'tv_tou'");
    target.tv_tou = finder.castView(view, R.id.tv_tou, "field 'tv_tou'");
  }

  /**
   * Mirrors bind field for field; adding a binding means adding a matching null assignment here,
   * or the field keeps its view after unbinding.
   */
  @Override public void unbind(T target) {
    //解绑
    target.btn_back = null;
    target.view_title = null;
    target.edit_user = null;
    target.edit_pass = null;
    target.iv_see = null;
    target.btn_complete = null;
    target.tv_tishi = null;
    target.img_reigs_icon = null;
    target.tv_regis_name = null;
    target.img_name_del = null;
    target.ln_xieyi2 = null;
    target.img_check_ji2 = null;
    target.tv_install_tishi2 = null;
    target.tv_tou = null;
  }
}

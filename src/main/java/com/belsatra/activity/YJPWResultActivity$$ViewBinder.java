/*
 * Connects YJPWResultActivity's fourteen view fields to its layout and clears them again. bind
 * looks up each id in source through the Finder, casts the view to its field's type and stores it
 * in the activity, and unbind sets the same fourteen fields to null so the activity stops holding
 * its views. The activity's fields must stay visible to this package for the direct assignments to
 * compile.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class YJPWResultActivity$$ViewBinder<T extends com.belsatra.activity.YJPWResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a missing id makes findRequiredView fail with the quoted field
    // description and the layout must hold all fourteen ids.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // view_title is typed as View, so no cast is needed.
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.scrollView_error, "field 'scrollView_error'");
    // castView casts to the field's type, here ScrollView, so a view of another type under this id
    // makes the bind fail.
    target.scrollView_error = finder.castView(view, R.id.scrollView_error, "field 'scrollView_error'");
    view = finder.findRequiredView(source, R.id.ln_succ, "field 'ln_succ'");
    target.ln_succ = finder.castView(view, R.id.ln_succ, "field 'ln_succ'");
    view = finder.findRequiredView(source, R.id.re_error, "field 're_error'");
    target.re_error = finder.castView(view, R.id.re_error, "field 're_error'");
    view = finder.findRequiredView(source, R.id.tv_sn, "field 'tv_sn'");
    target.tv_sn = finder.castView(view, R.id.tv_sn, "field 'tv_sn'");
    view = finder.findRequiredView(source, R.id.tv_wifi_pass, "field 'tv_wifi_pass'");
    target.tv_wifi_pass = finder.castView(view, R.id.tv_wifi_pass, "field 'tv_wifi_pass'");
    view = finder.findRequiredView(source, R.id.tv_wifi_name, "field 'tv_wifi_name'");
    target.tv_wifi_name = finder.castView(view, R.id.tv_wifi_name, "field 'tv_wifi_name'");
    view = finder.findRequiredView(source, R.id.tv_succ_sn, "field 'tv_succ_sn'");
    target.tv_succ_sn = finder.castView(view, R.id.tv_succ_sn, "field 'tv_succ_sn'");
    view = finder.findRequiredView(source, R.id.tv_succ_wifi_name, "field 'tv_succ_wifi_name'");
    target.tv_succ_wifi_name = finder.castView(view, R.id.tv_succ_wifi_name, "field 'tv_succ_wifi_name'");
    view = finder.findRequiredView(source, R.id.re_peizhi, "field 're_peizhi'");
    target.re_peizhi = finder.castView(view, R.id.re_peizhi, "field 're_peizhi'");
    view = finder.findRequiredView(source, R.id.re_sure, "field 're_sure'");
    target.re_sure = finder.castView(view, R.id.re_sure, "field 're_sure'");
  }

  @Override public void unbind(T target) {
    // These nulls mirror the assignments in bind one for one, so a field added there needs a
    // matching line here.
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.view_title = null;
    target.scrollView_error = null;
    target.ln_succ = null;
    target.re_error = null;
    target.tv_sn = null;
    target.tv_wifi_pass = null;
    target.tv_wifi_name = null;
    target.tv_succ_sn = null;
    target.tv_succ_wifi_name = null;
    target.re_peizhi = null;
    target.re_sure = null;
  }
}

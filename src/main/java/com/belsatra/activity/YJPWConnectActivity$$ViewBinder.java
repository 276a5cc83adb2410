/*
 * Binds the Wi-Fi entry screen's views into the activity's fields with ButterKnife: bind looks up
 * each view by resource id in the source and casts it to its field's type, and unbind clears the
 * same eight fields.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class YJPWConnectActivity$$ViewBinder<T extends com.belsatra.activity.YJPWConnectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the field when the id is missing, so every id listed
    // here must exist in the layout that was inflated.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // view_title is declared as a plain View, so it is assigned without a cast.
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.re_next, "field 're_next'");
    target.re_next = finder.castView(view, R.id.re_next, "field 're_next'");
    view = finder.findRequiredView(source, R.id.ln_wifi, "field 'ln_wifi'");
    target.ln_wifi = finder.castView(view, R.id.ln_wifi, "field 'ln_wifi'");
    view = finder.findRequiredView(source, R.id.edit_wifi_name, "field 'edit_wifi_name'");
    target.edit_wifi_name = finder.castView(view, R.id.edit_wifi_name, "field 'edit_wifi_name'");
    view = finder.findRequiredView(source, R.id.edit_wifi_pass, "field 'edit_wifi_pass'");
    target.edit_wifi_pass = finder.castView(view, R.id.edit_wifi_pass, "field 'edit_wifi_pass'");
  }

  @Override
  public void unbind(T target) {
    // Setting each bound field back to null lets the activity stop holding its views once unbind
    // has run.
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.view_title = null;
    target.re_next = null;
    target.ln_wifi = null;
    target.edit_wifi_name = null;
    target.edit_wifi_pass = null;
  }
}

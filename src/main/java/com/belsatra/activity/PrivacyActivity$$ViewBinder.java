/*
 * Binds the privacy screen's status-bar spacer, back button, title texts and web view to the
 * activity's fields by resource id. Each lookup is required and fails with the quoted description
 * if the view is absent or has the wrong type. unbind clears all five fields.
 */
package com.belsatra.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class PrivacyActivity$$ViewBinder<T extends com.belsatra.activity.PrivacyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The spacer stays a plain View, so it is the only field bound without a cast.
    target.view_title = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.btn_back = finder.castView(finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'"), R.id.btn_back, "field 'btn_back'");
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_title_right = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"), R.id.tv_title_right, "field 'tv_title_right'");
    target.webview = finder.castView(finder.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'");
  }

  @Override public void unbind(T target) {
    target.view_title = null;
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.webview = null;
  }
}

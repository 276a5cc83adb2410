/*
 * Binds the status bar spacer and the login and cancel buttons of the web login screen to the
 * activity's fields, throwing if any id is missing from the layout; unbind clears all three.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.belsatra.R;

public class WebLoginActivity$$ViewBinder<T extends com.belsatra.activity.WebLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // The spacer is typed as View, so it is assigned without a cast.
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.btn_web_login, "field 'btn_web_login'");
    target.btn_web_login = finder.castView(view, R.id.btn_web_login, "field 'btn_web_login'");
    view = finder.findRequiredView(source, R.id.btn_web_cancel, "field 'btn_web_cancel'");
    target.btn_web_cancel = finder.castView(view, R.id.btn_web_cancel, "field 'btn_web_cancel'");
  }

  @Override
  public void unbind(T target) {
    target.view_title = null;
    target.btn_web_login = null;
    target.btn_web_cancel = null;
  }
}

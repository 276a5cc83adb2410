/*
 * Fills the six view fields of MaintenanceActivity: bind looks each one up by resource ID in the
 * source, casts it to the field's type and assigns it, and unbind clears the same fields. The
 * fields are package-private, so this class in the same package can assign them directly.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class MaintenanceActivity$$ViewBinder<T extends MaintenanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the ID is absent, instead of
    // leaving the field null.
    view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (Button) finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = (View) finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // view_title is declared as a plain View, so no cast is needed.
    target.view_title = view;
    view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = (View) finder.findRequiredView(source, R.id.lnPhone, "field 'lnPhone'");
    target.lnPhone = (LinearLayout) finder.castView(view, R.id.lnPhone, "field 'lnPhone'");
  }

  @Override public void unbind(T target) {
    // After unbind, every bound field is null, so the activity must not touch these views again.
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.view_title = null;
    target.tv_phone = null;
    target.lnPhone = null;

  }
}

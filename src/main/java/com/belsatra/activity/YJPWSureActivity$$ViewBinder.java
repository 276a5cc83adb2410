/*
 * Connects five views in the YJPWSureActivity layout to the activity's @Bind fields, and clears
 * them again. bind looks up each id in source and casts the view to the field's declared type.
 * unbind sets the same five fields to null, so the activity holds no view references after it is
 * unbound.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class YJPWSureActivity$$ViewBinder<T extends YJPWSureActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // view_title is declared as a plain View, so it is assigned without a cast.
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.re_peizhi, "field 're_peizhi'");
    target.re_peizhi = finder.castView(view, R.id.re_peizhi, "field 're_peizhi'");
  }

  @Override
  public void unbind(T target) {
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.view_title = null;
    target.re_peizhi = null;
  }
}

/*
 * Implements ButterKnife's binder for AboutActivity. bind looks up each field's view id in the
 * source, then casts the view to the field's type. ButterKnife's findRequiredView throws if the id
 * is missing, using the description string in its message, so a missing view fails at bind time,
 * not later. unbind sets the same fields back to null so the activity stops holding its views.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (Button) finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = (View) finder.findRequiredView(source, R.id.tv_now_version, "field 'tv_now_version'");
    target.tv_now_version = (TextView) finder.castView(view, R.id.tv_now_version, "field 'tv_now_version'");
    view = (View) finder.findRequiredView(source, R.id.tv_old_version, "field 'tv_old_version'");
    target.tv_old_version = (TextView) finder.castView(view, R.id.tv_old_version, "field 'tv_old_version'");
    view = (View) finder.findRequiredView(source, R.id.img_jiantou, "field 'img_jiantou'");
    target.img_jiantou = (ImageView) finder.castView(view, R.id.img_jiantou, "field 'img_jiantou'");
    view = (View) finder.findRequiredView(source, R.id.tv_new_version, "field 'tv_new_version'");
    target.tv_new_version = (TextView) finder.castView(view, R.id.tv_new_version, "field 'tv_new_version'");
    view = (View) finder.findRequiredView(source, R.id.re_version, "field 're_version'");
    target.re_version = (RelativeLayout) finder.castView(view, R.id.re_version, "field 're_version'");
    // view_title is declared as a plain View, so it is assigned without a cast.
    view = (View) finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here. A field added to bind must also be nulled here.
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.tv_now_version = null;
    target.tv_old_version = null;
    target.img_jiantou = null;
    target.tv_new_version = null;
    target.re_version = null;
    target.view_title = null;
  }
}

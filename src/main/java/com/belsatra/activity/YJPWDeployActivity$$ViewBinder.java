/*
 * Binds the views that YJPWDeployActivity declares with @Bind, and releases them again. bind looks
 * each one up by id in the source and casts it to its field's type. unbind sets the same ten
 * fields back to null.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class YJPWDeployActivity$$ViewBinder<T extends com.belsatra.activity.YJPWDeployActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with ButterKnife's error, naming the quoted field, if the layout
   * has no view with that id. So a missing id stops binding instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // No castView here, because the field is declared as a plain View.
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.re_peizhi, "field 're_peizhi'");
    target.re_peizhi = finder.castView(view, R.id.re_peizhi, "field 're_peizhi'");
    view = finder.findRequiredView(source, R.id.re_next, "field 're_next'");
    target.re_next = finder.castView(view, R.id.re_next, "field 're_next'");
    view = finder.findRequiredView(source, R.id.tv_cancel_peizhi, "field 'tv_cancel_peizhi'");
    target.tv_cancel_peizhi = finder.castView(view, R.id.tv_cancel_peizhi, "field 'tv_cancel_peizhi'");
    view = finder.findRequiredView(source, R.id.ln_sure, "field 'ln_sure'");
    target.ln_sure = finder.castView(view, R.id.ln_sure, "field 'ln_sure'");
    view = finder.findRequiredView(source, R.id.ln_anim, "field 'ln_anim'");
    target.ln_anim = finder.castView(view, R.id.ln_anim, "field 'ln_anim'");
    view = finder.findRequiredView(source, R.id.lottanima, "field 'lottanima'");
    target.lottanima = finder.castView(view, R.id.lottanima, "field 'lottanima'");
  }

  /**
   * Nulls every field that bind assigned, so the activity holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.view_title = null;
    target.re_peizhi = null;
    target.re_next = null;
    target.tv_cancel_peizhi = null;
    target.ln_sure = null;
    target.ln_anim = null;
    target.lottanima = null;
  }
}

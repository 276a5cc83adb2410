/*
 * Binds the ten view fields of ZBarScanQRActivity to the views with matching ids in the source,
 * and clears them again. bind looks up each id with findRequiredView, which takes a text naming
 * the field for its error report. It then casts the view to the field's type with castView, except
 * for view_title, which is stored as a plain View. unbind sets every field back to null so the
 * activity drops its references to the views.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class ZBarScanQRActivity$$ViewBinder<T extends ZBarScanQRActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field-name texts are used only in the error raised when an id is absent from the layout.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.zbarview, "field 'zbarview'");
    target.zbarview = finder.castView(view, R.id.zbarview, "field 'zbarview'");
    view = finder.findRequiredView(source, R.id.btn_alnum, "field 'btn_alnum'");
    target.btn_alnum = finder.castView(view, R.id.btn_alnum, "field 'btn_alnum'");
    view = finder.findRequiredView(source, R.id.btn_writesn, "field 'btn_writesn'");
    target.btn_writesn = finder.castView(view, R.id.btn_writesn, "field 'btn_writesn'");
    view = finder.findRequiredView(source, R.id.ln_findsn, "field 'ln_findsn'");
    target.ln_findsn = finder.castView(view, R.id.ln_findsn, "field 'ln_findsn'");
    view = finder.findRequiredView(source, R.id.re_bottom, "field 're_bottom'");
    target.re_bottom = finder.castView(view, R.id.re_bottom, "field 're_bottom'");
    view = finder.findRequiredView(source, R.id.img_sdt, "field 'img_sdt'");
    target.img_sdt = finder.castView(view, R.id.img_sdt, "field 'img_sdt'");
  }

  /**
   * Fields are nulled in the same set bind filled, so a field added to one method must be added to
   * the other.
   */
  @Override public void unbind(T target) {
    target.view_title = null;
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.zbarview = null;
    target.btn_alnum = null;
    target.btn_writesn = null;
    target.ln_findsn = null;
    target.re_bottom = null;
    target.img_sdt = null;
  }
}

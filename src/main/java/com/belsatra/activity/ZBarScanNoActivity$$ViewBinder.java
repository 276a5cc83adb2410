/*
 * Connects ten views in the ZBarScanNoActivity layout to the activity's @Bind fields, and clears
 * them again. bind fetches each id from source with findRequiredView and casts the view to the
 * field's declared type, so a missing id or a wrong view type fails at bind time. unbind sets the
 * same ten fields to null, so the activity keeps no view references once it is unbound.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.belsatra.R;

public class ZBarScanNoActivity$$ViewBinder<T extends ZBarScanNoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // view_title is a plain View field, so no cast is needed.
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.zbarview, "field 'zbarview'");
    // The cast yields the ZBarView that the activity later drives for the camera, scanning and the
    // flashlight.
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

  @Override
  public void unbind(T target) {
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

/*
 * Connects the third-party binding screen's fields to the views in its layout, and later drops
 * those references. bind looks up every id in the source with findRequiredView, casts the view to
 * the field's declared type with castView and stores it on the target. unbind sets the same twelve
 * fields back to null. The quoted field names are only descriptions used in the error raised when
 * a view is missing or has the wrong type.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.belsatra.utils.SwitchButton;

public class UserThirdActivity$$ViewBinder<T extends UserThirdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once the layout is in place, with source as the activity or view to search. The first
   * missing id stops binding with an exception, so the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.img_wx, "field 'img_wx'");
    target.img_wx = finder.castView(view, R.id.img_wx, "field 'img_wx'");
    view = finder.findRequiredView(source, R.id.img_qq, "field 'img_qq'");
    target.img_qq = finder.castView(view, R.id.img_qq, "field 'img_qq'");
    view = finder.findRequiredView(source, R.id.img_zfb, "field 'img_zfb'");
    target.img_zfb = finder.castView(view, R.id.img_zfb, "field 'img_zfb'");
    view = finder.findRequiredView(source, R.id.img_xl, "field 'img_xl'");
    target.img_xl = finder.castView(view, R.id.img_xl, "field 'img_xl'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = finder.castView(view, R.id.view_title, "field 'view_title'");
    // The three switches are cast to the project's SwitchButton, so the layout must use that class
    // for these ids.
    view = finder.findRequiredView(source, R.id.btn_weixin, "field 'btn_weixin'");
    target.btn_weixin = finder.castView(view, R.id.btn_weixin, "field 'btn_weixin'");
    view = finder.findRequiredView(source, R.id.btn_weibo, "field 'btn_weibo'");
    target.btn_weibo = finder.castView(view, R.id.btn_weibo, "field 'btn_weibo'");
    view = finder.findRequiredView(source, R.id.btn_qq, "field 'btn_qq'");
    target.btn_qq = finder.castView(view, R.id.btn_qq, "field 'btn_qq'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname'");
    target.tv_nickname = finder.castView(view, R.id.tv_nickname, "field 'tv_nickname'");
  }

  /**
   * Clears each field bound above so the activity no longer references its views; any later access
   * to them yields null.
   */
  @Override public void unbind(T target) {
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.img_wx = null;
    target.img_qq = null;
    target.img_zfb = null;
    target.img_xl = null;
    target.view_title = null;
    target.btn_weixin = null;
    target.btn_weibo = null;
    target.btn_qq = null;
    target.tv_nickname = null;
  }
}

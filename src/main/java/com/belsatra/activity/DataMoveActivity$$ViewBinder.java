/*
 * Wires each view field of a DataMoveActivity target to its view in the layout, then clears those
 * fields again. bind looks up every view by resource id through the ButterKnife Finder and casts
 * it to the field's declared type. A missing required view makes the lookup fail with the quoted
 * field description. unbind sets the same sixteen fields back to null, so the target no longer
 * references the views. Both lists must stay in step with the @Bind fields declared in
 * DataMoveActivity.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * The type parameter ties the binder to DataMoveActivity or a subclass, because bind and unbind
 * write that class's package-private view fields directly.
 */
public class DataMoveActivity$$ViewBinder<T extends com.belsatra.activity.DataMoveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once the content view exists. Every lookup here is required, so the layout must contain
   * all sixteen ids.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Fields typed as plain View (view_title, view_family, view_professional) are assigned
    // straight from findRequiredView without castView, since no narrower type is needed.
    target.view_title = (View) finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // castView checks that the found view really is a Button and reports the field description if
    // the layout holds a different widget type under this id.
    target.btn_back = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'"), R.id.btn_back, "field 'btn_back'");
    target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_title_right = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"), R.id.tv_title_right, "field 'tv_title_right'");
    target.re_family = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_family, "field 're_family'"), R.id.re_family, "field 're_family'");
    target.re_professional = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_professional, "field 're_professional'"), R.id.re_professional, "field 're_professional'");
    target.tv_family = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_family, "field 'tv_family'"), R.id.tv_family, "field 'tv_family'");
    target.view_family = (View) finder.findRequiredView(source, R.id.view_family, "field 'view_family'");
    target.tv_professional = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_professional, "field 'tv_professional'"), R.id.tv_professional, "field 'tv_professional'");
    target.view_professional = (View) finder.findRequiredView(source, R.id.view_professional, "field 'view_professional'");
    target.btn_qianyi = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_qianyi, "field 'btn_qianyi'"), R.id.btn_qianyi, "field 'btn_qianyi'");
    target.edit_user = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_user, "field 'edit_user'"), R.id.edit_user, "field 'edit_user'");
    target.edit_pass = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_pass, "field 'edit_pass'"), R.id.edit_pass, "field 'edit_pass'");
    target.img_user_del = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_user_del, "field 'img_user_del'"), R.id.img_user_del, "field 'img_user_del'");
    target.iv_see = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_see, "field 'iv_see'"), R.id.iv_see, "field 'iv_see'");
    target.tv_info_show = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_info_show, "field 'tv_info_show'"), R.id.tv_info_show, "field 'tv_info_show'");
  }

  /**
   * Nulls exactly the fields bind assigned, in the same order, so views from a released layout are
   * not kept alive through the target.
   */
  @Override
  public void unbind(T target) {
    target.view_title = null;
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.re_family = null;
    target.re_professional = null;
    target.tv_family = null;
    target.view_family = null;
    target.tv_professional = null;
    target.view_professional = null;
    target.btn_qianyi = null;
    target.edit_user = null;
    target.edit_pass = null;
    target.img_user_del = null;
    target.iv_see = null;
    target.tv_info_show = null;
  }
}

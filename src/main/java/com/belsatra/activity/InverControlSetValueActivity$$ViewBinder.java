/*
 * Wires each view field of InverControlSetValueActivity to its layout view, and clears those
 * fields again. bind looks up every id through the ButterKnife Finder from the given source and
 * casts it to the field's declared type. unbind sets the same sixteen fields to null so the
 * activity no longer holds its views.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class InverControlSetValueActivity$$ViewBinder<T extends com.belsatra.activity.InverControlSetValueActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source. The quoted description names
    // the field in that failure, so every view listed here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    // viewTitle is declared as a plain View, so it is assigned without castView. Every other field
    // goes through castView to reach its declared widget type.
    target.viewTitle = view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.lnGBRange, "field 'lnGBRange'");
    target.lnGBRange = finder.castView(view, R.id.lnGBRange, "field 'lnGBRange'");
    view = finder.findRequiredView(source, R.id.lnSetValue, "field 'lnSetValue'");
    target.lnSetValue = finder.castView(view, R.id.lnSetValue, "field 'lnSetValue'");
    view = finder.findRequiredView(source, R.id.editValue, "field 'editValue'");
    target.editValue = finder.castView(view, R.id.editValue, "field 'editValue'");
    view = finder.findRequiredView(source, R.id.tvUtil, "field 'tvUtil'");
    target.tvUtil = finder.castView(view, R.id.tvUtil, "field 'tvUtil'");
    view = finder.findRequiredView(source, R.id.tvPrompt, "field 'tvPrompt'");
    target.tvPrompt = finder.castView(view, R.id.tvPrompt, "field 'tvPrompt'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.reSingle, "field 'reSingle'");
    target.reSingle = finder.castView(view, R.id.reSingle, "field 'reSingle'");
    view = finder.findRequiredView(source, R.id.imgSingle, "field 'imgSingle'");
    target.imgSingle = finder.castView(view, R.id.imgSingle, "field 'imgSingle'");
    view = finder.findRequiredView(source, R.id.reMore, "field 'reMore'");
    target.reMore = finder.castView(view, R.id.reMore, "field 'reMore'");
    view = finder.findRequiredView(source, R.id.imgMore, "field 'imgMore'");
    target.imgMore = finder.castView(view, R.id.imgMore, "field 'imgMore'");
    view = finder.findRequiredView(source, R.id.tvMoreLeft, "field 'tvMoreLeft'");
    target.tvMoreLeft = finder.castView(view, R.id.tvMoreLeft, "field 'tvMoreLeft'");
    view = finder.findRequiredView(source, R.id.btnMoren, "field 'btnMoren'");
    target.btnMoren = finder.castView(view, R.id.btnMoren, "field 'btnMoren'");
  }

  /**
   * This mirrors bind: each field assigned there is nulled here. A field added to bind therefore
   * also needs a matching line in this method.
   */
  @Override
  public void unbind(T target) {
    target.viewTitle = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.lnGBRange = null;
    target.lnSetValue = null;
    target.editValue = null;
    target.tvUtil = null;
    target.tvPrompt = null;
    target.listView = null;
    target.reSingle = null;
    target.imgSingle = null;
    target.reMore = null;
    target.imgMore = null;
    target.tvMoreLeft = null;
    target.btnMoren = null;
  }
}

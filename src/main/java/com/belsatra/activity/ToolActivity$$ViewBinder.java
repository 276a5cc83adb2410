/*
 * Attaches ToolActivity's nine view fields. bind resolves each id in source through the finder,
 * casts the view to the field's declared type and stores it on the target. unbind nulls the same
 * fields. bind must run before any of these fields is read.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class ToolActivity$$ViewBinder<T extends com.belsatra.activity.ToolActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    // view_title is a plain View field, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.re_storage_tool, "field 're_storage_tool'");
    target.re_storage_tool = finder.castView(view, R.id.re_storage_tool, "field 're_storage_tool'");
    view = finder.findRequiredView(source, R.id.re_yjpw, "field 're_yjpw'");
    target.re_yjpw = finder.castView(view, R.id.re_yjpw, "field 're_yjpw'");
    view = finder.findRequiredView(source, R.id.re_qianyi, "field 're_qianyi'");
    target.re_qianyi = finder.castView(view, R.id.re_qianyi, "field 're_qianyi'");
    // reNearConnect and reSim are bound even when ToolActivity later hides them, so their ids must
    // stay in the layout.
    view = finder.findRequiredView(source, R.id.reNearConnect, "field 'reNearConnect'");
    target.reNearConnect = finder.castView(view, R.id.reNearConnect, "field 'reNearConnect'");
    view = finder.findRequiredView(source, R.id.reSim, "field 'reSim'");
    target.reSim = finder.castView(view, R.id.reSim, "field 'reSim'");
  }

  @Override
  public void unbind(T target) {
    // Sets each of the nine bound fields back to null, dropping the target's references to the
    // views.
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.view_title = null;
    target.re_storage_tool = null;
    target.re_yjpw = null;
    target.re_qianyi = null;
    target.reNearConnect = null;
    target.reSim = null;
  }
}

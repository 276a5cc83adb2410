/*
 * Binds the video screen's fields to its layout. bind finds each required id in source, casts the
 * view to the field's type and stores it on the target, raising an error that quotes the field
 * name if a view is missing. unbind sets all seven fields back to null.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoxsydActivity$$ViewBinder<T extends VideoxsydActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = finder.castView(view, R.id.view_title, "field 'view_title'");
    // The three players must be JCVideoPlayerStandard views in the layout, because castView
    // converts each view to the field's type.
    view = finder.findRequiredView(source, R.id.jz_video1, "field 'jz_video1'");
    target.jz_video1 = finder.castView(view, R.id.jz_video1, "field 'jz_video1'");
    view = finder.findRequiredView(source, R.id.jz_video2, "field 'jz_video2'");
    target.jz_video2 = finder.castView(view, R.id.jz_video2, "field 'jz_video2'");
    view = finder.findRequiredView(source, R.id.jz_video3, "field 'jz_video3'");
    target.jz_video3 = finder.castView(view, R.id.jz_video3, "field 'jz_video3'");
  }

  /**
   * Drops the view references so the activity no longer holds its layout.
   */
  @Override public void unbind(T target) {
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.view_title = null;
    target.jz_video1 = null;
    target.jz_video2 = null;
    target.jz_video3 = null;
  }
}

/*
 * Binds GuideVideoAdapter.ViewHolder's title and player fields to the R.id.title and R.id.video
 * views of its row, failing if either view is missing or of another class, and nulls both in
 * unbind.
 */
package com.belsatra.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class GuideVideoAdapter$ViewHolder$$ViewBinder<T extends com.belsatra.adapter.GuideVideoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.titleView = finder.castView(finder.<TextView>findRequiredView(source, R.id.title, "field 'titleView'"), R.id.title, "field 'titleView'");
    // The view under R.id.video must be a JCVideoPlayerStandard, because castView targets that
    // type.
    target.videoView = finder.castView(finder.<JCVideoPlayerStandard>findRequiredView(source, R.id.video, "field 'videoView'"), R.id.video, "field 'videoView'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.videoView = null;
  }
}

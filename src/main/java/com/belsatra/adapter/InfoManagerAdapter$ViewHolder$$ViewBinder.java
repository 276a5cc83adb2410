/*
 * Binds InfoManagerAdapter.ViewHolder's row container and three text fields to their views by id,
 * casting each one to the field's type, and unbind nulls all four so the holder releases them.
 */
package com.belsatra.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class InfoManagerAdapter$ViewHolder$$ViewBinder<T extends com.belsatra.adapter.InfoManagerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // ln_infomanager is the container the adapter attaches its click listener to; a missing view,
    // or one that is not a LinearLayout, makes bind throw.
    target.ln_infomanager = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.ln_infomanager, "field 'ln_infomanager'"), R.id.ln_infomanager, "field 'ln_infomanager'");
    target.tv_info_title = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_info_title, "field 'tv_info_title'"), R.id.tv_info_title, "field 'tv_info_title'");
    target.tv_info_time = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_info_time, "field 'tv_info_time'"), R.id.tv_info_time, "field 'tv_info_time'");
    target.tv_info_content = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_info_content, "field 'tv_info_content'"), R.id.tv_info_content, "field 'tv_info_content'");
  }

  @Override
  public void unbind(T target) {
    target.ln_infomanager = null;
    target.tv_info_title = null;
    target.tv_info_time = null;
    target.tv_info_content = null;
  }
}

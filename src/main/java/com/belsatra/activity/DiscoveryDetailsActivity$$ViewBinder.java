/*
 * Binds the three title-bar views of a DiscoveryDetailsActivity target by resource id in bind,
 * casting them to Button and TextView, and nulls the same three fields in unbind. The list must
 * match the @Bind fields declared in DiscoveryDetailsActivity.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class DiscoveryDetailsActivity$$ViewBinder<T extends com.belsatra.activity.DiscoveryDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required: a missing id or a mismatched widget type fails with the quoted
    // field description.
    target.btn_back = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'"), R.id.btn_back, "field 'btn_back'");
    target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_title_right = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"), R.id.tv_title_right, "field 'tv_title_right'");
  }

  @Override
  public void unbind(T target) {
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
  }
}

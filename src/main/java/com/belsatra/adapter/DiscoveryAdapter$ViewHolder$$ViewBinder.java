/*
 * Finds the five views of a DiscoveryAdapter.ViewHolder by resource id and assigns them to its
 * fields, and unbind nulls the same five so the holder drops its view references.
 */
package com.belsatra.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class DiscoveryAdapter$ViewHolder$$ViewBinder<T extends DiscoveryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout, and castView then casts to the field's type.
    view = (View) finder.findRequiredView(source, R.id.re_view, "field 're_view'");
    target.re_view = finder.castView(view, R.id.re_view, "field 're_view'");
    view = (View) finder.findRequiredView(source, R.id.img_discovery, "field 'img_discovery'");
    target.img_discovery = finder.castView(view, R.id.img_discovery, "field 'img_discovery'");
    view = (View) finder.findRequiredView(source, R.id.tv_discovery_content, "field 'tv_discovery_content'");
    target.tv_discovery_content = finder.castView(view, R.id.tv_discovery_content, "field 'tv_discovery_content'");
    view = (View) finder.findRequiredView(source, R.id.tv_discovery_time, "field 'tv_discovery_time'");
    target.tv_discovery_time = finder.castView(view, R.id.tv_discovery_time, "field 'tv_discovery_time'");
    // The resource id rl_bottom feeds the field rlBottom, as it does in the collector binder.
    view = (View) finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
  }

  @Override
  public void unbind(T target) {
    target.re_view = null;
    target.img_discovery = null;
    target.tv_discovery_content = null;
    target.tv_discovery_time = null;
    target.rlBottom = null;
  }
}

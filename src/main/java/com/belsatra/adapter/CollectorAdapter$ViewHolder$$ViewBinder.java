/*
 * Copies each view of a collector list row into the matching field of CollectorAdapter.ViewHolder
 * through ButterKnife. bind looks up every id in the row's source view and casts it to the field's
 * type, and unbind clears the same eleven fields. The ids here must match the @Bind annotations on
 * the holder.
 */
package com.belsatra.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class CollectorAdapter$ViewHolder$$ViewBinder<T extends CollectorAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. If the row has no view with that id, findRequiredView fails with the
   * quoted field description, so a layout that loses an id fails here rather than leaving a null
   * field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.re_coll, "field 're_coll'");
    target.re_coll = finder.castView(view, R.id.re_coll, "field 're_coll'");
    view = finder.findRequiredView(source, R.id.tv_coll_name, "field 'tv_coll_name'");
    target.tv_coll_name = finder.castView(view, R.id.tv_coll_name, "field 'tv_coll_name'");
    view = finder.findRequiredView(source, R.id.img_xinhao, "field 'img_xinhao'");
    target.img_xinhao = finder.castView(view, R.id.img_xinhao, "field 'img_xinhao'");
    view = finder.findRequiredView(source, R.id.tv_coll_content_name, "field 'tv_coll_content_name'");
    target.tv_coll_content_name = finder.castView(view, R.id.tv_coll_content_name, "field 'tv_coll_content_name'");
    view = finder.findRequiredView(source, R.id.tv_coll_time, "field 'tv_coll_time'");
    target.tv_coll_time = finder.castView(view, R.id.tv_coll_time, "field 'tv_coll_time'");
    view = finder.findRequiredView(source, R.id.tv_coll_endtime, "field 'tv_coll_endtime'");
    target.tv_coll_endtime = finder.castView(view, R.id.tv_coll_endtime, "field 'tv_coll_endtime'");
    view = finder.findRequiredView(source, R.id.tv_meal, "field 'tv_meal'");
    target.tv_meal = finder.castView(view, R.id.tv_meal, "field 'tv_meal'");
    view = finder.findRequiredView(source, R.id.tv_coll_sn, "field 'tv_coll_sn'");
    target.tv_coll_sn = finder.castView(view, R.id.tv_coll_sn, "field 'tv_coll_sn'");
    // The layout id rl_bottom fills the field rlBottom, and the description names the Java field
    // so an error points at it.
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    view = finder.findRequiredView(source, R.id.frameLayouts, "field 'frameLayouts'");
    target.frameLayouts = finder.castView(view, R.id.frameLayouts, "field 'frameLayouts'");
    view = finder.findRequiredView(source, R.id.button_delete, "field 'button_delete'");
    target.button_delete = finder.castView(view, R.id.button_delete, "field 'button_delete'");
  }

  /**
   * Drops every view reference set in bind; any field added there needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.re_coll = null;
    target.tv_coll_name = null;
    target.img_xinhao = null;
    target.tv_coll_content_name = null;
    target.tv_coll_time = null;
    target.tv_coll_endtime = null;
    target.tv_meal = null;
    target.tv_coll_sn = null;
    target.rlBottom = null;
    target.frameLayouts = null;
    target.button_delete = null;
  }
}

/*
 * Fills the tv_pack_name and ln_pack fields of a PackStationAdapter.ViewHolder by looking up their
 * views by id in the item view. The Butterknife finder fails if either view is missing. unbind
 * clears both fields, so the holder no longer refers to those views.
 */
package com.belsatra.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class PackStationAdapter$ViewHolder$$ViewBinder<T extends PackStationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pack_name, "field 'tv_pack_name'");
    target.tv_pack_name = (TextView) finder.castView(view, R.id.tv_pack_name, "field 'tv_pack_name'");
    view = finder.findRequiredView(source, R.id.ln_pack, "field 'ln_pack'");
    target.ln_pack = (LinearLayout) finder.castView(view, R.id.ln_pack, "field 'ln_pack'");
  }

  @Override
  public void unbind(T target) {
    target.tv_pack_name = null;
    target.ln_pack = null;
  }
}

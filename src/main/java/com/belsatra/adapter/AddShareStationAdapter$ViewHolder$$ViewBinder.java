/*
 * Connects an AddShareStationAdapter row holder to its views. bind looks up the name TextView and
 * the row LinearLayout by id in the source, fails if either id is absent, and casts each into its
 * holder field. unbind clears both fields.
 */
package com.belsatra.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class AddShareStationAdapter$ViewHolder$$ViewBinder<T extends AddShareStationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pack_name, "field 'tv_pack_name'");
    target.tv_pack_name = finder.castView(view, R.id.tv_pack_name, "field 'tv_pack_name'");
    view = finder.findRequiredView(source, R.id.ln_pack, "field 'ln_pack'");
    target.ln_pack = finder.castView(view, R.id.ln_pack, "field 'ln_pack'");
  }

  @Override
  public void unbind(T target) {
    target.tv_pack_name = null;
    target.ln_pack = null;
  }
}

/*
 * Binds MapItemAdapter.ViewHolder's three view fields, ln_map_point, tv_name and tv_adrr, to their
 * ids with findRequiredView and castView. It fails on a missing or mistyped view, and unbind sets
 * the same three fields back to null.
 */
package com.belsatra.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class MapItemAdapter$ViewHolder$$ViewBinder<T extends MapItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ln_map_point, "field 'ln_map_point'");
        target.ln_map_point = finder.castView(view, R.id.ln_map_point, "field 'ln_map_point'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_adrr, "field 'tv_adrr'");
        target.tv_adrr = finder.castView(view, R.id.tv_adrr, "field 'tv_adrr'");
    }

    @Override
    public void unbind(T target) {
        target.ln_map_point = null;
        target.tv_name = null;
        target.tv_adrr = null;
    }
}

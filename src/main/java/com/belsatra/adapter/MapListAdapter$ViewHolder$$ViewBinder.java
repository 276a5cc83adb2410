/*
 * Binds MapListAdapter.ViewHolder's five view fields to their ids with findRequiredView and
 * castView. A missing view, or one of the wrong type, fails in bind with the field's name in the
 * message. unbind sets the same five fields back to null.
 */
package com.belsatra.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class MapListAdapter$ViewHolder$$ViewBinder<T extends MapListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.re_map, "field 're_map'");
        target.re_map = finder.castView(view, R.id.re_map, "field 're_map'");
        // castView must return a view that fits the CircleImageView field, so icon_map_user in the
        // layout has to be of that type.
        view = finder.findRequiredView(source, R.id.icon_map_user, "field 'icon_map_user'");
        target.icon_map_user = finder.castView(view, R.id.icon_map_user, "field 'icon_map_user'");
        view = finder.findRequiredView(source, R.id.tv_station_name, "field 'tv_station_name'");
        target.tv_station_name = finder.castView(view, R.id.tv_station_name, "field 'tv_station_name'");
        view = finder.findRequiredView(source, R.id.img_state, "field 'img_state'");
        target.img_state = finder.castView(view, R.id.img_state, "field 'img_state'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
        target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    }

    @Override
    public void unbind(T target) {
        target.re_map = null;
        target.icon_map_user = null;
        target.tv_station_name = null;
        target.img_state = null;
        target.tv_address = null;
    }
}

/*
 * Shows plain strings as choices while a station is added. The constructor ties rows to the
 * item_add_station_select layout, and convert puts each row's string into the view with id value.
 */
package com.belsatra.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsatra.R;

import org.jetbrains.annotations.NotNull;

/**
 * 添加电站
 */
public class AddStationSelectRecAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AddStationSelectRecAdapter() {
        super(R.layout.item_add_station_select);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.value, item);
    }
}

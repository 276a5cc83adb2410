/*
 * Shows the name of each StationFilter in a grid cell and marks the cell selected from its flag;
 * setItems swaps in a new list and redraws.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsatra.R;
import com.belsatra.base.BaseListAdapter;
import com.belsatra.mvp.model.StationFilter;

import java.util.List;

/**
 * Grid cells of the filter drawer (countries, provinces, cities): the name, selected when its
 * StationFilter is.
 */
public class GirdStaCityAdapter extends BaseListAdapter<StationFilter> {
    public GirdStaCityAdapter(List<StationFilter> list, Context context) {
        super(list, context);
    }

    public void setItems(List<StationFilter> items) {
        // The list is held as given, not copied, so later changes made by the caller appear on the
        // next redraw.
        list = items;
        notifyDataSetChanged();
    }

    @Override
    public View initView(int postion, View itemView, ViewGroup parent) {
        if (itemView == null) {
            // Views are reused when the grid passes one back; otherwise the cell is inflated
            // against the parent without being attached.
            itemView = layoutInflater.inflate(R.layout.item_skid_grid, parent, false);
        }
        TextView mText = (TextView) itemView.findViewById(R.id.tv_grid_name);
        mText.setText(list.get(postion).getName());
        mText.setSelected(list.get(postion).isSelect());
        return itemView;
    }
}

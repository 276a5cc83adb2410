/*
 * Shows each SelectLocalBean's name in the platform's one-line list row, inflating that row only
 * when no recycled view is passed in.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsatra.base.BaseListAdapter;
import com.belsatra.mvp.model.SelectLocalBean;

import java.util.List;

/**
 * Place search results: one row per place name.
 */
public class SelectLocalAdapter extends BaseListAdapter<SelectLocalBean> {

    public SelectLocalAdapter(Context context, List<SelectLocalBean> list) {
        super(list, context);
    }

    @Override
    public View initView(int postion, View itemView, ViewGroup parent) {
        if (itemView == null) {
            // The platform's simple_list_item_1 layout holds a single TextView with id
            // android.R.id.text1, which the next line fills.
            itemView = layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) itemView.findViewById(android.R.id.text1)).setText(getItem(postion).getName());
        return itemView;
    }
}

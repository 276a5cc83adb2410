/*
 * Shows each UserDetail's name as one item_record_list row, inflating a row only when no recycled
 * one is passed in; setItems swaps in a new history list and redraws.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsatra.R;
import com.belsatra.base.BaseListAdapter;
import com.belsatra.utils.UserDetail;

import java.util.List;

/**
 * Search history list: one row per remembered search text.
 */
public class RecordListAdapter extends BaseListAdapter<UserDetail> {

    public RecordListAdapter(List<UserDetail> list, Context context) {
        super(list, context);
    }

    /**
     * Replaces the list reference rather than copying it, so getCount and getItem read the
     * caller's list from then on.
     */
    public void setItems(List<UserDetail> items) {
        this.list = items;
        notifyDataSetChanged();
    }

    @Override
    public View initView(int postion, View itemView, ViewGroup parent) {
        if (itemView == null) {
            itemView = layoutInflater.inflate(R.layout.item_record_list, parent, false);
        }
        ((TextView) itemView.findViewById(R.id.recordName)).setText(getItem(postion).getName());
        return itemView;
    }
}

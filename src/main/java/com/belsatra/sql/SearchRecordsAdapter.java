/*
 * Adapts a list of history strings to rows inflated from item_search_record. The list is held by
 * reference, so callers change it and then notify the adapter to refresh.
 */
package com.belsatra.sql;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.R;

import java.util.List;

/**
 * Shows the search-history names in the history ListView, one row each, in list order.
 */
public class SearchRecordsAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> records;

    public SearchRecordsAdapter(Context context, List<String> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        // A null list shows as empty instead of throwing. getItem and getView still expect a real
        // list once the count is above zero.
        return records == null ? 0 : records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, and only their text is reset.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_record, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.search_content_tv)).setText(records.get(position));
        return convertView;
    }
}

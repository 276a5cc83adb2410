/*
 * Lists remembered accounts by name, each row with a delete icon. A delete removes the entry from
 * the in-memory list, writes the remaining list back as JSON under the history key (an empty
 * string once none remain), and redraws. If the list has just become empty and a listener is set,
 * historyUpdate is then called.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.R;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.UserDetail;
import com.google.gson.Gson;

import java.util.List;

/**
 * Remembered accounts shown under the login account field. Deleting a row also removes it from the
 * stored history; when the last one goes the listener is told.
 */
public class UserListAdapter extends BaseAdapter {
    private List<UserDetail> list;
    private Context context;
    private LogindelLister logindelLister;

    public interface LogindelLister {
        void historyUpdate();
    }

    public UserListAdapter(List<UserDetail> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setLogindelLister(LogindelLister logindelLister) {
        this.logindelLister = logindelLister;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_user_list, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_user_name)).setText(list.get(position).getName());
        // The click uses the position captured at bind time. notifyDataSetChanged rebinds every
        // visible row, so each listener gets the row's new position after a removal. Example: with
        // three accounts, deleting position 0 leaves two, and the former position 1 row is rebound
        // as 0.
        convertView.findViewById(R.id.img_user_del).setOnClickListener(v -> {
            list.remove(position);
            // "KEY_NewUserModel_LIST_DATA" is the key LoginActivity reads the history from.
            LocalConfigManager.getInstance().saveProperty("KEY_NewUserModel_LIST_DATA", list.isEmpty() ? "" : new Gson().toJson(list));
            notifyDataSetChanged();
            // The listener fires only when the list reaches empty, after the store and the view
            // are already updated.
            if (list.isEmpty() && logindelLister != null) {
                logindelLister.historyUpdate();
            }
        });
        return convertView;
    }
}

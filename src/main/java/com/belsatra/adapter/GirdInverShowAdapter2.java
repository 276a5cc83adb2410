/*
 * Builds the cells of a list-based grid of InverLineShow entries, each showing the entry's name
 * above or beside a line view painted in the entry's colour. Recycled cells are reused, and both
 * views are rewritten on every call.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsatra.R;
import com.belsatra.base.BaseListAdapter;
import com.belsatra.mvp.model.InverLineShow;

import java.util.List;

/**
 * 逆变器 显示项 Adapter
 */
public class GirdInverShowAdapter2 extends BaseListAdapter<InverLineShow> {
    public GirdInverShowAdapter2(List<InverLineShow> list, Context context) {
        super(list, context);
    }

    @Override
    public View initView(int postion, View itemView, ViewGroup parent) {
        InverLineShow beanemp = list.get(postion);
        if (itemView == null) {
            itemView = layoutInflater.inflate(R.layout.item_grid_inver_show, null);
        }

        TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
        View viewLine = itemView.findViewById(R.id.view_line);

        tvName.setText(beanemp.getName());

        // getColor() is applied directly as a colour int, not as a resource id, so it must already
        // hold an ARGB value.
        viewLine.setBackgroundColor(beanemp.getColor());
        return itemView;
    }
}

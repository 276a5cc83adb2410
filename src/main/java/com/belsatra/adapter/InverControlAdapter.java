/*
 * Builds one row per InverGB, showing the standard's name or the id when there is no name, and a
 * check mark drawn from the item's flag. The type given at construction decides whether the check
 * mark is shown and whether a tap opens InverControlSetValueActivity.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.R;
import com.belsatra.activity.InverControlSetValueActivity;
import com.belsatra.mvp.model.InverGB;
import com.belsatra.utils.StringUtil;

import java.util.List;

/**
 * Rows of inverters or grid standards for remote control. type 1: the standards to pick from, 2: the inverters
 * of a batch command, each with its check mark, 3: the standards passed in to be shown. A standard picked
 * from type 1 is sent to its inverter through InverControlSetValueActivity (type "1").
 */
public class InverControlAdapter extends BaseAdapter {
    private List<InverGB> list;
    private Context context;
    /**
     * Set once; 1 makes rows tappable, 3 hides the check marks.
     */
    private int type;

    public InverControlAdapter(List<InverGB> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_inver_control, parent, false);
        }
        InverGB item = list.get(position);
        TextView tvName = convertView.findViewById(R.id.tvName);
        ImageView imgCheck = convertView.findViewById(R.id.imgCheck);
        // Items without a standard name show their id instead.
        tvName.setText(StringUtil.isEmpty(item.getNationalStandardsName()) ? item.getId() : item.getNationalStandardsName());
        imgCheck.setVisibility(type == 3 ? View.GONE : View.VISIBLE);
        // The drawable only mirrors isCheck; nothing in this adapter changes the flag.
        imgCheck.setBackground(context.getResources().getDrawable(item.isCheck() ? R.drawable.icon_control_check : R.drawable.icon_control_uncheck));
        // Only type 1 rows get a listener, and a view reused for another row gets a new one bound
        // to that row's item.
        if (type == 1) {
            convertView.setOnClickListener(v -> {
                Intent intent = new Intent(context, InverControlSetValueActivity.class);
                intent.putExtra("type", "1");
                // The row's inverter id and the standard's code from getNationalStandards are
                // passed, not the shown name.
                intent.putExtra("id", item.getInverId());
                intent.putExtra("name", item.getNationalStandards());
                context.startActivity(intent);
            });
        }
        return convertView;
    }
}

/*
 * Fills each grid cell with a selection's label, drawing its last four characters smaller, and
 * marks the cell selected and coloured by the bean's isSelect flag, so changing that flag and
 * redrawing the list changes the cell.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsatra.R;
import com.belsatra.base.BaseListAdapter;
import com.belsatra.mvp.model.TagSelectBean;

import java.util.List;

/**
 * Grid cells for the PV power (kW) selections. Like GirdAdapter, but the smaller unit is the
 * four-character "(kW)".
 */
public class GirdDcAdapter extends BaseListAdapter<TagSelectBean> {
    public GirdDcAdapter(List<TagSelectBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View initView(int postion, View itemView, ViewGroup parent) {
        TagSelectBean beanemp = list.get(postion);
        if (itemView == null) {
            // A view is inflated only when the grid passes none back to reuse.
            itemView = layoutInflater.inflate(R.layout.item_gird_layout, null);
        }

        TextView mText = (TextView) itemView.findViewById(R.id.tv_content);
        String unit = beanemp.getInfoNum();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(unit);
        // The label must end with the four-character unit: "5.5(kW)" has length 7, so characters 3
        // to 7, "(kW)", are drawn at 10dp. A label shorter than four characters gives a negative
        // start.
        spannableString.setSpan(new AbsoluteSizeSpan(10, true), unit.length() - 4, unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mText.setText(spannableString);
        mText.setSelected(beanemp.isSelect());
        // The colour follows the same flag as the selected state.
        mText.setTextColor(context.getResources().getColor(beanemp.isSelect() ? R.color.login_line_color : R.color.yzm_text));
        return itemView;
    }
}

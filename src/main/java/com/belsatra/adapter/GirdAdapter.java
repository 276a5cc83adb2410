/*
 * Fills the cells of a list-based grid of TagSelectBean options. Each cell shows getInfoNum() with
 * its last three characters drawn at 10dp, and the cell's selected state and text colour follow
 * isSelect(): login_line_color when selected, yzm_text when not.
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

public class GirdAdapter extends BaseListAdapter<TagSelectBean> {
    public GirdAdapter(List<TagSelectBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View initView(int postion, View itemView, ViewGroup parent) {
        TagSelectBean beanemp = list.get(postion);
        // A recycled cell is reused when one is passed in, and otherwise one is inflated with no
        // parent; every property is rewritten below, so reuse carries nothing over.
        if (itemView == null) {
            itemView = layoutInflater.inflate(R.layout.item_gird_layout, null);
        }

        TextView mText = (TextView) itemView.findViewById(R.id.tv_content);
        String unit=list.get(postion).getInfoNum();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(unit);
        // The span covers the last three characters, so "12345" shows "12" at normal size and
        // "345" at 10dp. A value shorter than three characters gives a negative start index, and
        // setSpan throws.
        spannableString.setSpan(new AbsoluteSizeSpan(10, true), unit.length() - 3, unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mText.setText(spannableString);
        mText.setSelected(beanemp.isSelect());
        if (list.get(postion).isSelect()) {
            mText.setTextColor(context.getResources().getColor(R.color.login_line_color));
        } else {
            mText.setTextColor(context.getResources().getColor(R.color.yzm_text));
        }
        return itemView;
    }
}

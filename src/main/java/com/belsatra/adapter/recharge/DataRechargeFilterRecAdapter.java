/*
 * Shows each filter option's name. A selected option is tinted orange and shows a check; an
 * unselected one is gray with no check. Toggling the select flag and redrawing is left to the
 * owner.
 */
package com.belsatra.adapter.recharge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsatra.R;
import com.belsatra.mvp.model.recharge.DataRechargeFilterInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Expiry or investment-type filter entries; the selected ones show a check mark.
 */
public class DataRechargeFilterRecAdapter extends BaseQuickAdapter<DataRechargeFilterInfo, BaseViewHolder> {
    public DataRechargeFilterRecAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DataRechargeFilterInfo item) {
        helper.setText(R.id.filterName, item.getFilterName());
        // Both the color and the check are set on every bind, so recycled rows don't keep an old
        // selected state.
        helper.setTextColorRes(R.id.filterName, item.isSelect() ? R.color.orange_f08519_color : R.color.gray_33_color);
        helper.setVisible(R.id.filterCheck, item.isSelect());
    }
}

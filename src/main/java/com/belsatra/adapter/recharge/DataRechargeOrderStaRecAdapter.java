/*
 * Each station row rebuilds its inner LinearLayout of collector lines on every bind, adding one
 * item_recharge_order_coll view per collector with its serial number, year count and price. The
 * static addCollView is shared with MyPayDetailStaRecAdapter, so changing its layout or formatting
 * changes both screens.
 */
package com.belsatra.adapter.recharge;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsatra.R;
import com.belsatra.mvp.model.recharge.DataRechargeCollInfo;
import com.belsatra.mvp.model.recharge.DataRechargeStationInfo;
import com.belsatra.utils.BigDecimalUtils;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.util.List;

/**
 * The order to confirm: each station with its collectors, years and price.
 */
public class DataRechargeOrderStaRecAdapter extends BaseQuickAdapter<DataRechargeStationInfo, BaseViewHolder> {
    public DataRechargeOrderStaRecAdapter(int layoutResId, List<DataRechargeStationInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DataRechargeStationInfo item) {
        helper.setText(R.id.stationName, item.getStationName() == null ? "" : item.getStationName());
        LinearLayout collLayout = helper.getView(R.id.collLayout);
        // Clearing first is needed because the row may be recycled from another station; without
        // it, collector lines would pile up.
        collLayout.removeAllViews();
        if (item.getCollector() == null) {
            return;
        }
        for (DataRechargeCollInfo collInfo : item.getCollector()) {
            // The price is the realMoney entry for the chosen number of years, counted from zero.
            // With count 2 and realMoney [100, 190, 270] it shows 190. When realMoney is missing,
            // count is 0, or count is larger than the list, money is used instead.
            int count = collInfo.getCount() == null ? 0 : collInfo.getCount();
            BigDecimal money = collInfo.getRealMoney() != null && count > 0 && count <= collInfo.getRealMoney().size()
                    ? collInfo.getRealMoney().get(count - 1) : collInfo.getMoney();
            addCollView(collLayout, collInfo.getSn(), count, money);
        }
    }

    /**
     * count and money may be null; they show as x0 and as zero formatted through
     * data_recharge_money_unit.
     */
    static void addCollView(LinearLayout collLayout, String sn, Integer count, BigDecimal money) {
        View view = LayoutInflater.from(collLayout.getContext()).inflate(R.layout.item_recharge_order_coll, collLayout, false);
        ((TextView) view.findViewById(R.id.collSn)).setText(sn);
        ((TextView) view.findViewById(R.id.count)).setText("x" + (count == null ? 0 : count));
        ((TextView) view.findViewById(R.id.money)).setText(String.format(collLayout.getContext().getString(R.string.data_recharge_money_unit),
                BigDecimalUtils.getConvertedMoney(money == null ? BigDecimal.ZERO : money)));
        collLayout.addView(view);
    }
}

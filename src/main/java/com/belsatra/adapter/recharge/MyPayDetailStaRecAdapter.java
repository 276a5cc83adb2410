/*
 * Lists each station of an order with one line per collector, drawn through
 * DataRechargeOrderStaRecAdapter.addCollView, so these lines match the order confirmation screen.
 */
package com.belsatra.adapter.recharge;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsatra.R;
import com.belsatra.mvp.model.pay.PayOrderStaInfo;
import com.belsatra.mvp.model.recharge.DataRechargeCollInfo;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The stations of a placed order with their collectors, years and price.
 */
public class MyPayDetailStaRecAdapter extends BaseQuickAdapter<PayOrderStaInfo, BaseViewHolder> {
    public MyPayDetailStaRecAdapter(int layoutResId, List<PayOrderStaInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PayOrderStaInfo item) {
        helper.setText(R.id.stationName, item.getStationName() == null ? "" : item.getStationName());
        LinearLayout collLayout = helper.getView(R.id.collLayout);
        // Cleared on each bind, so a recycled row shows only this station's collectors.
        collLayout.removeAllViews();
        if (item.getCollector() == null) {
            return;
        }
        for (DataRechargeCollInfo collInfo : item.getCollector()) {
            // Unlike the confirmation screen, the stored money is shown as it is, with no lookup
            // in realMoney by year count; a null count shows as x0.
            DataRechargeOrderStaRecAdapter.addCollView(collLayout, collInfo.getSn(), collInfo.getCount(), collInfo.getMoney());
        }
    }
}

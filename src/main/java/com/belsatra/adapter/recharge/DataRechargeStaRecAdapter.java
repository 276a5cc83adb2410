/*
 * Renders a station and rebuilds its collector lines on each bind, each line with serial, message,
 * year count and minus/plus buttons. A tap goes to changeCount. It edits the collector's count in
 * place and, in cart mode, drops a collector whose count reaches zero. It then redraws the whole
 * list and posts a MessageEvent carrying the collector, so the screen can update its totals.
 */
package com.belsatra.adapter.recharge;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsatra.R;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.recharge.DataRechargeCollInfo;
import com.belsatra.mvp.model.recharge.DataRechargeStationInfo;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * A station with its collectors, each with the number of years to buy. Built without a list it is
 * the recharge list; built around the cart list it is the cart. Every +/- changes the count and
 * posts the matching data_recharge_[search_]{list|cart}_count_{plus|minus} event.
 */
public class DataRechargeStaRecAdapter extends BaseQuickAdapter<DataRechargeStationInfo, BaseViewHolder> {
    /**
     * Fixed by the constructor: true only when the adapter is built with a data list.
     */
    private final boolean isCart;
    /**
     * Only changes the event name; set it before any tap so search screens receive the search_
     * events.
     */
    private boolean isSearch;

    public DataRechargeStaRecAdapter(int layoutResId) {
        super(layoutResId);
        isCart = false;
    }

    public DataRechargeStaRecAdapter(int layoutResId, List<DataRechargeStationInfo> data) {
        super(layoutResId, data);
        isCart = true;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DataRechargeStationInfo item) {
        helper.setText(R.id.stationName, item.getStationName() == null ? "" : item.getStationName());
        LinearLayout collLayout = helper.getView(R.id.collLayout);
        collLayout.removeAllViews();
        if (item.getCollector() == null) {
            return;
        }
        for (DataRechargeCollInfo collInfo : item.getCollector()) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_recharge_coll, collLayout, false);
            ((TextView) view.findViewById(R.id.collSn)).setText(collInfo.getSn());
            ((TextView) view.findViewById(R.id.collMsg)).setText(collInfo.getMsg() == null ? "" : collInfo.getMsg());
            int count = collInfo.getCount() == null ? 0 : collInfo.getCount();
            ((TextView) view.findViewById(R.id.count)).setText(String.valueOf(count));
            // Minus is disabled at 0. Plus is disabled once count reaches flowMaxYear, with no
            // limit when that is null. Example: flowMaxYear 3 and count 3 leaves only minus
            // enabled.
            view.findViewById(R.id.minus).setEnabled(count > 0);
            view.findViewById(R.id.plus).setEnabled(collInfo.getFlowMaxYear() == null || count < collInfo.getFlowMaxYear());
            view.findViewById(R.id.minus).setOnClickListener(v -> changeCount(item, collInfo, -1));
            view.findViewById(R.id.plus).setOnClickListener(v -> changeCount(item, collInfo, 1));
            collLayout.addView(view);
        }
    }

    private void changeCount(DataRechargeStationInfo staInfo, DataRechargeCollInfo collInfo, int step) {
        // The check below keeps the count from going below zero. The upper limit is kept only by
        // the plus button's enabled state set in convert.
        int count = (collInfo.getCount() == null ? 0 : collInfo.getCount()) + step;
        if (count < 0) {
            return;
        }
        collInfo.setCount(count);
        // In list mode a zero count keeps the collector, so it can be raised again.
        if (isCart && count == 0) {
            // the cart drops a collector at 0; its owner then drops the station once it is empty
            staInfo.getCollector().remove(collInfo);
        }
        notifyDataSetChanged();
        // Example: a plus tap in the cart on a search screen posts
        // data_recharge_search_cart_count_plus; a minus tap in the plain list posts
        // data_recharge_list_count_minus.
        String message = "data_recharge_" + (isSearch ? "search_" : "") + (isCart ? "cart" : "list")
                + (step > 0 ? "_count_plus" : "_count_minus");
        EventBus.getDefault().post(new MessageEvent(message, collInfo));
    }
}

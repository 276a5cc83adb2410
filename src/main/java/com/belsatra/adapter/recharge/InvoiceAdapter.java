/*
 * Binds each paid order to item_invoice: a check icon from isCheck, the formatted order number,
 * the real money formatted through data_recharge_money_unit, and the creation time. The check
 * state is held in the items, so the owner toggles it before a redraw.
 */
package com.belsatra.adapter.recharge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsatra.R;
import com.belsatra.mvp.model.pay.PayOrderInfo;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.TimeUtils;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;

/**
 * Paid orders to invoice, each with its check mark.
 */
public class InvoiceAdapter extends BaseQuickAdapter<PayOrderInfo, BaseViewHolder> {
    public InvoiceAdapter() {
        super(R.layout.item_invoice);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PayOrderInfo item) {
        helper.setImageResource(R.id.imgCheck, item.isCheck() ? R.drawable.icon_control_check : R.drawable.icon_control_uncheck);
        helper.setText(R.id.orderNum, String.format(getContext().getString(R.string.order_num), item.getOrderNum()));
        helper.setText(R.id.money, String.format(getContext().getString(R.string.data_recharge_money_unit),
                BigDecimalUtils.getConvertedMoney(item.getRealMoney() == null ? BigDecimal.ZERO : item.getRealMoney())));
        // A null createDate shows blank rather than a formatted time, just as a null realMoney
        // shows as zero above.
        helper.setText(R.id.createTime, item.getCreateDate() == null ? "" : TimeUtils.longToDate(item.getCreateDate(), null));
    }
}

/*
 * Binds each order to item_my_pay_order and decides which action links appear: the pay button only
 * for state 0, and a single invoice-or-logistics link whose text depends on the bill type.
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
 * My orders: number, state, devices, money and time; "pay" on an unpaid order, and the invoice or
 * logistics link once an invoice was issued (bill type 3) or mailed (4).
 */
public class MyPayOrderRecAdapter extends BaseQuickAdapter<PayOrderInfo, BaseViewHolder> {
    public MyPayOrderRecAdapter() {
        super(R.layout.item_my_pay_order);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PayOrderInfo item) {
        helper.setText(R.id.orderNum, String.format(getContext().getString(R.string.order_num), item.getOrderNum()));
        Integer state = item.getState();
        // State maps to text as follows: null or 0 is pending, 1 paid, 2 cancelled, and any other
        // value refunded, so state 5 shows as refunded.
        int stateRes = state == null || state == 0 ? R.string.data_myOrder_pendPayment
                : state == 1 ? R.string.data_myOrder_paid : state == 2 ? R.string.data_myOrder_cancelled : R.string.data_myOrder_refunded;
        helper.setText(R.id.orderState, stateRes);
        helper.setText(R.id.deviceTotal, String.valueOf(item.getDeviceTotal() == null ? 0 : item.getDeviceTotal()));
        helper.setText(R.id.money, String.format(getContext().getString(R.string.data_recharge_money_unit),
                BigDecimalUtils.getConvertedMoney(item.getRealMoney() == null ? BigDecimal.ZERO : item.getRealMoney())));
        helper.setText(R.id.createTime, item.getCreateDate() == null ? "" : TimeUtils.longToDate(item.getCreateDate(), null));
        // Shown only when state is exactly 0; a null state shows the pending text without the pay
        // button.
        helper.setGone(R.id.pay, state == null || state != 0);
        Integer billType = item.getBillType();
        // Any other bill type, including null, hides the link. The text is set only when the link
        // is shown.
        boolean showBill = billType != null && (billType == 3 || billType == 4);
        helper.setGone(R.id.checkInvoiceOrLogistics, !showBill);
        if (showBill) {
            helper.setText(R.id.checkInvoiceOrLogistics, billType == 3 ? R.string.data_invoice : R.string.logistics_status);
        }
    }
}

/*
 * Confirms a data-collector recharge cart and submits it as an order. handleIntent reads the cart
 * list from the Intent and passes it through transferCartToNormal. initOrderAdapter then uses that
 * orderList to build the list and a footer showing the collector count, list total, actual payable
 * amount and the difference. submitOrder sends the list to the server. On success it posts an
 * event that empties the shopping cart and opens the payment-method screen with the returned order
 * id. orderList and actuallyMoney are the state shared by these steps.
 */
package com.belsatra.activity.recharge;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.activity.pay.SelectPaymentMethodActivity;
import com.belsatra.adapter.recharge.DataRechargeOrderStaRecAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.recharge.DataRechargeCollInfo;
import com.belsatra.mvp.model.recharge.DataRechargeStationInfo;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.DataRechargeUtils;
import com.belsatra.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.submitMoney)
    TextView submitMoneyView;
    private DataRechargeOrderStaRecAdapter orderAdapter;
    private List<DataRechargeStationInfo> orderList;
    /**
     * Starts at zero and is only ever added to by initOrderAdapter, which also shows it as the
     * amount to pay.
     */
    private BigDecimal actuallyMoney = new BigDecimal(0);

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_confirm_order;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The cart arrives as a Serializable list under "key_cart_list". The cast is unchecked, so
        // a list of another element type fails only when its elements are used.
        orderList = (List<DataRechargeStationInfo>) intent.getSerializableExtra("key_cart_list");
        // The return value is not kept, so any conversion must happen on the list object that is
        // passed in.
        DataRechargeUtils.transferCartToNormal(orderList);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBarMarginTop(R.id.titleLayout)
                .statusBarDarkFont(true).init();
        titleView.setText(R.string.data_recharge_confirm_order);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initData() {
        initOrderAdapter();
    }

    /**
     * 根据订单展开状态设置列表
     */
    private void initOrderAdapter() {
        //是否超过一个订单
        boolean isOverOne = orderList.size() > 1;
        //添加底部信息
        View footView = LayoutInflater.from(this).inflate(R.layout.footer_order_money, null);
        //展开按钮
        View openUpView = footView.findViewById(R.id.openUp);
        // The expand button appears only when there is more than one station entry. The list then
        // starts collapsed.
        openUpView.setVisibility(isOverOne ? View.VISIBLE : View.GONE);
        //数据机数量
        TextView collNumView = footView.findViewById(R.id.collNum);
        //数据机总价
        TextView totalMoneyView = footView.findViewById(R.id.totalMoney);
        //优惠信息
        View discountLayout = footView.findViewById(R.id.discountLayout);
        //优惠金额
        TextView discountMoneyView = footView.findViewById(R.id.discountMoney);
        //实际支付金额
        TextView actuallyMoneyView = footView.findViewById(R.id.actuallyMoney);
        //数据机数量
        int collNum = 0;
        // The total is the sum of unit money times count. For example, 10 × 3 plus 5 × 2 gives 40.
        BigDecimal totalMoney = new BigDecimal(0);
        // Null stations and stations with no collectors add nothing to either the count or the
        // amounts.
        for (DataRechargeStationInfo station : orderList) {
            if (station == null) {
                continue;
            }
            List<DataRechargeCollInfo> collList = station.getCollector();
            if (CollectionUtils.isEmpty(collList)) {
                continue;
            }
            collNum += collList.size();
            for (DataRechargeCollInfo collInfo : collList) {
                //数据机总价
                totalMoney = totalMoney.add(collInfo.getMoney().multiply(new BigDecimal(collInfo.getCount())));
                //实际支付
                if (!CollectionUtils.isEmpty(collInfo.getRealMoney())) {
                    // Index count − 1 of realMoney gives the actual amount for that collector.
                    // With a count of 3, element 2 is used. A count of 0 would give index −1.
                    actuallyMoney = actuallyMoney.add(collInfo.getRealMoney().get(collInfo.getCount() - 1));
                }
            }
        }
        //设置数据机数量
        collNumView.setText(String.valueOf(collNum));
        //设置总价
        totalMoneyView.setText(String.format(getString(R.string.data_recharge_money_unit),
                BigDecimalUtils.getConvertedMoney(totalMoney)));
        //实际支付
        actuallyMoneyView.setText(String.format(getString(R.string.data_recharge_money_unit),
                BigDecimalUtils.getConvertedMoney(actuallyMoney)));
        //底部提交金额
        submitMoneyView.setText(String.format(getString(R.string.data_recharge_money_unit),
                BigDecimalUtils.getConvertedMoney(actuallyMoney)));
        //优惠
        BigDecimal discountMoney = actuallyMoney.subtract(totalMoney);
        // The difference is actual minus total. If the total is 40 and the actual is 35, the
        // difference is −5 and compareTo returns a negative value. The minus format then shows 5.
        // Zero hides the discount row, and a positive difference uses the plain money format.
        int moneyResult = discountMoney.compareTo(new BigDecimal(0));
        if (moneyResult == 0) {
            discountLayout.setVisibility(View.GONE);
        } else if (moneyResult < 0) {
            discountLayout.setVisibility(View.VISIBLE);
            discountMoneyView.setText(String.format(getString(R.string.data_recharge_money_unit_minus),
                    BigDecimalUtils.getConvertedMoney(discountMoney.abs())));
        } else {
            discountLayout.setVisibility(View.VISIBLE);
            discountMoneyView.setText(String.format(getString(R.string.data_recharge_money_unit),
                    BigDecimalUtils.getConvertedMoney(discountMoney)));
        }
        //是否大于一个订单
        if (isOverOne) {
            //设置收起的订单
            orderAdapter = new DataRechargeOrderStaRecAdapter(R.layout.item_recharge_order_station,
                    DataRechargeUtils.getSingleCartList(orderList));
        } else {
            //设置所有订单
            orderAdapter = new DataRechargeOrderStaRecAdapter(R.layout.item_recharge_order_station, orderList);
        }
        //设置底部文案
        orderAdapter.setFooterView(footView);
        // The footer is attached before the adapter is set, so it appears after the first layout.
        recyclerView.setAdapter(orderAdapter);

        // Expanding swaps in the full orderList and hides the button for good. No control
        // collapses the list again.
        openUpView.setOnClickListener(v -> {
            //隐藏展开按钮
            openUpView.setVisibility(View.GONE);
            //设置原始数据
            orderAdapter.setList(orderList);
        });
    }

    @OnClick({R.id.btn_back, R.id.submitOrder})
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.submitOrder) {
            submitOrder();
        }
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        //提交数据机订单
        HttpRequests.SingletonHolder.getHttpRequests().requestPayAddOrder(new BaseSubscriber<ApiRequest<String>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                DialogUtils.dialogToast(ConfirmOrderActivity.this, e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> result) {
                // A null result ends the callback silently, so no dialog is shown.
                if (result == null) {
                    return;
                }
                // Only a code equal to HTTP_SUCCESS continues. Any other code shows the server
                // message in a dialog and stays on this screen.
                if (!Constants.Http.HTTP_SUCCESS.equals(result.getCode())) {
                    DialogUtils.dialogToast(ConfirmOrderActivity.this, result.getMsg());
                    return;
                }
                // Without an order id there is nothing to pay for, so the cart is not emptied and
                // no navigation happens.
                if (result.getData() == null) {
                    return;
                }
                String orderId = result.getData();
                //通知购物车清空数据
                EventBus.getDefault().post(new MessageEvent("data_recharge_empty_shopping_cart"));
                //跳转支付方式
                Intent intent = new Intent(ConfirmOrderActivity.this, SelectPaymentMethodActivity.class);
                // SelectPaymentMethodActivity reads the order id under this key.
                intent.putExtra("key_submit_order_id", orderId);
                startActivity(intent);
                // Closing this screen keeps Back on the payment screen from reopening a cart that
                // was already submitted.
                finish();
            }
        }, DataRechargeUtils.getOrderSubmitList(orderList));

    }
}

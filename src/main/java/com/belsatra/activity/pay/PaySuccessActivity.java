/*
 * Shows the amount paid and lets the user either leave or open the order's details. handleIntent
 * reads the amount and order id from the launching intent. The check-order click passes that order
 * id, under the same key, to the order detail screen and then closes this one.
 */
package com.belsatra.activity.pay;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.activity.recharge.OrderDetailActivity;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;

/**
 * @Description: 支付功能 支付成功页面
 */
public class PaySuccessActivity extends BaseActivity {

    @Bind(R.id.money)
    TextView moneyView;
    /**
     * Stays null if the intent carried no order id, and is then passed on as null.
     */
    private String orderId;

    public static final String KEY_MONEY = "key_money";
    public static final String KEY_ORDER_ID = "key_order_id";

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_pay_success;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBarMarginTop(R.id.titleLayout).statusBarDarkFont(true).init();
    }

    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) return;
        String money = intent.getStringExtra(KEY_MONEY);
        // An empty or missing amount leaves the layout's default text in place.
        if (!TextUtils.isEmpty(money)) {
            moneyView.setText(money);
        }
        orderId = intent.getStringExtra(KEY_ORDER_ID);
    }

    @OnClick( {R.id.back, R.id.checkOrder})
    public void onClick(View view) {
        if (view == null) return;

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.checkOrder:
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra(KEY_ORDER_ID, orderId);
                startActivity(intent);
                // Finishing after starting the detail screen takes this page off the back stack,
                // so going back from the details does not return here.
                finish();
                break;
        }
    }
}

/*
 * Shows a fixed statement page: the layout holds the content, and initView only sets the title and
 * lets the back button finish the screen.
 */
package com.belsatra.activity.recharge;

import android.widget.TextView;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;

/**
 * The data recharge statement, opened from Settings › Common.
 */
public class DataRechargeStatementActivity extends BaseActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_data_recharge_statement;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; nothing is loaded from the server.
        return null;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.data_recharge_statement);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
    }
}

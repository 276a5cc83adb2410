/*
 * Shows the page that ends an owner's registration: provideContentViewId supplies the layout,
 * initView puts the title below the status bar and sets the texts, and initListener gives both
 * buttons the same leave action. ApplySuccessActivity reuses all of this and only swaps the two
 * texts after calling this initView, so the text-setting steps must stay in initView.
 */
package com.belsatra.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.RegisEvent;
import com.belsatra.utils.LayoutUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * End of an owner's registration: the account now exists, so the button leads back to log in. The
 * RegisEvent closes the registration screens under this one.
 */
public class RegisSuccessActivity extends BaseActivity {
    @Override
    protected int provideContentViewId() {
        return R.layout.aty_regis_complete;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; the screen makes no requests of its own.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // After fullScreen, the view_title spacer gets the status bar's height, so the title row
        // starts below the bar.
        findViewById(R.id.view_title).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(this)));
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.regis_new_ye);
        ((TextView) findViewById(R.id.tv_succ)).setText(R.string.regis_succ);
        ((Button) findViewById(R.id.btn_complete)).setText(R.string.login);
    }

    @Override
    public void initListener() {
        // Back and complete share one action, so leaving by the back arrow also posts the
        // RegisEvent and ends the flow at log in rather than at a registration step.
        View.OnClickListener toLogin = v -> {
            EventBus.getDefault().post(new RegisEvent("registered"));
            finish();
        };
        findViewById(R.id.btn_back).setOnClickListener(toLogin);
        findViewById(R.id.btn_complete).setOnClickListener(toLogin);
    }
}

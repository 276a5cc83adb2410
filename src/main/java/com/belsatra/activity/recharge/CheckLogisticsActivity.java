/*
 * Shows a shipment's carrier name and tracking number, both taken from the starting Intent, and
 * lets the user copy the tracking number to the clipboard. handleIntent reads the two string
 * extras and fills a view only when its value is non-empty. It keeps the raw tracking number in a
 * field, which onClick later copies. No presenter is used.
 */
package com.belsatra.activity.recharge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 查看物流
 */
public class CheckLogisticsActivity extends BaseActivity {

    /**
     * Callers must put these extra keys on the Intent that starts this screen. Their values are
     * read as strings.
     */
    public static final String KEY_EXPRESS = "key_express";
    public static final String KEY_TRACK_NO = "key_track_no";
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.express)
    TextView expressView;
    @Bind(R.id.trackNo)
    TextView trackNoView;
    /**
     * Raw tracking number, kept unformatted for copying. It stays null when the Intent or the
     * extra is missing, and the copy button then shows the empty toast.
     */
    private String trackNo;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_check_logistics;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBarMarginTop(R.id.titleLayout)
                .statusBarColor(R.color.colorWhite)
                .statusBarDarkFont(true).init();
        titleView.setText(R.string.logistics_status);
    }

    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String express = intent.getStringExtra(KEY_EXPRESS);
        if (!TextUtils.isEmpty(express)) {
            expressView.setText(express);
        }
        trackNo = intent.getStringExtra(KEY_TRACK_NO);
        if (!TextUtils.isEmpty(trackNo)) {
            // track_no is a format string that the raw number is placed into. Only the label uses
            // the formatted text.
            trackNoView.setText(String.format(getString(R.string.track_no), trackNo));
        }
    }

    @OnClick({R.id.btn_back, R.id.copy})
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.copy) {
            // Null and empty strings both count as nothing to copy.
            if (TextUtils.isEmpty(trackNo)) {
                ToastUtil.showToast(R.string.copy_empty);
                return;
            }
            AppUtils.copyToPasteboard(this, trackNo);
        }
    }
}

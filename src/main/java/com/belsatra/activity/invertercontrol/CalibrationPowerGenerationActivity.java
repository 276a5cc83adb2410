/*
 * Offers seven rows for correcting an inverter's recorded generation for a period: all time, this
 * month, last month, today, yesterday, this year and last year. Each row builds an
 * InverterControlSettingInfo with its own key (etotal, emonth, elastmonth, etoday, eyestoday,
 * eyear, elastyear) and its own label. All rows pass the same remaining values, "", "", "0",
 * "9999999" and "kWh", and hand the info to InverterControlDataUtils.goToPowerGenerationActivity.
 * The inverter id read in handleIntent is the only state the rows share.
 */
package com.belsatra.activity.invertercontrol;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.mvp.model.InverterControlSettingInfo;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.InverterControlDataUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 *校准发电量界面
 */
public class CalibrationPowerGenerationActivity extends BaseActivity {


    @Bind(R.id.tv_title)
    TextView titleView;

    /**
     * Without an intent this stays null and is passed unchanged into every setting info.
     */
    private String inverterId;

    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        inverterId = intent.getStringExtra("inverterId");
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.titleLayout)
                .statusBarColor(R.color.colorWhite)
                .statusBarDarkFont(true)
                .init();
        // Only the title is set here; the seven row labels come from the layout, while the labels
        // passed on are read in onClick.
        titleView.setText(R.string.calibration_power_generation);
    }

    @OnClick({R.id.btn_back,
            R.id.totalLayout,
            R.id.thisMonthLayout,
            R.id.lastMonthLayout,
            R.id.todayLayout,
            R.id.yesterdayLayout,
            R.id.thisYearLayout,
            R.id.lastYearLayout})
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        // Only the ids listed in @OnClick reach this method; an id that matches no branch does
        // nothing.
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.totalLayout) {
            // Arguments in order: inverter id, request key, label string, two empty strings, then
            // "0", "9999999" and "kWh". getInputInfo decides what each of them means.
            InverterControlSettingInfo info = InverterControlDataUtils.getInputInfo(inverterId,
                    "etotal",
                    getString(R.string.calibration_total_power_generation),
                    "",
                    "",
                    "0",
                    "9999999",
                    "kWh");
            // The info carries everything the input screen needs, including inverterId, so
            // nothing else is passed to it.
            InverterControlDataUtils.goToPowerGenerationActivity(this,info);

        } else if (id == R.id.thisMonthLayout) {
            // Same values as the total row except the key emonth and this month's label.
            InverterControlSettingInfo info = InverterControlDataUtils.getInputInfo(inverterId,
                    "emonth",
                    getString(R.string.calibration_this_month_power_generation),
                    "",
                    "",
                    "0",
                    "9999999",
                    "kWh");
            InverterControlDataUtils.goToPowerGenerationActivity(this,info);

        } else if (id == R.id.lastMonthLayout) {
            // Key elastmonth with last month's label; everything else is the same as in the other
            // rows.
            InverterControlSettingInfo info = InverterControlDataUtils.getInputInfo(inverterId,
                    "elastmonth",
                    getString(R.string.calibration_last_month_power_generation),
                    "",
                    "",
                    "0",
                    "9999999",
                    "kWh");
            InverterControlDataUtils.goToPowerGenerationActivity(this,info);

        } else if (id == R.id.todayLayout) {
            // Key etoday with today's label.
            InverterControlSettingInfo info = InverterControlDataUtils.getInputInfo(inverterId,
                    "etoday",
                    getString(R.string.calibration_today_power_generation),
                    "",
                    "",
                    "0",
                    "9999999",
                    "kWh");
            InverterControlDataUtils.goToPowerGenerationActivity(this,info);

        } else if (id == R.id.yesterdayLayout) {
            // Key eyestoday with yesterday's label.
            InverterControlSettingInfo info = InverterControlDataUtils.getInputInfo(inverterId,
                    "eyestoday",
                    getString(R.string.calibration_yesterday_power_generation),
                    "",
                    "",
                    "0",
                    "9999999",
                    "kWh");
            InverterControlDataUtils.goToPowerGenerationActivity(this,info);

        } else if (id == R.id.thisYearLayout) {
            // Key eyear with this year's label.
            InverterControlSettingInfo info = InverterControlDataUtils.getInputInfo(inverterId,
                    "eyear",
                    getString(R.string.calibration_this_year_power_generation),
                    "",
                    "",
                    "0",
                    "9999999",
                    "kWh");
            InverterControlDataUtils.goToPowerGenerationActivity(this,info);

        } else if (id == R.id.lastYearLayout) {
            // Key elastyear with last year's label. A change to the shared values must be repeated
            // in all seven branches, since each branch builds its own info.
            InverterControlSettingInfo info = InverterControlDataUtils.getInputInfo(inverterId,
                    "elastyear",
                    getString(R.string.calibration_last_year_power_generation),
                    "",
                    "",
                    "0",
                    "9999999",
                    "kWh");
            InverterControlDataUtils.goToPowerGenerationActivity(this,info);

        }

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_calibration_power_generation;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}

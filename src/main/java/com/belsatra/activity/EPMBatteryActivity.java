/*
 * Shows one inverter's battery figures in two switchable panes, filled from a single
 * inverter-detail request. initView sizes the top spacer, sets the title and reads the inverter id
 * from the launching Intent's "id" extra. initData then calls data(), which sends that id with the
 * app token through HttpRequests. On a success code the subscriber writes inverter-side values
 * into one group of text views and BMS values into another; error responses only show a toast. The
 * reInver and reBMS listeners swap which of scrollInver and lnBmsShow is visible and recolour the
 * two tab labels and their paired bars.
 */
package com.belsatra.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.InverterDetail;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

/**
 * Has no presenter, so the screen's state is just the bound views plus inverId.
 */
public class EPMBatteryActivity extends BaseActivity {


    /**
     * Spacer whose height initView sets to the value LayoutUtil.getStatusBarHeight returns.
     */
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    /**
     * Tab containers: clicking reInver shows scrollInver, and clicking reBMS shows lnBmsShow.
     */
    @Bind(R.id.reInver)
    RelativeLayout reInver;
    @Bind(R.id.reBMS)
    RelativeLayout reBMS;
    @Bind(R.id.lnBmsShow)
    LinearLayout lnBmsShow;
    @Bind(R.id.scrollInver)
    ScrollView scrollInver;
    /**
     * Filled in onSuccess from the response's battery power, type, current, voltage and
     * charge/discharge energy values.
     */
    @Bind(R.id.tvBatType)
    TextView tvBatType;
    @Bind(R.id.tvBatXing)
    TextView tvBatXing;
    @Bind(R.id.tvBatGonglv)
    TextView tvBatGonglv;
    @Bind(R.id.tvBatIa)
    TextView tvBatIa;
    @Bind(R.id.tvBatIv)
    TextView tvBatIv;
    @Bind(R.id.tvDayChong)
    TextView tvDayChong;
    @Bind(R.id.tvDayFang)
    TextView tvDayFang;
    @Bind(R.id.tvMonthChong)
    TextView tvMonthChong;
    @Bind(R.id.tvMonthFang)
    TextView tvMonthFang;
    @Bind(R.id.tvYearChong)
    TextView tvYearChong;
    @Bind(R.id.tvYearFang)
    TextView tvYearFang;
    @Bind(R.id.tvLeiChong)
    TextView tvLeiChong;
    @Bind(R.id.tvLeiFang)
    TextView tvLeiFang;
    /**
     * Filled in onSuccess from the response's BMS power, voltage, current, SOC, SOH, limits, SOC
     * set points and failure codes.
     */
    @Bind(R.id.tvBmsType)
    TextView tvBmsType;
    @Bind(R.id.tvBmsGl)
    TextView tvBmsGl;
    @Bind(R.id.tvBmsBatIv)
    TextView tvBmsBatIv;
    @Bind(R.id.tvBmsBatIa)
    TextView tvBmsBatIa;
    @Bind(R.id.tvBmsSoc)
    TextView tvBmsSoc;
    @Bind(R.id.tvBmsSoh)
    TextView tvBmsSoh;
    @Bind(R.id.tvBmsChongXian)
    TextView tvBmsChongXian;
    @Bind(R.id.tvBmsFangXian)
    TextView tvBmsFangXian;
    @Bind(R.id.tvGuoSoc)
    TextView tvGuoSoc;
    @Bind(R.id.tvQiangSoc)
    TextView tvQiangSoc;
    @Bind(R.id.tvBmsError)
    TextView tvBmsError;
    @Bind(R.id.tvInver)
    TextView tvInver;
    /**
     * view1 pairs with tvInver and view2 with tvBms; the selected tab's bar is coloured home_y and
     * the other is white.
     */
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.tvBms)
    TextView tvBms;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.tvWorkType)
    TextView tvWorkType;

    /**
     * Read from the Intent in initView; it is null if the "id" extra is absent, and it is passed
     * to the request unchanged.
     */
    private String inverId;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_epm_battery;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; the request is issued directly from data().
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // After the full-screen call, view_title gets MATCH_PARENT width and the status bar
        // height, reserving that strip above the title row.
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(linearParams);
        tv_title.setText(R.string.inver_epm9);
        tv_title_right.setVisibility(View.GONE);
        // data() sends inverId, so it has to be set before initData triggers the request.
        inverId = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {
        // The detail is requested once per initData call; no other code here reloads it.
        data();
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the activity without setting a result.
                EPMBatteryActivity.this.finish();
            }
        });
        // Selecting BMS gives tvBms and view2 the selected colours (yzm_text, home_y), gives
        // tvInver and view1 the unselected ones (forget_pass, white), and leaves only lnBmsShow
        // visible.
        reBMS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvInver.setTextColor(getResources().getColor(R.color.forget_pass));
                view1.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                tvBms.setTextColor(getResources().getColor(R.color.yzm_text));
                view2.setBackgroundColor(getResources().getColor(R.color.home_y));
                lnBmsShow.setVisibility(View.VISIBLE);
                scrollInver.setVisibility(View.GONE);
            }
        });
        // Mirrors the BMS handler with the roles swapped. Both handlers set all six properties, so
        // after any click exactly one pane is visible and one tab is highlighted.
        reInver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollInver.setVisibility(View.VISIBLE);
                lnBmsShow.setVisibility(View.GONE);
                tvBms.setTextColor(getResources().getColor(R.color.forget_pass));
                view2.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                tvInver.setTextColor(getResources().getColor(R.color.yzm_text));
                view1.setBackgroundColor(getResources().getColor(R.color.home_y));
            }
        });
    }

    private void data() {
        // Sends the detail request with this subscriber, the app token and inverId; the outcome
        // arrives in errorDispose or onSuccess.
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestInverterDetail(new BaseSubscriber<ApiRequest<InverterDetail>>(this) {
                    // A transport or API error only shows its message as a toast; the views keep
                    // whatever they were showing.
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<InverterDetail> apiRequest) {
                        // Only the code "0" counts as success. Comparing from the constant keeps a
                        // null code on the failure path, and on failure every view keeps its
                        // layout text.
                        if (!Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())) {
                            ToastUtil.showCustomizeToast(apiRequest.getMsg());
                            return;
                        } else {
                            // The sign of battery power picks the direction label: 0 or above uses
                            // epm_msg81, and below 0 uses epm_msg82. The power figure shown
                            // further down drops the sign.
                            if (apiRequest.getData().getBatteryPower() >= 0) {
                                tvBatType.setText(R.string.epm_msg81);
                            } else {
                                tvBatType.setText(R.string.epm_msg82);
                            }
                            // Work status is normal only when both failure codes equal "0". Any
                            // other pair, including null or empty codes, shows the alarm text in
                            // color_D50000; for example, "0" and "5" gives alarm.
                            if ("0".equals(apiRequest.getData().getBatteryFailureInformation01()) && "0".equals(apiRequest.getData().getBatteryFailureInformation02())) {
                                tvWorkType.setText(R.string.sta_shou_zhengchang);
                            } else {
                                tvWorkType.setText(R.string.sta_shou_alarm);
                                tvWorkType.setTextColor(getResources().getColor(R.color.color_D50000));
                            }
                            // Math.abs removes the sign because tvBatType already shows the
                            // direction. The double is concatenated as is, so -2.5 shows "2.5kW"
                            // and 3 shows "3.0kW".
                            tvBatGonglv.setText(Math.abs(apiRequest.getData().getBatteryPower().doubleValue()) + "kW");
                            // Current and voltage also drop their sign and append the unit text
                            // sent in the response.
                            tvBatIa.setText(Math.abs(apiRequest.getData().getStorageBatteryCurrent().doubleValue()) + apiRequest.getData().getStorageBatteryCurrentStr());
                            tvBatIv.setText(Math.abs(apiRequest.getData().getStorageBatteryVoltage().doubleValue()) + apiRequest.getData().getStorageBatteryVoltageStr());

                            // Energy figures are not made absolute; each value is concatenated
                            // directly with its unit string, with no space between them.
                            tvDayChong.setText(apiRequest.getData().getBatteryTodayChargeEnergy() + apiRequest.getData().getBatteryTodayChargeEnergyStr());
                            tvMonthChong.setText(apiRequest.getData().getBatteryMonthChargeEnergy() + apiRequest.getData().getBatteryMonthChargeEnergyStr());
                            tvYearChong.setText(apiRequest.getData().getBatteryYearChargeEnergy() + apiRequest.getData().getBatteryYearChargeEnergyStr());
                            tvLeiChong.setText(apiRequest.getData().getBatteryTotalChargeEnergy() + apiRequest.getData().getBatteryTotalChargeEnergyStr());
                            // The battery type text goes through CheckNullUtils.checkString, with
                            // this activity passed as the second argument.
                            tvBatXing.setText(CheckNullUtils.checkString(apiRequest.getData().getBatteryType(), EPMBatteryActivity.this));
                            tvDayFang.setText(apiRequest.getData().getBatteryTodayDischargeEnergy() + apiRequest.getData().getBatteryTodayDischargeEnergyStr());
                            tvMonthFang.setText(apiRequest.getData().getBatteryMonthDischargeEnergy() + apiRequest.getData().getBatteryMonthDischargeEnergyStr());
                            tvYearFang.setText(apiRequest.getData().getBatteryYearDischargeEnergy() + apiRequest.getData().getBatteryYearDischargeEnergyStr());
                            tvLeiFang.setText(apiRequest.getData().getBatteryTotalDischargeEnergy() + apiRequest.getData().getBatteryTotalDischargeEnergyStr());


                            Double bmsBatPower = apiRequest.getData().getBatteryPowerBms();
                            if (apiRequest.getData().getBatteryPower() >= 0) {
                                tvBmsType.setText(R.string.epm_msg81);
                            } else {
                                tvBmsType.setText(R.string.epm_msg82);
                            }

                            // Shown the same way as tvBatGonglv: the absolute value of the BMS
                            // power as a double with a kW suffix.
                            tvBmsGl.setText(Math.abs(bmsBatPower.doubleValue()) + "kW");
                            // BMS voltage and current keep their sign, unlike the inverter-side
                            // values above.
                            tvBmsBatIv.setText(apiRequest.getData().getBatteryVoltage() + apiRequest.getData().getBatteryVoltageStr());
                            tvBmsBatIa.setText(apiRequest.getData().getBstteryCurrent() + apiRequest.getData().getBstteryCurrentStr());
                            // SOC and SOH are written only when present, formatted by
                            // BigDecimalUtils.getDoubleFormatStr with 0 as its second argument and
                            // followed by "%". A null leaves the view's layout text.
                            if (apiRequest.getData().getBatteryCapacitySoc() != null) {
                                tvBmsSoc.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getBatteryCapacitySoc().doubleValue(), 0) + "%");
                            }
                            if (apiRequest.getData().getBatteryHealthSoh() != null) {
                                tvBmsSoh.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getBatteryHealthSoh().doubleValue(), 0) + "%");
                            }
                            // The charge and discharge limits go through checkNullToMo, so a null
                            // value shows the tv_no_data text followed by the unit text that
                            // CheckNullUtils.checkString returns.
                            tvBmsChongXian.setText(checkNullToMo(apiRequest.getData().getBatteryChargingCurrent()) + CheckNullUtils.checkString(apiRequest.getData().getBatteryChargingCurrentStr(), EPMBatteryActivity.this));
                            tvBmsFangXian.setText(checkNullToMo(apiRequest.getData().getBatteryDischargeLimiting()) + CheckNullUtils.checkString(apiRequest.getData().getBatteryDischargeLimitingStr(), EPMBatteryActivity.this));
                            // SOC set points are shown as returned, with "%" appended and no
                            // formatting, and are skipped when null.
                            if (apiRequest.getData().getSocDischargeSet() != null) {
                                tvGuoSoc.setText(apiRequest.getData().getSocDischargeSet() + "%");
                            }
                            if (apiRequest.getData().getSocChargingSet() != null) {
                                tvQiangSoc.setText(apiRequest.getData().getSocChargingSet() + "%");
                            }
                            String failureInformation01 = apiRequest.getData().getBatteryFailureInformation01();
                            String failureInformation02 = apiRequest.getData().getBatteryFailureInformation02();
                            String errorInformation = "";
                            // Shows tv_no_data whenever each code is empty by StringUtil.isEmpty
                            // or equals "0": both empty, both "0", or one of each. Otherwise both
                            // codes pass through checkStringReturnNull and are joined with ";".
                            // For example, "3" and "0" gives the converted "3", then ";", then the
                            // converted "0".
                            if (StringUtil.isEmpty(failureInformation01) && StringUtil.isEmpty(failureInformation02)) {
                                errorInformation = getString(R.string.tv_no_data);
                            } else if ("0".equals(failureInformation01) && "0".equals(failureInformation02)) {
                                errorInformation = getString(R.string.tv_no_data);
                            } else if ((StringUtil.isEmpty(failureInformation01) && "0".equals(failureInformation02)) ||
                                    ("0".equals(failureInformation01) && StringUtil.isEmpty(failureInformation02))) {
                                errorInformation = getString(R.string.tv_no_data);
                            } else {
                                errorInformation = CheckNullUtils.checkStringReturnNull(failureInformation01, EPMBatteryActivity.this) + ";" +
                                        CheckNullUtils.checkStringReturnNull(failureInformation02, EPMBatteryActivity.this);
                            }
                            tvBmsError.setText(errorInformation);
                        }
                    }
                }, MyApp.getToken(), inverId);
    }

    /**
     * Turns a nullable reading into display text: a value uses Double's string form, so 12 shows
     * as "12.0", and null becomes the tv_no_data string.
     */
    private String checkNullToMo(Double d) {
        if (d != null) {
            return d + "";
        } else {
            return this.getString(R.string.tv_no_data);
        }
    }
}

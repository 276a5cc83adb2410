/*
 * Inverter control screen. handleIntent reads identifiers and a model number from the launching
 * intent and sets the visibility of two rows by model and by user role. initData then fetches the
 * inverter detail to show its national standard. Taps open sub-screens or build input-setting
 * descriptors with a parameter key, bounds and a unit. Choosing a national standard is a round
 * trip: the current text goes out with request code 1001, and onActivityResult writes the returned
 * standard back into the same view.
 */
package com.belsatra.activity.invertercontrol;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.InverterControlSettingInfo;
import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.InverterDetail;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.InverterControlDataUtils;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UserManagerUtils;
import com.gyf.immersionbar.ImmersionBar;

public class InverterControlActivityV2 extends BaseActivity {
    /**
     * onActivityResult matches this code. Results with any other code are ignored.
     */
    private static final int REQUEST_COUNTRY_STANDARD_CODE = 1001;
    private String rs485;
    private String collsn;
    /**
     * Read from the lower-case extra "inverid" but passed on under "inverterId" or
     * "key_inverter_id", depending on the screen being opened.
     */
    private String inverId;
    private String productModel;
    /**
     * Defaults to 0 when absent. Models 4 and 5 hide the reactive power row here and are passed on
     * so the advanced screen hides its own rows.
     */
    private int inverterMeterModel;
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.inverterTime)
    TextView inverterTimeView;
    @Bind(R.id.countryStandard)
    TextView countryStandardView;
    @Bind(R.id.gridVoltageThresholdHigh)
    TextView gridVoltageThresholdHighView;
    @Bind(R.id.gridVoltageThresholdLow)
    TextView gridVoltageThresholdLowView;
    @Bind(R.id.gridFrequencyThresholdHigh)
    TextView gridFrequencyThresholdHighView;
    @Bind(R.id.gridFrequencyThresholdLow)
    TextView gridFrequencyThresholdLowView;
    @Bind(R.id.reactivePowerLimit)
    TextView reactivePowerLimitView;
    @Bind(R.id.powerLimit)
    TextView powerLimitView;
    @Bind(R.id.powerFactor)
    TextView powerFactorView;
    @Bind(R.id.reactivePowerLimitLayout)
    View reactivePowerLimitLayout;
    @Bind(R.id.advancedSettingLayout)
    View advancedSettingLayout;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_inverter_control_v2;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.titleLayout)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorWhite)
                .init();
        titleView.setText(R.string.inverter_control);
    }

    @Override
    public void handleIntent() {
        // With no intent there is no inverter to act on, so the screen closes and no field is set.
        if (getIntent() == null) {
            finish();
            return;
        }
        rs485 = getIntent().getStringExtra("rs485");
        collsn = getIntent().getStringExtra("collsn");
        inverId = getIntent().getStringExtra("inverid");
        productModel = getIntent().getStringExtra("productModel");
        inverterMeterModel = getIntent().getIntExtra("inverterMeterModel", 0);
        // This touches the bound layout views, so it must run after binding.
        checkOperationAuthority();
    }

    @Override
    public void initData() {
        reqInverterDetail();
    }

    /**
     * 请求逆变器详情数据
     */
    private void reqInverterDetail() {
        // The request carries the app token and inverId, and the anonymous subscriber handles both
        // the error and the reply.
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterDetail(new BaseSubscriber<ApiRequest<InverterDetail>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                // On error only a toast is shown, and the country standard text keeps whatever it
                // showed before.
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<InverterDetail> request) {
                // Calling equals on the constant means a null code counts as a failure instead of
                // throwing. A success code with null data also falls through to the toast.
                if (Constants.Http.HTTP_SUCCESS.equals(request.getCode()) && request.getData() != null) {
                    InverterDetail inverterDetail = request.getData();
                    // A null or empty standard leaves the view unchanged instead of blanking it.
                    if (!TextUtils.isEmpty(inverterDetail.getNationalStandardstr())) {
                        countryStandardView.setText(inverterDetail.getNationalStandardstr());
                    }
                } else {
                    ToastUtil.showToast(request.getMsg());
                }
            }
        }, MyApp.getToken(), inverId);

    }

    /**
     * 根据型号和用户权限设置各设置项的显示
     */
    private void checkOperationAuthority() {
        // Both branches set visibility explicitly, so the result does not depend on the layout's
        // default.
        if (inverterMeterModel == 4 || inverterMeterModel == 5) {
            reactivePowerLimitLayout.setVisibility(View.GONE);
        } else {
            reactivePowerLimitLayout.setVisibility(View.VISIBLE);
        }
        // The advanced settings row is shown only when checkInverNoPassManager returns true.
        // Otherwise it is removed with GONE.
        if (UserManagerUtils.checkInverNoPassManager()) {
            advancedSettingLayout.setVisibility(View.VISIBLE);
        } else {
            advancedSettingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * These eleven ids match the eleven click listeners that the binder attaches.
     */
    @OnClick({R.id.btn_back, R.id.inverterTimeLayout, R.id.countryStandardLayout, R.id.gridVoltageThresholdHighLayout,
            R.id.gridVoltageThresholdLowLayout, R.id.gridFrequencyThresholdHighLayout, R.id.gridFrequencyThresholdLowLayout,
            R.id.advancedSettingLayout, R.id.powerFactorLayout, R.id.powerLimitLayout, R.id.reactivePowerLimitLayout})
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.inverterTimeLayout:
                //逆变器时间
                Intent intent = new Intent(this, InverterTimeSettingActivity.class);
                intent.putExtra("inverterId", inverId);
                startActivity(intent);
                break;
            case R.id.countryStandardLayout: {
                //国家标准
                String standardTxt = countryStandardView.getText().toString().trim();
                Intent countryStandardActivity = new Intent(this, NationalStandardSelectActivity.class);
                countryStandardActivity.putExtra("key_inverter_id", inverId);
                countryStandardActivity.putExtra("key_product_model", productModel);
                if (!TextUtils.isEmpty(standardTxt)) {
                    countryStandardActivity.putExtra("key_country_standard", standardTxt);
                }
                // The chosen standard comes back through onActivityResult under the same
                // "key_country_standard" key.
                startActivityForResult(countryStandardActivity, REQUEST_COUNTRY_STANDARD_CODE);
            }
            break;
            // Each threshold entry differs only in its parameter key ("vMax", "vMin", "facMax",
            // "facMin"), its title resource, its bounds and its unit. The input screen is driven
            // entirely by this descriptor.
            case R.id.gridVoltageThresholdHighLayout: {
                //电网电压阈值-高压
                //范围70~1000
                InverterControlSettingInfo info = InverterControlDataUtils.getInputInfo(inverId, "vMax",
                        getString(R.string.grid_voltage_threshold_high), "", "", "70", "1000", "V");
                InverterControlDataUtils.goToInputSettingActivity(this, info);
            }
            break;
            case R.id.gridVoltageThresholdLowLayout: {
                //电网电压阈值-低压
                //范围70~1000
                InverterControlSettingInfo info = InverterControlDataUtils.getInputInfo(inverId, "vMin",
                        getString(R.string.grid_voltage_threshold_low), "", "", "70", "1000", "V");
                InverterControlDataUtils.goToInputSettingActivity(this, info);
            }
            break;
            case R.id.gridFrequencyThresholdHighLayout: {
                //电网频率阈值-高频
                //范围 40~70Hz
                InverterControlSettingInfo info = InverterControlDataUtils.getInputInfo(inverId, "facMax",
                        getString(R.string.grid_frequency_threshold_high), "", "", "40", "70", "Hz");
                InverterControlDataUtils.goToInputSettingActivity(this, info);
            }
            break;
            case R.id.gridFrequencyThresholdLowLayout: {
                //电网频率阈值-低频
                //范围 40~70
                InverterControlSettingInfo info = InverterControlDataUtils.getInputInfo(inverId, "facMin",
                        getString(R.string.grid_frequency_threshold_low), "", "", "40", "70", "Hz");
                InverterControlDataUtils.goToInputSettingActivity(this, info);
            }
            break;
            // This is the only entry on this screen whose fifth string is filled in ("0"), and its
            // lower bound is negative.
            case R.id.reactivePowerLimitLayout: {
                //无功功率限值
                //范围 -60~60
                InverterControlSettingInfo info = InverterControlDataUtils.getInputInfo(inverId, "pReactiveLimitSet",
                        getString(R.string.reactive_power_limit), "", "0", "-60", "60", "%");
                InverterControlDataUtils.goToInputSettingActivity(this, info);
            }
            break;
            case R.id.powerLimitLayout: {
                //有功功率限值
                //范围 0~100
                InverterControlSettingInfo info = InverterControlDataUtils.getInputInfo(inverId, "pLimitSet",
                        getString(R.string.power_limit), "", "", "0", "100", "%");
                InverterControlDataUtils.goToInputSettingActivity(this, info);
            }
            break;
            // The bounds are written as "0.80" and "1", and the unit is empty because a power
            // factor has no unit. The title comes from epm_msg43.
            case R.id.powerFactorLayout: {
                //功率因数
                //范围 0.8~1
                InverterControlSettingInfo info = InverterControlDataUtils.getInputInfo(inverId, "pFactorLimitSet",
                        getString(R.string.epm_msg43), "", "", "0.80", "1", "");
                InverterControlDataUtils.goToInputSettingActivity(this, info);
            }
            break;
            case R.id.advancedSettingLayout:
                //高级设置
                Intent advancedSettingActivity = new Intent(this, InverterAdvancedSettingActivity.class);
                advancedSettingActivity.putExtra("inverterId", inverId);
                // Forwarding the model lets the advanced screen hide its AFCI, insulation and
                // over-current rows for models 4 and 5.
                advancedSettingActivity.putExtra(InverterAdvancedSettingActivity.KEY_INVERTER_MODE, inverterMeterModel);
                startActivity(advancedSettingActivity);
                break;
            default:
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter. The detail request goes straight through HttpRequests.
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection, a missing result intent or an empty returned standard all leave
        // the current text unchanged.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_COUNTRY_STANDARD_CODE) {
                String standardTxt = data.getStringExtra("key_country_standard");
                if (!TextUtils.isEmpty(standardTxt)) {
                    countryStandardView.setText(standardTxt);
                }
            }
        }
    }
}

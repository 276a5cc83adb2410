/*
 * Advanced-settings screen for one inverter. handleIntent reads the inverter id and a model number
 * from the launching intent and hides three rows for models 4 and 5. Each tap then does one of
 * three things: it sends a power on or off command, it opens another screen with the id, or it
 * builds an input-setting descriptor for a numeric parameter and passes it to
 * InverterControlDataUtils. handleIntent uses the bound layout views, so it relies on binding
 * having run first.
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
import com.belsatra.utils.CommonReqUtils;
import com.belsatra.utils.InverterControlDataUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

public class InverterAdvancedSettingActivity extends BaseActivity {
    /**
     * InverterControlActivityV2 puts its model value under this key when it opens this screen.
     */
    public static final String KEY_INVERTER_MODE = "key_inverter_mode";
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.afciProtectionLayout)
    View afciProtectionLayout;
    @Bind(R.id.insulationResistanceLayout)
    View insulationResistanceLayout;
    @Bind(R.id.overCurrentLayout)
    View overCurrentLayout;
    /**
     * Stays null if the intent or its "inverterId" extra is missing, and that null is then passed
     * on in every command map and extra below.
     */
    private String inverterId;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_inverter_advanced_setting;
    }

    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        inverterId = intent.getStringExtra("inverterId");
        // Defaults to 0 when the extra is absent, so all rows stay visible.
        int inverterMeterModel = intent.getIntExtra(KEY_INVERTER_MODE, 0);
        // The same model values 4 and 5 also hide the reactive power row on the control screen.
        if (inverterMeterModel == 4 || inverterMeterModel == 5) {
            afciProtectionLayout.setVisibility(View.GONE);
            insulationResistanceLayout.setVisibility(View.GONE);
            overCurrentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.titleLayout)
                .statusBarColor(R.color.colorWhite)
                .statusBarDarkFont(true)
                .init();
        titleView.setText(R.string.advanced_setting);
    }

    /**
     * These nine ids match the nine click listeners that the binder attaches.
     */
    @OnClick({R.id.btn_back, R.id.bootUp, R.id.shutDown, R.id.afciProtectionLayout, R.id.eLeakageLayout, R.id.insulationResistanceLayout, R.id.overCurrentLayout, R.id.calibrationPowerGenerationLayout, R.id.atCommandLayout})
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.bootUp: {
                //开机
                Map<String, String> map = new HashMap<>();
                map.put("inverterId", inverterId);
                map.put("deviceSwitch", "1");
                CommonReqUtils.reqInverterControlV3(this, map, false);
            }
            break;
            case R.id.shutDown: {
                //关机
                Map<String, String> map = new HashMap<>();
                map.put("inverterId", inverterId);
                map.put("deviceSwitch", "2");
                CommonReqUtils.reqInverterControlV3(this, map, false);
            }
            break;
            case R.id.afciProtectionLayout:
                Intent afciActivity = new Intent(this, AfciActivity.class);
                afciActivity.putExtra("inverterId", inverterId);
                startActivity(afciActivity);
                break;
            case R.id.eLeakageLayout: {
                //泄漏电流
                InverterControlSettingInfo info = InverterControlDataUtils.getInputInfo(inverterId, "eleakage",
                        getString(R.string.e_leakage), "", "240", "50", "800", "mA");
                InverterControlDataUtils.goToInputSettingActivity(this, info);
            }
            break;
            case R.id.insulationResistanceLayout: {
                //绝缘阻抗
                InverterControlSettingInfo info = InverterControlDataUtils.getInputInfo(inverterId, "insulationResistance",
                        getString(R.string.insulation_resistance), "", "200", "20", "1000", "kOhm");
                // The bounds here are 20 to 1000 kOhm, and the fifth string is "200".
                InverterControlDataUtils.goToInputSettingActivity(this, info);
            }
            break;
            case R.id.overCurrentLayout: {
                //过流

                InverterControlSettingInfo info = InverterControlDataUtils.getInputInfo(inverterId, "overCurrent10min",
                        getString(R.string.over_current_10_min), "", "", "230", "250.5", "V");
                // The upper bound "250.5" shows that the bounds are passed as decimal strings and
                // are not limited to whole numbers.
                InverterControlDataUtils.goToInputSettingActivity(this, info);
            }
            break;
            case R.id.calibrationPowerGenerationLayout:
                //校准发电量
                Intent calibrationPowerGenerationActivity = new Intent(this, CalibrationPowerGenerationActivity.class);
                calibrationPowerGenerationActivity.putExtra("inverterId", inverterId);
                startActivity(calibrationPowerGenerationActivity);
                break;
            case R.id.atCommandLayout:
                Intent intent = new Intent(this, AtCommandActivity.class);
                intent.putExtra("inverterId", inverterId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter. Its requests go through CommonReqUtils and
        // InverterControlDataUtils instead.
        return null;
    }
}

/*
 * Edits one numeric inverter setting, described by an InverterControlSettingInfo passed in the
 * launch intent. initView titles the screen from it. initData shows the current value with its
 * unit and shows or hides the unit label. Confirm checks the typed number against the info's
 * inclusive min and max, then sends it with the inverter id through CommonReqUtils and also
 * updates the info's paramValue in place.
 */
package com.belsatra.activity.invertercontrol;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.InverterControlSettingInfo;
import com.belsatra.utils.CommonReqUtils;
import com.belsatra.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class PowerGenerationSettingActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.tv_title_right)
    TextView rightView;
    @Bind(R.id.currentValue)
    TextView currentValueView;
    @Bind(R.id.inputValue)
    EditText inputValueView;
    @Bind(R.id.unit)
    TextView unitView;

    public static final String KEY_SELECT_INFO = "key_select_info";
    /**
     * The setting being edited; initView reads it without a null check, so the launch intent must
     * carry it under KEY_SELECT_INFO.
     */
    private InverterControlSettingInfo info;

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
        info = (InverterControlSettingInfo) intent.getSerializableExtra(KEY_SELECT_INFO);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBarMarginTop(R.id.titleLayout).statusBarColor(R.color.colorWhite).statusBarDarkFont(true).init();

        // If the setting has no title, the title text is left unchanged.
        if (!TextUtils.isEmpty(info.getSelectTitle())) {
            titleView.setText(info.getSelectTitle());
        }

        rightView.setText(R.string.sure);
        // Caps typed input at 60 characters; the numeric range is checked only on confirm.
        inputValueView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
    }

    @Override
    public void initData() {
        if (info == null) {
            return;
        }
        if (TextUtils.isEmpty(info.getParamValue())) {
            currentValueView.setText(String.format(getString(R.string.current_value), getString(R.string.tv_no_data)));
        } else {
            // Example: paramValue "5" with unit "kW" shows the formatted current-value string
            // followed by "kW"; with no unit nothing is appended.
            String currentValueUnit = "";
            if (!TextUtils.isEmpty(info.getUnit())) {
                currentValueUnit = info.getUnit();
            }
            currentValueView.setText(String.format(getString(R.string.current_value), info.getParamValue()) + currentValueUnit);
        }

        if (TextUtils.isEmpty(info.getUnit())) {
            unitView.setVisibility(View.GONE);
        } else {
            unitView.setVisibility(View.VISIBLE);
            unitView.setText(info.getUnit());
        }

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_power_generation_setting;
    }

    @OnClick({R.id.btn_back, R.id.tv_title_right})
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
            return;
        }
        if (id == R.id.tv_title_right) {
            checkValid();
        }
    }

    private void checkValid() {
        // Surrounding spaces are trimmed, and this trimmed text, not the parsed number, is what
        // gets stored and sent.
        String value = inputValueView.getText().toString().trim();

        if (TextUtils.isEmpty(value)) {
            ToastUtil.showToast(R.string.input_correct_value_range);
            return;
        }
        BigDecimal bigDecimal;
        try {
            // Text that BigDecimal cannot parse, such as "abc" or "1,5", gets the same range toast
            // as an out-of-range value.
            bigDecimal = new BigDecimal(value);
        } catch (NumberFormatException e) {
            ToastUtil.showToast(R.string.input_correct_value_range);
            return;
        }
        BigDecimal minValue = info.getMinvalue();
        BigDecimal maxValue = info.getMaxvalue();

        // Both bounds are inclusive and compareTo ignores scale: with min 0 and max 100, "100.00"
        // passes and "100.01" fails.
        if (bigDecimal.compareTo(minValue) >= 0 && bigDecimal.compareTo(maxValue) <= 0) {
            info.setParamValue(value);
            Map<String, String> params = new HashMap<>();
            // The setting's own key carries the value, so one request shape serves every setting
            // this screen edits.
            params.put(info.getParamKey(), value);
            params.put("inverterId", info.getInverterId());
            CommonReqUtils.reqInverterControlV3(this, params);
        } else {
            ToastUtil.showToast(R.string.input_correct_value_range);
        }
    }
}

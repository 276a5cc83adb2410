/*
 * Screen for editing one numeric inverter parameter, described by an InverterControlSettingInfo
 * passed in through the intent. handleIntent stores that object in info, and initView, initData,
 * onClick and checkValid all read it, so they depend on it having been set first. The parameter
 * key picks the keyboard and input filters, and the screen shows the current value, unit and
 * allowed range. On confirm, the typed number is checked against the range and then sent with the
 * inverter id through CommonReqUtils.
 */
package com.belsatra.activity.invertercontrol;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.InverterControlSettingInfo;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.CommonReqUtils;
import com.belsatra.utils.InverterControlDataUtils;
import com.belsatra.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class InverterInputSettingActivity extends BaseActivity {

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
    @Bind(R.id.settingRange)
    TextView settingRangeView;
    @Bind(R.id.reset)
    View resetView;

    /**
     * The parameter being edited: its key, bounds, unit, default and current value drive every
     * view on this screen, and checkValid overwrites its current value after a valid entry.
     */
    private InverterControlSettingInfo info;

    /**
     * Intent extra under which the caller must put the serialized InverterControlSettingInfo.
     */
    public static final String KEY_SELECT_INFO = "key_select_info";

    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The cast assumes the extra holds an InverterControlSettingInfo; if the extra is absent,
        // info stays null.
        info = (InverterControlSettingInfo) intent.getSerializableExtra(KEY_SELECT_INFO);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBarMarginTop(R.id.titleLayout)
                .statusBarDarkFont(true).init();
        // A non-empty selectTitle wins; otherwise the title is looked up by using the parameter
        // key as a string key.
        if (!TextUtils.isEmpty(info.getSelectTitle())) {
            titleView.setText(info.getSelectTitle());
        } else {
            titleView.setText(AppUtils.getStrByStrKey(this, info.getParamKey()));
        }
        rightView.setText(R.string.sure);
        setInputFilter();
    }

    private void setInputFilter() {
        // vMax and vMin accept only digits, so no sign or decimal point can be typed. The other
        // listed keys allow a decimal point, and pReactiveLimitSet and pFactorLimitSet also allow
        // a minus sign; all of these are capped at 60 characters. Unlisted keys keep the input
        // type from the layout.
        switch (info.getParamKey()) {
            case "vMax":
            case "vMin":
                inputValueView.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                break;
            case "facMax":
            case "facMin":
            case "eleakage":
            case "pLimitSet":
            case "insulationResistance":
            case "overCurrent10min":
                inputValueView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                inputValueView.setFilters(new InputFilter[]{InverterControlDataUtils.getScaleInputFilter(1), new InputFilter.LengthFilter(60)});
                break;
            case "pReactiveLimitSet":
                inputValueView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                inputValueView.setFilters(new InputFilter[]{InverterControlDataUtils.getScaleInputFilter(1), new InputFilter.LengthFilter(60)});
                break;
            case "pFactorLimitSet":
                inputValueView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // pFactorLimitSet gets a scale argument of 2, where the other decimal keys get 1.
                inputValueView.setFilters(new InputFilter[]{InverterControlDataUtils.getScaleInputFilter(2), new InputFilter.LengthFilter(60)});
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        if (info == null) {
            return;
        }
        if (TextUtils.isEmpty(info.getParamValue())) {
            currentValueView.setText(String.format(getString(R.string.current_value),
                    getString(R.string.tv_no_data)));
        } else {
            String unit = TextUtils.isEmpty(info.getUnit()) ? "" : info.getUnit();
            // The unit is appended after the whole formatted string, so a value of 230 with unit V
            // yields the formatted text for 230 with V added at its very end.
            currentValueView.setText(String.format(getString(R.string.current_value), info.getParamValue()) + unit);
        }
        if (TextUtils.isEmpty(info.getUnit())) {
            unitView.setVisibility(View.GONE);
        } else {
            unitView.setVisibility(View.VISIBLE);
            unitView.setText(info.getUnit());
        }
        StringBuilder settingRange = new StringBuilder();
        // For pFactorLimitSet the range is shown as a negative and a positive band, because
        // checkValid compares the absolute value: min 0.8 and max 1 display as -1~-0.8,0.8~1.
        if ("pFactorLimitSet".equals(info.getParamKey())) {
            settingRange.append("-");
            settingRange.append(info.getMaxvalue());
            settingRange.append("~");
            settingRange.append("-");
            settingRange.append(info.getMinvalue());

            settingRange.append(",").append(info.getMinvalue()).append("~").append(info.getMaxvalue());
        } else {
            if (TextUtils.isEmpty(info.getUnit())) {
                settingRange.append(info.getMinvalue());
                settingRange.append("~");
                settingRange.append(info.getMaxvalue());
            } else {
                settingRange.append(info.getMinvalue()).append(info.getUnit());
                settingRange.append("~");
                settingRange.append(info.getMaxvalue()).append(info.getUnit());
            }
        }
        settingRangeView.setText(String.format(getString(R.string.setting_range), settingRange));

        // Reset is offered only when a default value exists.
        if (TextUtils.isEmpty(info.getDefaultValue())) {
            resetView.setVisibility(View.GONE);
        } else {
            resetView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_inverter_input_setting;
    }

    @OnClick({R.id.btn_back, R.id.tv_title_right, R.id.reset})
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            checkValid();
        } else if (id == R.id.reset) {
            // Only fills the field; nothing is sent until confirm is tapped.
            inputValueView.setText(info.getDefaultValue());
        }
    }

    private void checkValid() {
        String value = inputValueView.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtil.showToast(R.string.input_correct_value_range);
            return;
        }
        BigDecimal inputValue;
        try {
            // Text such as a lone minus sign or decimal point fails to parse and gets the same
            // range message as an out-of-range number.
            inputValue = new BigDecimal(value);
        } catch (NumberFormatException e) {
            ToastUtil.showToast(R.string.input_correct_value_range);
            return;
        }
        if ("pFactorLimitSet".equals(info.getParamKey())) {  //cosφ节点，输入可为负值，因此需要转换绝对值
            inputValue = inputValue.abs();
        }
        BigDecimal minvalue = info.getMinvalue();
        BigDecimal maxValue = info.getMaxvalue();
        // Both bounds are inclusive, and compareTo ignores scale, so with max 1 an entry of 1.00
        // passes. For pFactorLimitSet an entry of -0.9 has become 0.9 here and passes a 0.8 to 1
        // range.
        if (inputValue.compareTo(minvalue) < 0 || inputValue.compareTo(maxValue) > 0) {
            ToastUtil.showToast(R.string.input_correct_value_range);
            return;
        }
        // The original trimmed text, including any minus sign, is stored and sent, not the
        // absolute value used for the check.
        info.setParamValue(value);
        Map<String, String> params = new HashMap<>();
        // The request carries one entry keyed by the parameter key, plus the inverter id.
        params.put(info.getParamKey(), value);
        params.put("inverterId", info.getInverterId());
        CommonReqUtils.reqInverterControlV3(this, params);
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is supplied; the screen sends its request through CommonReqUtils directly.
        return null;
    }
}

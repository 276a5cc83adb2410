/*
 * Shows one numeric device parameter, lets the user enter a new value, and on confirm range-checks
 * and sends it. handleIntent reads the OBTParamInfo; initView and initData then fill the title,
 * current value, unit and allowed range. onClick routes the confirm tap to checkValid. A valid
 * value is stored on the same OBTParamInfo, sent over Bluetooth, and broadcast as a
 * "bluetooth_input_param" event; BluetoothSecondaryLevelSettingActivity listens for that event to
 * refresh its row.
 */
package com.belsatra.activity.bluetooth;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.bluetooth.OBTParamInfo;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.bluetooth.BlueGroupUnpackUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class BluetoothInputSettingActivity extends BaseActivity {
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
    private OBTParamInfo obtParamInfo;

    @Override
    public void handleIntent() {
       Intent intent= getIntent();
       if(intent==null){
           return;
       }
       // With no intent, obtParamInfo stays null. initView dereferences it without a check, so it
       // depends on this extra being present.
       obtParamInfo=(OBTParamInfo)intent.getSerializableExtra("key_select_model");
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBarMarginTop(R.id.titleLayout)
                .statusBarDarkFont(true)
                .init();

        // A non-empty selectTitle wins; otherwise the title is a string resource looked up by the
        // parameter key.
        if(!TextUtils.isEmpty(obtParamInfo.getSelectTitle())){
            titleView.setText(obtParamInfo.getSelectTitle());
        }else {
            titleView.setText(AppUtils.getStrByStrKey(this,obtParamInfo.getParamKey()));
        }
        rightView.setText(R.string.sure);
    }

    @Override
    public void initData() {
        if(obtParamInfo==null){
            return;
        }
        // Only parameters of type 2 get their current value, unit and range filled; any other type
        // leaves these views as the layout defines them.
        if(2!=obtParamInfo.getParamType()){
            return;
        }
        // An empty stored value is shown as "--" inside the current_value format.
        currentValueView.setText(String.format(getString(R.string.current_value),TextUtils.isEmpty(obtParamInfo.getParamValue())?"--":obtParamInfo.getParamValue()));

        if(TextUtils.isEmpty(obtParamInfo.getUnit())){
            unitView.setVisibility(View.GONE);
        }else {
            unitView.setVisibility(View.VISIBLE);
            unitView.setText(obtParamInfo.getUnit());
        }
        // Builds the range text from the BigDecimal bounds; for example min 0, max 100 and unit
        // "V" give "0V-100V", and with no unit "0-100".
        StringBuilder stringBuilder= new StringBuilder();
        if(TextUtils.isEmpty(obtParamInfo.getUnit())){
            stringBuilder.append(obtParamInfo.getMinvalue());
            stringBuilder.append("-");
            stringBuilder.append(obtParamInfo.getMaxvalue());

        }else {
            stringBuilder.append(obtParamInfo.getMinvalue());
            stringBuilder.append(obtParamInfo.getUnit());
            stringBuilder.append("-");
            stringBuilder.append(obtParamInfo.getMaxvalue());
            stringBuilder.append(obtParamInfo.getUnit());
        }

        settingRangeView.setText(String.format(getString(R.string.setting_range),stringBuilder));
    }

    @OnClick({R.id.btn_back, R.id.tv_title_right})
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_title_right:
            checkValid();
                break;
        }
    }

    private void checkValid(){
        // Surrounding spaces are trimmed, so input of only spaces counts as empty.
        String str=inputValueView.getText().toString().trim();
        if(TextUtils.isEmpty(str)){
            ToastUtil.showToast(R.string.set_empty);
            return;
        }

        BigDecimal inputValue;
        try {
            // BigDecimal accepts forms such as "12.5", "-3" or "1e2"; text that is not a number
            // throws NumberFormatException and is rejected with the range message.
            inputValue=new BigDecimal(str);
        } catch (NumberFormatException e) {
            ToastUtil.showToast(R.string.input_correct_value_range);
            return;
        }
        BigDecimal minValue=obtParamInfo.getMinvalue();
        BigDecimal maxValue=obtParamInfo.getMaxvalue();
        // Both bounds are inclusive, and compareTo ignores scale. With min 0 and max 100, "100.0"
        // passes and "100.01" is rejected.
        if(inputValue.compareTo(minValue)<0|| inputValue.compareTo(maxValue)>0){
            ToastUtil.showToast(R.string.input_correct_value_range);
            return;
        }

        // The stored display value gets the unit appended, but the Bluetooth send gets the bare
        // number. For example, "12.5" with unit "V" is stored as "12.5V" and sent as "12.5".
        String value=str;
        if(!TextUtils.isEmpty(obtParamInfo.getUnit())){
            value=str+obtParamInfo.getUnit();
        }
        obtParamInfo.setParamValue(value);
        BlueGroupUnpackUtils.sendGroup06List(this, obtParamInfo.getParamKey(), str, "bluetooth_input_param");
        // The "bluetooth_input_param" tag must match the filter in the listening screen's onEvent,
        // or that list will not update.
        EventBus.getDefault().post(new MessageEvent("bluetooth_input_param",obtParamInfo));
        ToastUtil.showToast(R.string.set_success);
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_bluetooth_input_setting;
    }
}

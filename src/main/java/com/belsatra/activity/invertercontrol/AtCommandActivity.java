/*
 * Sends a free-text AT command to one inverter. The inverter id comes from the intent, the input
 * is limited to 60 characters, and tapping the confirm text in the title bar runs checkValid.
 * checkValid trims the text, rejects empty input with a toast, and passes the command and inverter
 * id to CommonReqUtils.reqInverterControlV3.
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
import com.belsatra.utils.CommonReqUtils;
import com.belsatra.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

/**
 *AT指令界面
 */
public class AtCommandActivity extends BaseActivity {


    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.tv_title_right)
    TextView rightView;
    @Bind(R.id.inputValue)
    EditText inputValueView;

    /**
     * Stays null when there is no intent or no extra, and is then sent as a null value in the
     * request map.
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
        titleView.setText(R.string.at_command);
        rightView.setText(R.string.sure);
        //设置最大输入60
        inputValueView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
    }

    @OnClick({R.id.btn_back,
            R.id.tv_title_right})
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            checkValid();
        }

    }

    private void checkValid() {

        // The text is trimmed first, so input made only of spaces counts as empty, and leading or
        // trailing spaces are never sent.
        String inputValue = inputValueView.getText().toString().trim();
        if (TextUtils.isEmpty(inputValue)) {
            ToastUtil.showToast(R.string.input_correct_value_range);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("atCommand", inputValue);
        map.put("inverterId", inverterId);
        // The map holds atCommand and inverterId. Unlike the AFCI screen, this call passes true as
        // a third argument to reqInverterControlV3.
        CommonReqUtils.reqInverterControlV3(this, map, true);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_at_command;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}

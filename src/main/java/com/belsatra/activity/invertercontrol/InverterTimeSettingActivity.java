/*
 * Screen that sets an inverter's clock, either from a date and a time picked separately or from
 * the phone's current time when the follow switch is on. handleIntent takes the inverter id from
 * the intent, and initData shows the phone time. confirm builds one inverterDataTime value in
 * yyyy-MM-dd HH:mm:ss form and sends it with the id through CommonReqUtils. The picker callbacks
 * and the switch listener write into the same date and time fields that confirm later reads.
 */
package com.belsatra.activity.invertercontrol;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.CommonReqUtils;
import com.belsatra.utils.SwitchButton;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class InverterTimeSettingActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.tv_title_right)
    TextView rightView;
    @Bind(R.id.inverterDate)
    TextView inverterDateView;
    @Bind(R.id.inverterTime)
    TextView inverterTimeView;
    @Bind(R.id.phoneTime)
    TextView phoneTimeView;
    @Bind(R.id.followPhoneTime)
    SwitchButton followPhoneTimeView;

    /**
     * Both pickers are built on first use and then reused for the life of the activity.
     */
    private TimePickerView dateSettingPick;
    private TimePickerView timeSettingPick;

    /**
     * Read from the inverterId extra; stays null when the intent or the extra is absent.
     */
    private String inverterId;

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
        inverterId = intent.getStringExtra("inverterId");
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBarMarginTop(R.id.titleLayout)
                .statusBarDarkFont(true).init();
        titleView.setText(R.string.inverter_time);
        rightView.setText(R.string.sure);
    }

    @Override
    public void initData() {
        // Shows the phone time once; the label is not refreshed as time passes.
        initPhoneTime();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_inverter_time_setting;
    }

    @OnClick({R.id.btn_back, R.id.inverterDateLayout, R.id.inverterDate, R.id.inverterTimeLayout, R.id.inverterTime, R.id.tv_title_right})
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.inverterDateLayout || id == R.id.inverterDate) {
            // Reached from either the row layout or its text view.
            setInverterDate();
        } else if (id == R.id.inverterTimeLayout || id == R.id.inverterTime) {
            setInverterTime();
        } else if (id == R.id.tv_title_right) {
            confirm();
        }
    }

    private void confirm() {
        Map<String, String> params = new HashMap<>();
        if (followPhoneTimeView.isChecked()) { //同步手机时间
            // When the switch is on, the time is taken fresh at the moment of confirming. Whatever
            // the date and time fields hold is ignored, and no empty-field check applies.
            String phoneTime = TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
            params.put("inverterDataTime", phoneTime);
            params.put("inverterId", inverterId);
            CommonReqUtils.reqInverterControlV3(this, params);
            return;
        }
        String dateStr = inverterDateView.getText().toString().trim();
        if (TextUtils.isEmpty(dateStr)) {
            ToastUtil.showToast(R.string.set_inverter_date);
            return;
        }
        String timeStr = inverterTimeView.getText().toString().trim();
        if (TextUtils.isEmpty(timeStr)) {
            ToastUtil.showToast(R.string.set_inverter_time);
            return;
        }
        // Joining with one space gives the same yyyy-MM-dd HH:mm:ss shape as the phone-time
        // branch, provided the pickers or the switch filled the fields.
        params.put("inverterDataTime", dateStr + " " + timeStr);
        params.put("inverterId", inverterId);
        CommonReqUtils.reqInverterControlV3(this, params);
    }


    @SuppressLint("SimpleDateFormat")
    private void setInverterDate() {
        if (dateSettingPick == null) {
            // The type array selects only the year, month and day columns, and the empty labels
            // leave the wheels without unit text.
            dateSettingPick = new TimePickerBuilder(this, (date, v) -> {
                //选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(date);
                inverterDateView.setText(format);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("", "", "", "", "", "")
                    .setCancelText(getString(R.string.cancel))
                    .setCancelColor(AppUtils.getColor(this, R.color.gray_99_color))
                    .setSubmitText(getString(R.string.sure))
                    .setSubmitColor(AppUtils.getColor(this, R.color.orange_f08519_color))
                    .setSubCalSize(16)
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.0f)
                    .isAlphaGradient(true)
                    .build();
        }
        // Each opening preselects whatever the field currently shows, parsed with the same pattern
        // the callback writes.
        dateSettingPick.setDate(TimeUtils.timeStr2Calendar(inverterDateView.getText().toString().trim(), "yyyy-MM-dd"));
        dateSettingPick.show();
    }


    @SuppressLint("SimpleDateFormat")
    private void setInverterTime() {
        if (timeSettingPick == null) {
            // Built like the date picker but with hour, minute and second columns and wider line
            // spacing; its HH:mm:ss output is what setDate parses back on the next opening.
            timeSettingPick = new TimePickerBuilder(this, (date, v) -> {
                //选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                String format = sdf.format(date);
                inverterTimeView.setText(format);
            }).setType(new boolean[]{false, false, false, true, true, true})
                    .setLabel("", "", "", "", "", "")
                    .setCancelText(getString(R.string.cancel))
                    .setCancelColor(AppUtils.getColor(this, R.color.gray_99_color))
                    .setSubmitText(getString(R.string.sure))
                    .setSubmitColor(AppUtils.getColor(this, R.color.orange_f08519_color))
                    .setSubCalSize(16)
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(3.0f)
                    .isAlphaGradient(true)
                    .build();
        }
        timeSettingPick.setDate(TimeUtils.timeStr2Calendar(inverterTimeView.getText().toString().trim(), "HH:mm:ss"));
        timeSettingPick.show();
    }


    @SuppressLint("SimpleDateFormat")
    private void initPhoneTime() {
        String phoneTime = TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        phoneTimeView.setText(phoneTime);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initListener() {
        // Turning the switch off leaves the fields untouched. Turning it on fills the date, the
        // time and the phone-time label from one Date, so all three agree.
        followPhoneTimeView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                return;
            }
            Date now = Calendar.getInstance().getTime();
            String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(now);
            inverterDateView.setText(currentDate);
            String currentTime = new SimpleDateFormat("HH:mm:ss").format(now);
            inverterTimeView.setText(currentTime);
            phoneTimeView.setText(currentDate + " " + currentTime);
        });
    }
}

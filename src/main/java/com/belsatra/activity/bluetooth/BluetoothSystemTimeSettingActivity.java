/*
 * Lets the user set the inverter's date and time and sends both to the device. Tapping the date or
 * time row opens a wheel picker, built once and then reused, preset to the value currently shown.
 * Confirming writes the formatted text into the row and calls sendTime, which only sends once both
 * rows hold a full date and time, packing them into group 10 fields. The follow-phone switch fills
 * both rows, and the phone time row, from one reading of the clock and sends at once.
 */
package com.belsatra.activity.bluetooth;

import android.annotation.SuppressLint;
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
import com.belsatra.utils.SwitchButton;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.bluetooth.BlueGroupUnpackUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BluetoothSystemTimeSettingActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.inverterDate)
    TextView inverterDateView;
    @Bind(R.id.inverterTime)
    TextView inverterTimeView;
    @Bind(R.id.phoneTime)
    TextView phoneTimeView;
    @Bind(R.id.followPhoneTime)
    SwitchButton followPhoneTimeView;
    private TimePickerView timeSettingPick;//时间设置
    private TimePickerView dateSettingPick;//日期设置

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_bluetooth_system_time_setting;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBarMarginTop(R.id.titleLayout)
                .statusBarDarkFont(true).init();
        titleView.setText(R.string.system_time_setting);
    }

    @Override
    public void initData() {
        // The phone time row shows the clock once at start and is not refreshed afterwards, except
        // when the follow switch is turned on.
        initPhoneTime();
    }

    @OnClick({R.id.btn_back, R.id.inverterDate, R.id.inverterTime, R.id.inverterDateLayout, R.id.inverterTimeLayout})
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Both the text and its surrounding layout are bound to this handler, so either one
            // opens the same picker.
            case R.id.inverterDateLayout:
            case R.id.inverterDate:
                setInverterDate();
                break;
            case R.id.inverterTime:
            case R.id.inverterTimeLayout:
                setInverterTime();
                break;
        }
    }

    /**
     * 设置逆变器日期
     */
    @SuppressLint("SimpleDateFormat")
    private void setInverterDate() {
        // Built on first use and kept, so later taps reuse the same picker and its confirm
        // callback. The type flags turn on only the first three wheels, so just a date is picked.
        if (dateSettingPick == null) {
            dateSettingPick = new TimePickerBuilder(this, (date, v) -> {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String time = simpleDateFormat.format(date);
                inverterDateView.setText(time);
                sendTime();
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("", "", "", "", "", "")
                    .setCancelText(getString(R.string.cancel))
                    .setCancelColor(AppUtils.getColor(this, R.color.gray_99_color))
                    .setSubmitText(getString(R.string.sure))
                    .setSubmitColor(AppUtils.getColor(this, R.color.orange_f08519_color))
                    .setSubCalSize(16)
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2f)
                    .isAlphaGradient(true)
                    .build();
        }
        // Each time the picker opens it is preset from the text now shown, so it starts at the
        // last chosen or followed value.
        dateSettingPick.setDate(TimeUtils.timeStr2Calendar(inverterDateView.getText().toString().trim(), "yyyy-MM-dd"));
        dateSettingPick.show();
    }

    /**
     * 设置逆变器时间
     */
    @SuppressLint("SimpleDateFormat")
    private void setInverterTime() {
        // Built the same way as the date picker, but the flags turn on only the last three wheels,
        // so it picks hours, minutes and seconds formatted as HH:mm:ss.
        if (timeSettingPick == null) {
            timeSettingPick = new TimePickerBuilder(this, (date, v) -> {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                String time = simpleDateFormat.format(date);
                inverterTimeView.setText(time);
                sendTime();
            })
                    .setType(new boolean[]{false, false, false, true, true, true})
                    .setLabel("", "", "", "", "", "")
                    .setCancelText(getString(R.string.cancel))
                    .setCancelColor(AppUtils.getColor(this, R.color.gray_99_color))
                    .setSubmitText(getString(R.string.sure))
                    .setSubmitColor(AppUtils.getColor(this, R.color.orange_f08519_color))
                    .setSubCalSize(16)
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(3f)
                    .isAlphaGradient(true)
                    .build();
        }
        timeSettingPick.setDate(TimeUtils.timeStr2Calendar(inverterTimeView.getText().toString().trim(), "HH:mm:ss"));
        timeSettingPick.show();
    }

    /**
     * Writes the inverter date and time shown, once both are set, to the device (two-digit year).
     */
    private void sendTime() {
        // An empty row splits to a single element, so the length check below stops sending until
        // both pickers, or the follow switch, have filled their rows.
        String[] date = inverterDateView.getText().toString().trim().split("-");
        String[] time = inverterTimeView.getText().toString().trim().split(":");
        if (date.length != 3 || time.length != 3) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The year is parsed and reduced modulo 100 to its last two digits, which also drops a
        // leading zero. The other parts are sent as the text holds them, so a month of 05 stays
        // 05.
        map.put("system_time_year", String.valueOf(Integer.parseInt(date[0]) % 100));
        map.put("system_time_month", date[1]);
        map.put("system_time_date", date[2]);
        map.put("system_time_hour", time[0]);
        map.put("system_time_min", time[1]);
        map.put("system_time_sec", time[2]);
        // The map keys name the device fields, and system_time_setting is passed as the label for
        // this write.
        BlueGroupUnpackUtils.sendGroup10List(this, map, "system_time_setting");
    }

    /**
     * 初始化手机时间
     */
    @SuppressLint("SimpleDateFormat")
    private void initPhoneTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        phoneTimeView.setText(format.format(Calendar.getInstance().getTime()));
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void initListener() {
        // Only turning the switch on does anything; turning it off leaves the rows as they are.
        // One Date is formatted twice, so the date and time rows come from the same instant and
        // the phone row matches them.
        followPhoneTimeView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                Date date = Calendar.getInstance().getTime();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = simpleDateFormat.format(date);
                inverterDateView.setText(dateStr);

                simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                String timeStr = simpleDateFormat.format(date);
                inverterTimeView.setText(timeStr);
                phoneTimeView.setText(dateStr + " " + timeStr);
                // Both rows were just filled with three-part text, so this call always passes
                // sendTime's length check and writes to the device.
                sendTime();
            }
        });
    }
}

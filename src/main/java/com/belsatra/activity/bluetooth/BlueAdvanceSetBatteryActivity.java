/*
 * Shows ten inverter and battery readings fetched over Bluetooth. initData asks for ten named
 * parameters through BlueGroupUnpackUtils, tagging the request with a page key; replies come back
 * as MessageEvents on EventBus and Event copies them into the text views by position. The activity
 * registers on EventBus in initView and unregisters in onDestroy, so replies are only handled
 * while it exists.
 */
package com.belsatra.activity.bluetooth;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.bluetooth.BlueGroupUnpackUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlueAdvanceSetBatteryActivity extends BaseActivity {
    @Bind(R.id.view_title)
    View viewTitle;
    @Bind(R.id.tvDcBusVoltage)
    TextView tvDcBusVoltage;
    @Bind(R.id.tvInitialSetupState)
    TextView tvInitialSetupState;
    @Bind(R.id.tvHeatSinkTemperature)
    TextView tvHeatSinkTemperature;
    @Bind(R.id.tvBatteryTemperature)
    TextView tvBatteryTemperature;
    @Bind(R.id.tvOverTemperatureLimitLoad)
    TextView tvOverTemperatureLimitLoad;
    @Bind(R.id.tvOverFrequencyLimitLoad)
    TextView tvOverFrequencyLimitLoad;
    @Bind(R.id.tvOverVoltageLimitLoad)
    TextView tvOverVoltageLimitLoad;
    @Bind(R.id.tvReactivePowerLimitLoad)
    TextView tvReactivePowerLimitLoad;
    @Bind(R.id.tvLowFrequencyLimitLoad)
    TextView tvLowFrequencyLimitLoad;
    @Bind(R.id.tvPowerSoftStartEnd)
    TextView tvPowerSoftStartEnd;

    @Override
    public void initView() {
        super.initView();
        // The spacer view gets the status bar's height so content below it is not drawn under the
        // bar after switching to full screen.
        LayoutUtil.fullScreen(this);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        viewTitle.setLayoutParams(layoutParams);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The views in Event are listed in this same key order, index 0 for dc_bus_voltage through
        // index 9 for power_soft_start_end.
        List<String> list = new ArrayList<>();
        list.add("dc_bus_voltage");
        list.add("initial_setup_state_of_inv");
        list.add("heatsink_temperature");
        list.add("battery_temperature");
        list.add("over_temperature_limit_load");
        list.add("over_frequency_limit_load");
        list.add("over_voltage_limit_load");
        list.add("reactive_power_limit_load");
        list.add("low_frequency_limit_load");
        list.add("power_soft_start_end");

        // BLUE_BATTERY_INVERTER tags this request; Event only fills the views for replies whose message equals
        // it.
        BlueGroupUnpackUtils.sendGroup04List(this, list, Constants.BluePageKey.BLUE_BATTERY_INVERTER);

    }

    /**
     * Only the back button is bound to this handler; it closes the screen.
     */
    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        Log.i("www", "Event: " + messageEvent.getMessage() + messageEvent.getBlueInfoList().size());
        // Events tagged with any other page key are ignored; a matching one needs at least ten
        // entries in its list, since indices 0 to 9 are read.
        if (messageEvent.getMessage().equals(Constants.BluePageKey.BLUE_BATTERY_INVERTER)) {
            for (int i = 0; i < messageEvent.getBlueInfoList().size(); i++) {
                Log.i("www", messageEvent.getBlueInfoList().get(i).getValue());
                // Each pass writes all ten views from fixed indices, so the result after the loop
                // is the same as after one pass.
                tvDcBusVoltage.setText(messageEvent.getBlueInfoList().get(0).getValue());
                tvInitialSetupState.setText(messageEvent.getBlueInfoList().get(1).getValue());
                tvHeatSinkTemperature.setText(messageEvent.getBlueInfoList().get(2).getValue());
                tvBatteryTemperature.setText(messageEvent.getBlueInfoList().get(3).getValue());
                tvOverTemperatureLimitLoad.setText(messageEvent.getBlueInfoList().get(4).getValue());
                tvOverFrequencyLimitLoad.setText(messageEvent.getBlueInfoList().get(5).getValue());
                tvOverVoltageLimitLoad.setText(messageEvent.getBlueInfoList().get(6).getValue());
                tvReactivePowerLimitLoad.setText(messageEvent.getBlueInfoList().get(7).getValue());
                tvLowFrequencyLimitLoad.setText(messageEvent.getBlueInfoList().get(8).getValue());
                tvPowerSoftStartEnd.setText(messageEvent.getBlueInfoList().get(9).getValue());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops replies for this page from reaching the views of a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int provideContentViewId() {
        // Shares its layout with BlueAdvanceInverterSetActivity.
        return R.layout.aty_blue_advance_set;
    }

    @Override
    protected BasePresenter createPresenter() {

        return null;
    }
}

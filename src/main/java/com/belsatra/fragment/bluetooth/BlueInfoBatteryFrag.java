/*
 * Shows battery readings requested by key and lets the user expand three detail sections. loadData
 * sends fifteen keys through BlueGroupUnpackUtils, tagged with the battery page key, and then
 * registers with EventBus. Event later receives MessageEvent objects on the main thread, keeps
 * those tagged for this page and copies each reply value into its text view by position. onClick
 * flips the three isShow flags to expand or collapse a section, or opens the advanced settings
 * activity. onDestroy unregisters.
 */
package com.belsatra.fragment.bluetooth;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.activity.bluetooth.BlueAdvanceSetBatteryActivity;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.utils.bluetooth.BlueGroupUnpackUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Has no presenter; all state lives in the bound views and the three section flags.
 */
public class BlueInfoBatteryFrag extends BaseFragment {

    @Bind(R.id.tv_battery)
    TextView tvBattery;
    @Bind(R.id.tv_fang)
    TextView tvFang;
    @Bind(R.id.tvYesterdayCharge)
    TextView tvYesterdayCharge;
    @Bind(R.id.tvTodayCharge)
    TextView tvTodayCharge;
    @Bind(R.id.tvTotalCharge)
    TextView tvTotalCharge;
    @Bind(R.id.tvYesterdayDischarge)
    TextView tvYesterdayDischarge;
    @Bind(R.id.tvTodayDischarge)
    TextView tvTodayDischarge;
    @Bind(R.id.tvTotalDischarge)
    TextView tvTotalDischarge;
    @Bind(R.id.lnBatteryBms)
    LinearLayout lnBatteryBms;
    @Bind(R.id.imgBatteryBms)
    ImageView imgBatteryBms;
    @Bind(R.id.lnBatteryBmsContent)
    LinearLayout lnBatteryBmsContent;
    @Bind(R.id.lnBatteryInverter)
    LinearLayout lnBatteryInverter;
    @Bind(R.id.imgBatteryInverter)
    ImageView imgBatteryInverter;
    @Bind(R.id.lnBatteryInverterContent)
    LinearLayout lnBatteryInverterContent;
    @Bind(R.id.viewBatteryBms)
    View viewBatteryBms;
    @Bind(R.id.viewBatteryInverter)
    View viewBatteryInverter;
    @Bind(R.id.viewCharge)
    View viewCharge;
    @Bind(R.id.imgCharge)
    ImageView imgCharge;
    @Bind(R.id.lnChargeContent)
    LinearLayout lnChargeContent;
    @Bind(R.id.tvChargeCurrentSet)
    TextView tvChargeCurrentSet;
    @Bind(R.id.tvDischargeCurrentLimit)
    TextView tvDischargeCurrentLimit;
    @Bind(R.id.tvSoc)
    TextView tvSoc;
    @Bind(R.id.tvSoh)
    TextView tvSoh;
    @Bind(R.id.tvBatteryVoltage)
    TextView tvBatteryVoltage;
    @Bind(R.id.tvBatteryCurrent)
    TextView tvBatteryCurrent;
    @Bind(R.id.tvInverterBatteryVoltage)
    TextView tvInverterBatteryVoltage;
    @Bind(R.id.tvInverterBatteryCurrent)
    TextView tvInverterBatteryCurrent;
    @Bind(R.id.tvInverterBatteryPower)
    TextView tvInverterBatteryPower;

    /**
     * Each flag records whether one section is expanded: isShow0 pairs with lnCharge, isShow1 with
     * lnBatteryBms, isShow2 with lnBatteryInverter. All start false, so the first tap on a row
     * takes the expand branch.
     */
    private boolean isShow0 = false, isShow1 = false, isShow2 = false;


    @Override
    protected BasePresenter createPresenter() {
        // Returning null means no presenter is created, and nothing in this fragment calls one.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.frag_blue_info_battery;
    }

    @Override
    protected void loadData() {
        // The request goes out before the subscriber is registered; Event is not sticky, so a
        // reply posted before register runs would not reach it.
        initSendKey();
        // EventBus.register throws if this object is already registered, so the guard lets
        // loadData run more than once without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 初始化控制解码key
     */
    private void initSendKey() {
        // Order matters here. Event reads the reply by index, so key i must line up with the view
        // filled from index i. battery_charge_power at 0 feeds both tvFang and
        // tvInverterBatteryPower.
        List<String> list = new ArrayList<>();
        list.add("battery_charge_power");
        list.add("yesterday_battery_charge_energy");
        list.add("daily_battery_charge_energy");
        list.add("total_battery_charge_energy");
        list.add("yesterday_battery_discharge_energy");
        list.add("daily_battery_discharge_energy");
        list.add("total_battery_discharge_energy");
        list.add("charge_current_limit");
        list.add("discharge_current_limit");
        list.add("soc_value");
        list.add("soh_value");
        list.add("battery_voltage_bms");
        list.add("battery_current_bms");
        list.add("battery_voltage");
        list.add("battery_current");
        // Event accepts only events whose message equals this same BLUE_BATTERY key.
        BlueGroupUnpackUtils.sendGroup04List(getActivity(), list, Constants.BluePageKey.BLUE_BATTERY);
    }

    @OnClick({R.id.lnCharge, R.id.lnBatteryBms, R.id.lnBatteryInverter, R.id.lnAdvanced})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lnCharge:
                // Collapse sets the down arrow, hides the content, shows viewCharge and clears the
                // flag, and expand does the reverse. Trace: isShow0 is false, a tap shows
                // lnChargeContent, hides viewCharge and sets it true; a second tap restores both.
                if (isShow0) {
                    imgCharge.setImageResource(R.drawable.add_sta_more_down);
                    lnChargeContent.setVisibility(View.GONE);
                    viewCharge.setVisibility(View.VISIBLE);
                    isShow0 = false;
                } else {
                    imgCharge.setImageResource(R.drawable.add_sta_more_up);
                    lnChargeContent.setVisibility(View.VISIBLE);
                    viewCharge.setVisibility(View.GONE);
                    isShow0 = true;
                }
                break;
            case R.id.lnBatteryBms:
                // Same toggle as the charge section, driven by isShow1.
                if (isShow1) {
                    imgBatteryBms.setImageResource(R.drawable.add_sta_more_down);
                    lnBatteryBmsContent.setVisibility(View.GONE);
                    viewBatteryBms.setVisibility(View.VISIBLE);
                    isShow1 = false;
                } else {
                    imgBatteryBms.setImageResource(R.drawable.add_sta_more_up);
                    lnBatteryBmsContent.setVisibility(View.VISIBLE);
                    viewBatteryBms.setVisibility(View.GONE);
                    isShow1 = true;
                }
                break;
            case R.id.lnBatteryInverter:
                // Same toggle again, driven by isShow2.
                if (isShow2) {
                    imgBatteryInverter.setImageResource(R.drawable.add_sta_more_down);
                    lnBatteryInverterContent.setVisibility(View.GONE);
                    viewBatteryInverter.setVisibility(View.VISIBLE);
                    isShow2 = false;
                } else {
                    imgBatteryInverter.setImageResource(R.drawable.add_sta_more_up);
                    lnBatteryInverterContent.setVisibility(View.VISIBLE);
                    viewBatteryInverter.setVisibility(View.GONE);
                    isShow2 = true;
                }
                break;
            case R.id.lnAdvanced:
                // Opens BlueAdvanceSetBatteryActivity with no extras; the fragment stays
                // registered while it is covered.
                startActivity(new Intent(getActivity(), BlueAdvanceSetBatteryActivity.class));
                break;

            default:
                break;
        }
    }

    /**
     * 数据返回处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // This log runs before the page check and calls size on the list, so every MessageEvent
        // posted on the bus must carry a non-null list or this subscriber throws
        // NullPointerException.
        Log.i("www", "Event: " + event.getMessage() + event.getBlueInfoList().size());
        // Any other message is ignored, and a null message throws NullPointerException on equals.
        if (event.getMessage().equals(Constants.BluePageKey.BLUE_BATTERY)) {
            // An empty list skips the body and leaves the views unchanged. A non-empty reply needs
            // at least 15 entries, or the fixed indexes throw IndexOutOfBoundsException. Each pass
            // writes the same values.
            for (int i = 0; i < event.getBlueInfoList().size(); i++) {
                Log.i("www", event.getBlueInfoList().get(i).getValue());
                tvFang.setText(event.getBlueInfoList().get(0).getValue());
                tvYesterdayCharge.setText(event.getBlueInfoList().get(1).getValue());
                tvTodayCharge.setText(event.getBlueInfoList().get(2).getValue());
                tvTotalCharge.setText(event.getBlueInfoList().get(3).getValue());
                tvYesterdayDischarge.setText(event.getBlueInfoList().get(4).getValue());
                tvTodayDischarge.setText(event.getBlueInfoList().get(5).getValue());
                tvTotalDischarge.setText(event.getBlueInfoList().get(6).getValue());
                tvChargeCurrentSet.setText(event.getBlueInfoList().get(7).getValue());
                tvDischargeCurrentLimit.setText(event.getBlueInfoList().get(8).getValue());
                tvSoc.setText(event.getBlueInfoList().get(9).getValue());
                // Index 9 is soc_value, so tvBattery mirrors tvSoc. For a reply of 15 entries the
                // last index read is 14, battery_current, which is shown in
                // tvInverterBatteryCurrent.
                tvBattery.setText(event.getBlueInfoList().get(9).getValue());
                tvSoh.setText(event.getBlueInfoList().get(10).getValue());
                // Indexes 11 and 12 are the keys ending in _bms and go to the tvBattery fields; 13
                // and 14, without that suffix, go to the inverter fields.
                tvBatteryVoltage.setText(event.getBlueInfoList().get(11).getValue());
                tvBatteryCurrent.setText(event.getBlueInfoList().get(12).getValue());
                tvInverterBatteryVoltage.setText(event.getBlueInfoList().get(13).getValue());
                tvInverterBatteryCurrent.setText(event.getBlueInfoList().get(14).getValue());
                tvInverterBatteryPower.setText(event.getBlueInfoList().get(0).getValue());
            }

        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in loadData; after this no MessageEvent reaches Event for this
        // instance.
        EventBus.getDefault().unregister(this);
    }
}

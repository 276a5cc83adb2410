/*
 * Shows seven load measurements read over Bluetooth. loadData sends a list of seven keys through
 * BlueGroupUnpackUtils.sendGroup04List, tagged BLUE_LOAD, and registers with EventBus. Event
 * writes the returned values into the TextViews only for events whose message is BLUE_LOAD. The
 * flow matches BlueInfoGridFrag's request-and-subscribe pattern, and onDestroy ends the
 * subscription.
 */
package com.belsatra.fragment.bluetooth;

import android.util.Log;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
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

public class BlueInfoLoadFrag extends BaseFragment {


    @Bind(R.id.tvOffGridOutputVoltage)
    TextView tvOffGridOutputVoltage;
    @Bind(R.id.tvOffGridOutputCurrent)
    TextView tvOffGridOutputCurrent;
    @Bind(R.id.tvOffGridOutputPower)
    TextView tvOffGridOutputPower;
    @Bind(R.id.tvLoadActivePower)
    TextView tvLoadActivePower;
    @Bind(R.id.tvLoadReactivePower)
    TextView tvLoadReactivePower;
    @Bind(R.id.tvNoBypassOverLoadOccurs)
    TextView tvNoBypassOverLoadOccurs;
    @Bind(R.id.tvLoadPercentage)
    TextView tvLoadPercentage;

    @Override
    protected int provideContentViewId() {
        return R.layout.frag_blue_info_load;
    }

    @Override
    protected void loadData() {
        initSendKey();
        // The check avoids the exception EventBus throws when the same object is registered twice,
        // in case loadData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }


    private void initSendKey() {
        List<String> stringList=new ArrayList<>();
        // List position is the contract with Event: the value at index i of the result list goes
        // to the view filled from get(i), from index 0 on tvOffGridOutputVoltage to index 6 on
        // tvLoadPercentage.
        stringList.add("load_voltage");
        stringList.add("load_current");
        stringList.add("load_frequency");
        stringList.add("load_power_off_grid");
        stringList.add("output_load_reactive_power_of_off_grid");
        stringList.add("no_bypass_overload_occur");
        stringList.add("load_percentage");
        BlueGroupUnpackUtils.sendGroup04List(getActivity(),stringList,Constants.BluePageKey.BLUE_LOAD);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        Log.i("www","Event: "+event.getMessage()+event.getBlueInfoList().size());

        // Grid page results also arrive here, because both fragments subscribe to MessageEvent;
        // the key comparison discards them.
        if (event.getMessage().equals(Constants.BluePageKey.BLUE_LOAD)) {
            // With an empty list nothing is written; a non-empty list must hold at least seven
            // entries for the fixed get(0) to get(6) reads.
            for (int i = 0; i < event.getBlueInfoList().size(); i++) {
                Log.i("www",event.getBlueInfoList().get(i).getValue());
                tvOffGridOutputVoltage.setText(event.getBlueInfoList().get(0).getValue());
                tvOffGridOutputCurrent.setText(event.getBlueInfoList().get(1).getValue());
                tvOffGridOutputPower.setText(event.getBlueInfoList().get(2).getValue());
                tvLoadActivePower.setText(event.getBlueInfoList().get(3).getValue());
                tvLoadReactivePower.setText(event.getBlueInfoList().get(4).getValue());
                tvNoBypassOverLoadOccurs.setText(event.getBlueInfoList().get(5).getValue());
                tvLoadPercentage.setText(event.getBlueInfoList().get(6).getValue());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in loadData, so a destroyed fragment stops
        // receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}

/*
 * Shows seven grid measurements read over Bluetooth. loadData passes a list of seven keys to
 * BlueGroupUnpackUtils.sendGroup04List, tagged with the BLUE_GRID page key, and then subscribes to
 * EventBus. Answers come back as MessageEvent objects, and Event copies their values into the
 * TextViews when the event's message matches that same key. The subscription is dropped in
 * onDestroy.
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

public class BlueInfoGridFrag extends BaseFragment {



    @Bind(R.id.tvGridCurrent)
    TextView tvGridCurrent;
    @Bind(R.id.tvGridVoltageLimit)
    TextView tvGridVoltageLimit;
    @Bind(R.id.tvGridFrequency)
    TextView tvGridFrequency;
    @Bind(R.id.tvActivePower)
    TextView tvActivePower;
    @Bind(R.id.tvInspectingPower)
    TextView tvInspectingPower;
    @Bind(R.id.tvReactivePower)
    TextView tvReactivePower;
    @Bind(R.id.tvPowerFactor)
    TextView tvPowerFactor;

    @Override
    protected int provideContentViewId() {
        return R.layout.frag_blue_info_grid;
    }


    @Override
    protected void loadData() {
        initSendKey();
        // EventBus throws when the same subscriber is registered twice, so this check lets
        // loadData run more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }



    private void initSendKey() {
        List<String> stringList=new ArrayList<>();
        // Key order fixes display order: Event puts result index 0 into the current view, index 1
        // into the line voltage view, and so on up to index 6 for the power factor view.
        stringList.add("grid_current_a");
        stringList.add("grid_line_voltage_ab");
        stringList.add("grid_frequency");
        stringList.add("active_power");
        stringList.add("output_apparent_power");
        stringList.add("output_reactive_power");
        stringList.add("power_factor");
       BlueGroupUnpackUtils.sendGroup04List(getActivity(),stringList,Constants.BluePageKey.BLUE_GRID);
    }


    /**
     * MAIN mode delivers on the Android main thread, which the setText calls need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        Log.i("www","Event: "+event.getMessage()+event.getBlueInfoList().size());

        // Each MessageEvent reaches every registered subscriber, BlueInfoLoadFrag included, so
        // this check keeps other pages' results out of these views.
        if (event.getMessage().equals(Constants.BluePageKey.BLUE_GRID)) {
                // An empty list skips the body and leaves the old text; otherwise the fixed reads
                // at indices 0 to 6 need at least seven entries.
                for (int i = 0; i < event.getBlueInfoList().size(); i++) {
                    Log.i("www",event.getBlueInfoList().get(i).getValue());
                    tvGridCurrent.setText(event.getBlueInfoList().get(0).getValue());
                    tvGridVoltageLimit.setText(event.getBlueInfoList().get(1).getValue());
                    tvGridFrequency.setText(event.getBlueInfoList().get(2).getValue());
                    tvActivePower.setText(event.getBlueInfoList().get(3).getValue());
                    tvInspectingPower.setText(event.getBlueInfoList().get(4).getValue());
                    tvReactivePower.setText(event.getBlueInfoList().get(5).getValue());
                    tvPowerFactor.setText(event.getBlueInfoList().get(6).getValue());
                }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}

/*
 * Shows a list of Bluetooth advanced setting parameters, either the inverter list or the charger
 * list, chosen by an intent extra. handleIntent reads the type, initView builds the list and its
 * adapter, and initData loads the matching parameter list into that adapter. While the screen
 * lives it is registered on EventBus, and parameter edits posted as MessageEvents overwrite the
 * value of the entry with the same key and refresh the list.
 */
package com.belsatra.activity.bluetooth;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.adapter.bluetooth.BluetoothSettingRecAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.bluetooth.OBTParamInfo;
import com.belsatra.mvp.view.RecycleViewCommonDivider;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.bluetooth.BlueToothDataUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdvancedSettingActivity extends BaseActivity {

    public static final String KEY_SETTING_TYPE = "key_setting_type";//0:逆变器高级设置  1:充电桩高级设置
    private static final int REQUEST_CODE = 1001;

    @Bind(R.id.tv_title)
    TextView titleView;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Stays 0 unless handleIntent reads another value; initData only loads a list for 0 or 1, so
     * any other value leaves the list empty.
     */
    private int type = 0;

    private BluetoothSettingRecAdapter settingRecAdapter;

    /**
     * Runs on the main thread. Only the two parameter messages are handled; the first entry whose
     * paramKey equals the event's takes its value, e.g. an event with key K and value 5 sets 5 on
     * the first listed item keyed K, and any later item also keyed K keeps its old value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event == null) {
            return;
        }

        String op = event.getMessage();
        if (!"bluetooth_select_param".equals(op) && !"bluetooth_input_param".equals(op)) {
            return;
        }

        OBTParamInfo paramInfo = event.getParamInfo();
        if (paramInfo == null) {
            return;
        }

        // The same list is changed in place and passed back to setList so the adapter redraws;
        // with no matching key it is re-set unchanged.
        List<OBTParamInfo> paramInfoList = settingRecAdapter.getData();
        for (OBTParamInfo item : paramInfoList) {
            if (item == null) {
                continue;
            }
            if (paramInfo.getParamKey().equals(item.getParamKey())) {
                item.setParamValue(paramInfo.getParamValue());
                break;
            }
        }
        settingRecAdapter.setList(paramInfoList);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_advanced_setting;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Registration here is undone in onDestroy; settingRecAdapter, created below, must exist
        // before initData or onEvent use it.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).titleBarMarginTop(R.id.titleLayout).statusBarDarkFont(true).init();
        titleView.setText(R.string.advanced_setting);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        RecycleViewCommonDivider divider = new RecycleViewCommonDivider(getResources(), R.color.gray_f5_color, R.dimen.default_list_item_divider, RecyclerView.VERTICAL);
        recyclerView.addItemDecoration(divider);

        settingRecAdapter = new BluetoothSettingRecAdapter();
        recyclerView.setAdapter(settingRecAdapter);
    }

    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A missing extra or a null intent leaves the inverter type, 0.
        type = intent.getIntExtra(KEY_SETTING_TYPE, 0);
    }

    @Override
    public void initData() {
        if (type == 0) {
            initInverterSetting();
        } else if (type == 1) {
            initChargeSetting();
        }
    }

    @OnClick({R.id.btn_back})
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        int resId = view.getId();
        if (resId == R.id.btn_back) {
            finish();
        }
    }


    /**
     * 逆变器高级设置
     */
    private void initInverterSetting() {
        List<OBTParamInfo> list = BlueToothDataUtils.getInverterAdvancedSettingList(this);
        // An empty result returns early and leaves the adapter as it was.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        settingRecAdapter.setList(list);
    }


    /**
     * 充电桩高级设置
     */
    private void initChargeSetting() {
        List<OBTParamInfo> list = BlueToothDataUtils.getChargeAdvancedSettingList(this);
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        settingRecAdapter.setList(list);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

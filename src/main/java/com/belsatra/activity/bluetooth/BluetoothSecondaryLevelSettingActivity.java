/*
 * Shows one group of device settings as a list, chosen by an integer type passed in the intent.
 * Types 0 to 5 each set a title and load a matching list from BlueToothDataUtils; types 0 and 1
 * also add a footer that opens AdvancedSettingActivity. The activity registers with EventBus in
 * initView and unregisters in onDestroy. While registered, it takes select and input events from
 * the edit screens and copies the new value into the row with the same parameter key.
 */
package com.belsatra.activity.bluetooth;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.bluetooth.BluetoothSettingRecAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.bluetooth.OBTParamInfo;
import com.belsatra.mvp.view.RecycleViewCommonDivider;
import com.belsatra.utils.bluetooth.BlueToothDataUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BluetoothSecondaryLevelSettingActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private BluetoothSettingRecAdapter settingRecAdapter;
    /**
     * Intent key for the settings group. The footer clicks pass the same literal text to
     * AdvancedSettingActivity.
     */
    public static final String KEY_SETTING_TYPE="key_setting_type";
    private int settingType;

    @Override
    public void handleIntent() {
        Intent intent= getIntent();
        if(intent==null){
            return;
        }
        // A missing extra gives 0, so the inverter group is the default.
        settingType=intent.getIntExtra(KEY_SETTING_TYPE,0);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).titleBarMarginTop(R.id.titleLayout)
                .statusBarDarkFont(true)
                .init();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewCommonDivider(getResources(), R.color.gray_f5_color, R.dimen.default_list_item_divider, RecyclerView.VERTICAL));
        settingRecAdapter = new BluetoothSettingRecAdapter();
        recyclerView.setAdapter(settingRecAdapter);
    }

    /**
     * Delivered on the main thread because it changes adapter data and redraws the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        String msg = messageEvent.getMessage();
        // Only the two tags posted by the select and input edit screens pass;
        // BluetoothInputSettingActivity posts "bluetooth_input_param".
        if (!"bluetooth_select_param".equals(msg) && !"bluetooth_input_param".equals(msg)) {
            return;
        }

        OBTParamInfo paramInfo = messageEvent.getParamInfo();
        if (paramInfo == null) {
            return;
        }

        // The adapter's own list is edited in place, then passed back to setList so the list
        // redraws with the new value.
        List<OBTParamInfo> obtParamInfoList = settingRecAdapter.getData();
        for (OBTParamInfo info : obtParamInfoList) {
            if (info == null) {
                continue;
            }
            if(paramInfo.getParamKey().equals(info.getParamKey())){
                info.setParamValue(paramInfo.getParamValue());
                // Stops at the first row whose key matches; a duplicate key further down keeps its
                // old value.
                break;
            }
        }

        settingRecAdapter.setList(obtParamInfoList);
    }

    @Override
    public void initData() {
        // A type outside 0 to 5 leaves both the title and the list empty.
        if(settingType==0){
            titleView.setText(R.string.inverter_settings);
            initInverterSetting();
        }else  if(settingType==1){
            titleView.setText(R.string.charge_and_discharge_settings);
            initChargeDischargeSetting();
        }else  if(settingType==2){
            titleView.setText(R.string.communication_settings);
            initCommunicationSettings();
        }else  if(settingType==3){
            titleView.setText(R.string.compensation_settings);
            initCompensationSetting();
        }else  if(settingType==4){
            titleView.setText(R.string.debug_settings);
            initDebugSetting();
        }else  if(settingType==5){
            titleView.setText(R.string.others_settings);
            initOthersSetting();
        }
    }

    private void initInverterSetting(){
        // Inflated without a parent, then attached as the adapter's footer before the rows are
        // set.
        View footerView= LayoutInflater.from(this).inflate(R.layout.footer_bluetooth_first_level_setttinbg,null);
        TextView textView=footerView.findViewById(R.id.footerStr);
        textView.setText(R.string.advanced_setting);
        settingRecAdapter.setFooterView(footerView);
        settingRecAdapter.setList(BlueToothDataUtils.getInverterSettingList(this));
        footerView.setOnClickListener(view -> {
            Intent intent=new Intent(this,AdvancedSettingActivity.class);
            // Passes this group's type on, so the advanced screen opens the inverter group. The
            // charge/discharge footer passes 1 in the same way.
            intent.putExtra("key_setting_type",0);
            startActivity(intent);
        });
    }

    private void initChargeDischargeSetting(){
        View footerView= LayoutInflater.from(this).inflate(R.layout.footer_bluetooth_first_level_setttinbg,null);
        TextView textView=footerView.findViewById(R.id.footerStr);
        textView.setText(R.string.advanced_setting);
        settingRecAdapter.setFooterView(footerView);
        settingRecAdapter.setList(BlueToothDataUtils.getChargeDischargeSetting(this));

        footerView.setOnClickListener(view -> {
            Intent intent=new Intent(this,AdvancedSettingActivity.class);
            intent.putExtra("key_setting_type",1);
            startActivity(intent);
        });
    }

    private void initCommunicationSettings(){
        // The communication, compensation, debug and other groups have no footer, so they offer no
        // way into the advanced screen.
        settingRecAdapter.setList(BlueToothDataUtils.getCommunicationSettingsList(this));
    }

    private void initCompensationSetting(){
        settingRecAdapter.setList(BlueToothDataUtils.getCompensationSettingsList(this));
    }

    private void initDebugSetting(){
        settingRecAdapter.setList(BlueToothDataUtils.getDebugSettingsList(this));
    }

    private void initOthersSetting(){
        settingRecAdapter.setList(BlueToothDataUtils.getOthersSettingsList(this));
    }

    @Override
    public void initListener() {
        // The back button is looked up directly because the binder does not bind it.
        findViewById(R.id.btn_back).setOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so no further events reach this finished screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }



    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_bluetooth_secondary_level_setting;
    }
}

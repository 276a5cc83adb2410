/*
 * Shows the first-level Bluetooth settings as a list with a header, and a footer labelled for
 * equipment upgrade. Taps on boot-up and shut-down open confirmation dialogs, and the back button
 * closes the screen. initView creates the adapter and list, and initData then fills them, so
 * initView must run first.
 */
package com.belsatra.activity.bluetooth;

import android.view.LayoutInflater;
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
import com.belsatra.mvp.view.RecycleViewCommonDivider;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.bluetooth.BlueToothDataUtils;
import com.gyf.immersionbar.ImmersionBar;

public class BluetoothFirstLevelSettingActivity extends BaseActivity {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.tv_title)
    TextView titleView;

    private BluetoothSettingRecAdapter bluetoothSettingRecAdapter;

    @Override
    public void initView() {
        //沉浸式
        ImmersionBar.with(this).titleBarMarginTop(R.id.titleLayout).statusBarDarkFont(true).init();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Each divider uses the gray color and the default divider size from resources.
        recyclerView.addItemDecoration(new RecycleViewCommonDivider(getResources(), R.color.gray_f5_color, R.dimen.default_list_item_divider, LinearLayoutManager.VERTICAL));
        bluetoothSettingRecAdapter = new BluetoothSettingRecAdapter();
        recyclerView.setAdapter(bluetoothSettingRecAdapter);
    }

    @Override
    public void initData() {
        // The rows come from BlueToothDataUtils, built from this activity's context.
        bluetoothSettingRecAdapter.setList(BlueToothDataUtils.getFirstLevelSettingList(this));
        View itemView = LayoutInflater.from(this).inflate(R.layout.header_bluetooth_first_level_setting,null);
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_bluetooth_first_level_setttinbg,null);
        // The footer's text view is relabelled with the equipment upgrade string.
        TextView tv = footerView.findViewById(R.id.footerStr);
        tv.setText(R.string.equipment_upgrade);
        bluetoothSettingRecAdapter.addHeaderView(itemView);
        bluetoothSettingRecAdapter.setFooterView(footerView);
        // Only views with these three ids send child-click events to the listener below.
        bluetoothSettingRecAdapter.addChildClickViewIds(R.id.bootUp, R.id.shutDown,R.id.footerStr);
        bluetoothSettingRecAdapter.setOnItemChildClickListener((adapter, view, position) ->{
            // The branch is chosen by the clicked view's id. For example, a tap on bootUp opens
            // the boot-up dialog, and a tap on shutDown opens the shut-down dialog.
            int viewId = view.getId();
            if (viewId == R.id.bootUp){
                // Each dialog offers a cancel button that only closes it and a confirm button with
                // its own handler.
                new GlDialog(this).setTitle(getString(R.string.confirm_boot_up))
                        .setMsg(false)
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.sure), dialogView -> {

                        });
            } else if (viewId ==R.id.shutDown){
                new GlDialog(this).setTitle(getString(R.string.confirm_shut_down))
                        .setMsg(false)
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.sure), dialogView -> {

                        });
            }
        });
    }


    @OnClick({R.id.btn_back})
    public void onClick(View v) {
        // A null view is ignored.
        if (v == null) {
            return;
        }
        // Only the back button is handled; it finishes the activity.
        if (v.getId() ==R.id.btn_back){
            finish();
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_bluetooth_first_level_setting;
    }

}

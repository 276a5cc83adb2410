/*
 * Checks an entered password against three fixed strings and opens BlueMainActivity on a match. On
 * start it registers with EventBus, reads a GATT characteristic and service from the intent, and
 * asks the first connected device for a larger MTU. The check button sends a fixed group 10 time
 * write. The remaining helpers send group 04 and 06 requests, or write raw bytes to a
 * characteristic or descriptor whose UUIDs come from local config. Incoming MessageEvents are only
 * logged.
 */
package com.belsatra.activity.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleMtuCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteDescCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.bluetooth.BlueGroupUnpackUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckPasswordActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    Button btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btnCheck)
    Button btnCheck;
    @Bind(R.id.editPassword)
    EditText editPassword;
    public static final String EXTRA_TAG = "device";
    public static final String EXTRA_SERVICE_TAG = "device_service";
    public static final String GATT_SEVICE_TAG = "gatt_service";
    BluetoothGattCharacteristic bluetoothGattCharacteristic;
    private BluetoothGattService GattCharacteristicService;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_check_password;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // Sizes the title spacer to the status bar height, so after fullScreen the title row sits
        // below the status bar instead of under it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);
        tvTitle.setText(R.string.blue_control_check);
        tvTitleRight.setText(R.string.sure);
        // Registered here and unregistered in onDestroy; the Event subscriber below only receives
        // posts while this activity is registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Both extras are read as Parcelables and are null when absent; the write helper takes its
        // UUIDs from config rather than from these.
        bluetoothGattCharacteristic = getIntent().getParcelableExtra(EXTRA_TAG);
        GattCharacteristicService = getIntent().getParcelableExtra(EXTRA_SERVICE_TAG);

        // 手机版本不低于5.0时设置MTU
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only the first connected device is asked; with none connected, no MTU request is
            // made.
            List<BleDevice> connectedDevices = Ble.getInstance().getConnectedDevices();
            if (!connectedDevices.isEmpty()) {
                // 500 is the size requested; the callback logs the MTU actually agreed, which can
                // be smaller.
                Ble.getInstance().setMTU(connectedDevices.get(0).getBleAddress(), 500, new BleMtuCallback<BleDevice>() {
                    @Override
                    public void onMtuChanged(BleDevice device, int mtu, int status) {
                        super.onMtuChanged(device, mtu, status);
                        Log.i("www", "最大支持MTU：" + mtu);
                    }
                });
            }
        } else {
            // Below API 21 no request is made, and the user is told MTU is not supported.
            ToastUtil.showToast("设备不支持MTU");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        btnBack.setOnClickListener(view -> finish());
        btnCheck.setOnClickListener(view -> test10Data());
        tvTitleRight.setOnClickListener(view -> {
            // Surrounding spaces are trimmed before comparing, and an empty entry only shows a
            // toast.
            String password = editPassword.getText().toString().trim();
            if (StringUtil.isEmpty(password)) {
                ToastUtil.showToast(getString(R.string.gin_pass_no_data));
                return;
            }
            // All three accepted strings lead to the same screen. This activity stays on the back
            // stack, since it does not call finish.
            if ("PASSWORD_PLACEHOLDER_1".equals(password)) {
                startActivity(new Intent(this, BlueMainActivity.class));
            } else if ("PASSWORD_PLACEHOLDER_2".equals(password)) {
                startActivity(new Intent(this, BlueMainActivity.class));
            } else if ("PASSWORD_PLACEHOLDER_3".equals(password)) {
                startActivity(new Intent(this, BlueMainActivity.class));
            } else {
                ToastUtil.showToast("密码错误");
            }
        });
    }

    private void test10Data() {
        // The values are fixed rather than taken from the clock. They use the same keys as the
        // time-setting screen, with a two-digit year.
        Map<String, String> map = new HashMap<>();
        map.put("system_time_year", "20");
        map.put("system_time_month", "11");
        map.put("system_time_date", "5");
        map.put("system_time_hour", "18");
        map.put("system_time_min", "24");
        map.put("system_time_sec", "00");
        BlueGroupUnpackUtils.sendGroup10List(this, map, "page2");
    }

    private void test06Data() {
        // Sends one group 06 write of 100 for battery_charge_current_set under the page2 label.
        BlueGroupUnpackUtils.sendGroup06List(this, "battery_charge_current_set", "100", "page2");
    }

    private void write(BluetoothGattCharacteristic bluetoothGattCharacteristic, BluetoothGattDescriptor gattDescriptor, byte[] bytes) {
        // Both UUIDs come from local config properties, and the first connected device receives
        // the write.
        List<BleDevice> list = Ble.getInstance().getConnectedDevices();
        String serviceUUID = LocalConfigManager.getInstance().getProperty("uuidService");
        String writeUUID = LocalConfigManager.getInstance().getProperty("uuidWrite");
        // fromString throws on a malformed value, and this runs before the device check.
        UUID characteristicUuid = UUID.fromString(writeUUID);
        UUID serviceUuid = UUID.fromString(serviceUUID);

        if (!list.isEmpty()) {
            BleDevice device = list.get(0);
            // A null descriptor means a plain characteristic write; otherwise the bytes go to that
            // descriptor under the same service and characteristic.
            if (gattDescriptor == null) {
                writeChar(device, bytes, serviceUuid, characteristicUuid);
            } else {
                writeDes(device, bytes, serviceUuid, characteristicUuid, gattDescriptor);
            }
        }
    }

    private void writeChar(BleDevice device, byte[] bytes, UUID serviceUuid, UUID characteristicUuid) {
        // Success is only logged and failure passes to the library's default handling, so the
        // caller gets no result back.
        Ble.getInstance().writeByUuid(device, bytes, serviceUuid, characteristicUuid, new BleWriteCallback<BleDevice>() {
            @Override
            public void onWriteSuccess(BleDevice bleDevice, BluetoothGattCharacteristic characteristic) {
                Log.i(BleDevice.TAG, "onWriteSuccess: " + characteristic.toString());
            }

            @Override
            public void onWriteFailed(BleDevice bleDevice, int failCode) {
                super.onWriteFailed(bleDevice, failCode);
            }
        });
    }

    private void writeDes(BleDevice device, byte[] bytes, UUID serviceUuid, UUID characteristicUuid, BluetoothGattDescriptor gattDescriptor) {
        // Only the descriptor's UUID is passed on. The outcome is shown to the user as a toast,
        // with the failure code on failure.
        Ble.getInstance().writeDesByUuid(device, bytes, serviceUuid, characteristicUuid, gattDescriptor.getUuid(),
                new BleWriteDescCallback<BleDevice>() {
                    @Override
                    public void onDescWriteSuccess(BleDevice bleDevice, BluetoothGattDescriptor bluetoothGattDescriptor) {
                        super.onDescWriteSuccess(bleDevice, bluetoothGattDescriptor);
                        ToastUtil.showToast("写入描述成功");
                    }

                    @Override
                    public void onDescWriteFailed(BleDevice bleDevice, int writeFailCode) {
                        super.onDescWriteFailed(bleDevice, writeFailCode);
                        ToastUtil.showToast("写入描述失败:" + writeFailCode);
                    }
                });
    }

    private void testData() {
        List<String> keyList = new ArrayList<>();
        keyList.add("battery_manufacturer_choice");//选择电池厂商
        keyList.add("communication_setting_enable");
        keyList.add("set_enable");
        keyList.add("communication_setting_flag");
        // Asks for the four listed keys in one group 04 request under the page2 label.
        List<String> keys = new ArrayList<>();
        keys.add("arm_firmware_version");
        keys.add("protocol_number");
        keys.add("product_sn");
        keys.add("inv_rated_power");
        BlueGroupUnpackUtils.sendGroup04List(this, keys, "page2");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        Log.i("www", "Event: " + event.getMessage() + event.getBlueInfoList().size());
        for (int i = 0; i < event.getBlueInfoList().size(); i++) {
            Log.i("www", event.getBlueInfoList().get(i).getName() + ":" + event.getBlueInfoList().get(i).isSetType());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus does not keep this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}

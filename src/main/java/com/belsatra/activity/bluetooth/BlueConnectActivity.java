/*
 * Scans for nearby BLE devices, lists the ones that have a name in a pull-to-refresh list, and
 * connects to the one the user taps. Scan results go from scanCallback into bleRssiDevices and
 * then the adapter. A tap goes through onRecyItemClick to connectBle with connectCallback. Once
 * services are discovered, that callback saves the chosen service and characteristic UUIDs in
 * LocalConfigManager, enables notifications and opens CheckPasswordActivity. When Bluetooth is
 * turned on, the status callback restarts the scan through a location check. onDestroy releases
 * the connect callback, the connection, the scan and the status callback.
 */
package com.belsatra.activity.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleStatusCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.model.ScanRecord;
import cn.com.heaton.blelibrary.ble.utils.ByteUtils;
import cn.com.heaton.blelibrary.ble.utils.Utils;

import com.belsatra.R;
import com.belsatra.adapter.bluetooth.BlueToothAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.bluetooth.BleRssiDevice;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.bluetooth.BlueGroupUnpackUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The adapter reports taps through onRecyItemClick because this activity is its click listener.
 */
public class BlueConnectActivity extends BaseActivity implements BlueToothAdapter.OnItemClickListener {


    @Bind(R.id.back)
    Button btnBack;
    @Bind(R.id.title)
    TextView tvTitle;
    @Bind(R.id.rightImg)
    ImageView rightImg;
    @Bind(R.id.view_title)
    View viewTitle;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.btnSearch)
    Button btnSearch;

    /**
     * Holds the service list from the last onServicesDiscovered; it is replaced on each discovery.
     */
    private List<BluetoothGattService> gattServices;
    private static final String TAG = "BlueConnectActivity";
    /**
     * Created in initData and passed to the adapter by reference. onLeScan appends to it or
     * updates it while holding ble's locker, and rescan empties it.
     */
    private List<BleRssiDevice> bleRssiDevices;
    BlueToothAdapter bluetoothAdapter;
    /**
     * The last device the user tapped. onDestroy uses it to cancel a pending connection or to
     * disconnect.
     */
    private BleDevice bleDevice;


    /**
     * Both instances come from Ble.getInstance(). They are typed for the scan device class here
     * and for the connect device class below.
     */
    private Ble<BleRssiDevice> ble = Ble.getInstance();
    private Ble<BleDevice> connectBle = Ble.getInstance();



    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(BlueConnectActivity.this);

        //修改标题栏高度
        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(BlueConnectActivity.this));
        // Gives the viewTitle spacer the full width and a height equal to the status bar.
        viewTitle.setLayoutParams(viewParams);
        tvTitle.setText(R.string.nearAdvice);
        // The scan icon is assigned to rightImg, but the view stays hidden.
        rightImg.setVisibility(View.GONE);
        rightImg.setImageResource(R.drawable.icon_scan);

    }

    @Override
    public void initData() {
        super.initData();
        bleRssiDevices = new ArrayList<>();
        initRecyclerView();
        // Scanning starts here, after initRecyclerView, because onLeScan writes through
        // bluetoothAdapter and needs it to exist.
        requestData();
    }

    @Override
    public void initListener() {
        super.initListener();
        //退出
        btnBack.setOnClickListener(V -> finish());
        btnSearch.setOnClickListener(V ->{

            // rescan does nothing while a scan is already running.
            rescan();
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once because rescan does not report back when it
                // finishes.
                swipeLayout.setRefreshing(false);
                rescan();
            }
        });
        ble.setBleStatusCallback(new BleStatusCallback() {
            @Override
            public void onBluetoothStatusChanged(boolean isOn) {
                // This toast appears on every status change, whether Bluetooth turned on or off.
                ToastUtil.showToast(getString(R.string.blue_check_gprs_tip));
              // When Bluetooth comes on, scanning resumes only through checkGpsStatus. When it
              // goes off, any running scan is stopped.
              if (isOn) {
                    checkGpsStatus();
                } else {
                    if (ble.isScanning()) {
                        ble.stopScan();
                    }
                }
            }
        });
    }



    //蓝牙扫描
    private BleScanCallback<BleRssiDevice> scanCallback = new BleScanCallback<BleRssiDevice>() {
        @Override
        public void onLeScan(final BleRssiDevice device, int rssi, byte[] scanRecord) {
            // Devices without a name are dropped, so the list only ever shows named devices.
            if (TextUtils.isEmpty(device.getBleName())){
                return;
            }
            // Synchronizes on the library's locker so that this scan-result handler does not
            // interleave with other code that holds the same lock.
            synchronized (ble.getLocker()) {
                for (int i = 0; i < bleRssiDevices.size(); i++) {
                    BleRssiDevice bleRssiDevice = bleRssiDevices.get(i);
                    // Devices are matched by address, so a device seen again updates its existing
                    // row instead of adding a duplicate.
                    if (TextUtils.equals(bleRssiDevice.getBleAddress(), device.getBleAddress())) {
                        if (bleRssiDevice.getRssi() != rssi) {
                            // RSSI updates are throttled to one per second per device. Say the
                            // last update was at t=0: a new value at t=800 ms is ignored, and one
                            // at t=1200 ms is stored and row i is redrawn.
                            if (System.currentTimeMillis() - bleRssiDevice.getRssiUpdateTime() > 1000) {
                                bleRssiDevice.setRssiUpdateTime(System.currentTimeMillis());
                                bleRssiDevice.setRssi(rssi);
                                bluetoothAdapter.notifyItemChanged(i);
                            }
                        }
                        // A known device always ends here, whether its RSSI changed or not, so
                        // only new addresses fall through to be added.
                        return;
                    }
                }
                // Only a first sighting parses the raw scan record; later sightings update just
                // the RSSI.
                device.setScanRecord(ScanRecord.parseFromBytes(scanRecord));
                device.setRssi(rssi);
                bleRssiDevices.add(device);
                // The adapter receives the same list instance, and the whole list is redrawn for
                // each new device.
                bluetoothAdapter.setDataList(bleRssiDevices);
                bluetoothAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            Log.i(TAG, "onStart: 开始获取数据");
        }

        @Override
        public void onStop() {
            super.onStop();
            Log.i(TAG, "onStop: 结束扫描");
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            Log.e(TAG, "onScanFailed: "+errorCode );
        }
    };

    //连接回调
    private cn.com.heaton.blelibrary.ble.callback.BleConnectCallback<BleDevice> connectCallback = new cn.com.heaton.blelibrary.ble.callback.BleConnectCallback<BleDevice>() {
        @Override
        public void onConnectionChanged(BleDevice device) {
            // Shows exactly one toast for a connected, connecting or disconnected state, and none
            // for any other state.
            Log.e("www", "onConnectionChanged: "+device.getConnectionState() );
            if (device.isConnected()) {
                ToastUtil.showToast("已连接");
            } else if (device.isConnecting()) {
                ToastUtil.showToast("连接中...");
            } else if (device.isDisconnected()) {
                ToastUtil.showToast("未连接");
            }
        }

        @Override
        public void onConnectException(BleDevice device, int errorCode) {
            super.onConnectException(device, errorCode);
            ToastUtil.showToast("连接异常，异常状态码:"+errorCode);
        }

        @Override
        public void onConnectTimeOut(BleDevice device) {
            super.onConnectTimeOut(device);
            Log.e("www", "onConnectTimeOut: "+device.getBleAddress() );
            ToastUtil.showToast("连接超时:"+device.getBleName());
        }

        @Override
        public void onConnectCancel(BleDevice device) {
            super.onConnectCancel(device);
            Log.e("www", "onConnectCancel: "+device.getBleName() );
        }

        @Override
        public void onServicesDiscovered(BleDevice device, BluetoothGatt gatt) {
            super.onServicesDiscovered(device, gatt);
            // This expects at least four services. It takes the service at index 3, with its
            // characteristic 1 as notify and characteristic 0 as write. Shorter lists are skipped.
            gattServices = gatt.getServices();
            if (gattServices.size() < 4 || gattServices.get(3).getCharacteristics().size() < 2) {
                return;
            }
            UUID uuid = gatt.getServices().get(3).getUuid();
            UUID uuid1 = (gattServices.get(3).getCharacteristics()).get(1).getUuid();
            UUID uuid2 = (gattServices.get(3).getCharacteristics()).get(0).getUuid();
            Log.i(TAG, "uuid:" + uuid + "_uuid1:" + uuid1);
            // The UUIDs are stored as strings under these three keys, with characteristic 0 saved
            // as write and characteristic 1 as notify.
            LocalConfigManager.getInstance().saveProperty("uuidService",uuid.toString());
            LocalConfigManager.getInstance().saveProperty("uuidWrite",uuid2.toString());
            LocalConfigManager.getInstance().saveProperty("uuidNotify",uuid1.toString());
            // Notify is enabled on the device passed to this callback. Every received value is
            // logged as hex.
            Ble.getInstance().enableNotifyByUuid(device,
                            true,
                            uuid,
                            uuid1,
                            new cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback<BleDevice>() {
                                @Override
                                public void onChanged(BleDevice device, BluetoothGattCharacteristic characteristic) {
                                    Log.i(TAG, "run: " + ByteUtils.bytes2HexStr(characteristic.getValue()));

                                }
                                @Override
                                public void onNotifySuccess(BleDevice device) {
                                    super.onNotifySuccess(device);
                                        Log.i("www", "开启了");
                                }
                            });
               // CheckPasswordActivity opens as soon as the notify request is sent, without
               // waiting for onNotifySuccess.
               Intent intent = new Intent(BlueConnectActivity.this, CheckPasswordActivity.class);
               startActivity(intent);

        }
        @Override
        public void onReady(BleDevice device) {
            super.onReady(device);
           // Once the connection reports ready, the device is handed to
           // BlueGroupUnpackUtils.getNotifyMsg.
           BlueGroupUnpackUtils.getNotifyMsg(device);

        }
    };

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bluetoothAdapter = new BlueToothAdapter();

        bluetoothAdapter.setOnItemClickListener(BlueConnectActivity.this);
        recyclerView.setAdapter(bluetoothAdapter);
        // A divider is added only when none is present, so setting up the list again does not
        // stack dividers.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(BlueConnectActivity.this, DividerItemDecoration.VERTICAL));
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    private void requestData() {

        // The first scan does not clear the list; rescan is the method that clears it.
        ble.startScan(scanCallback);

    }

    private void rescan() {
        // The list is emptied and redrawn before scanning starts, so devices reappear as they are
        // found. If a scan is already running, nothing happens.
        if (ble != null && !ble.isScanning()) {
            bleRssiDevices.clear();
            bluetoothAdapter.notifyDataSetChanged();
            ble.startScan(scanCallback);
        }
    }

    /**
     * 判断GPS是否打开
     * 未打开，跳转打开GPS
     */
    private void checkGpsStatus() {
        // On API 23 and up with GPS off, a dialog sends the user to location settings with request
        // code REQUEST_GPS. In every other case the scan is restarted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断gps是否打开了，没有打开，则提示一声，去打开gps
            if (!Utils.isGpsOpen(BlueConnectActivity.this)) {
                // The dialog has a single button, which opens the system location settings using
                // NearDeviceDebugActivity's REQUEST_GPS as the request code.
                new GlDialog(BlueConnectActivity.this).builder().setMsg(getString(R.string.blue_gprs_tip)).
                        setSingleButton(getString(R.string.sure), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //去打开gps
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, NearDeviceDebugActivity.REQUEST_GPS);
                            }
                        }).show();
            } else {
                rescan();
            }
        } else {
            rescan();
        }
    }
    @Override
    public void onRecyItemClick(BleRssiDevice bleDevice) {
        // The tapped device is remembered before the null check, so a null tap also clears the
        // device remembered from an earlier tap.
        this.bleDevice = bleDevice;
        if (this.bleDevice == null) {
            return;
        } else {
            // The tapped BleRssiDevice is connected through connectBle, and connection events go
            // to connectCallback.
            connectBle.connect(bleDevice, connectCallback);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The connect callback is removed first, so that toasts and the CheckPasswordActivity
        // launch do not fire while the activity is closing.
        connectBle.cancelCallback(connectCallback);
        if (bleDevice != null) {
            // A pending connection is cancelled; an established one is disconnected. A device in
            // any other state is left alone.
            if (bleDevice.isConnecting()) {
                connectBle.cancelConnecting(bleDevice);
            } else if (bleDevice.isConnected()) {
                connectBle.disconnect(bleDevice);
            }
        }
        if (ble.isScanning()) {
            ble.stopScan();
        }
        // Clearing the status callback keeps the Ble instance from calling back into this
        // destroyed activity.
        ble.setBleStatusCallback(null);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_blue_connect;
    }
}

/*
 * Lists scanned BLE devices as rows showing their names. Row taps are debounced and then handed to
 * an OnItemClickListener set by the host. connectCallback reacts to connection events from the Ble
 * library. It shows a toast for each state change. When services are discovered, it stores the
 * fourth service's UUIDs in LocalConfigManager, enables notifications and opens
 * CheckPasswordActivity. write and its helpers send bytes to the first connected device, writing
 * either a characteristic or a descriptor.
 */
package com.belsatra.adapter.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.BleLog;
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteDescCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.utils.ByteUtils;

import com.belsatra.R;
import com.belsatra.activity.bluetooth.CheckPasswordActivity;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.CommonHolder;
import com.belsatra.mvp.model.bluetooth.BleRssiDevice;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

import java.util.List;
import java.util.UUID;

public class BlueToothAdapter extends BaseRecyclerAdapter<BleRssiDevice> {
    /**
     * Assigned by each ViewHolder constructor. onServicesDiscovered uses it to start an activity,
     * so at least one holder must have been created before services are discovered.
     */
    Context mContext;
    /**
     * Called without a null check in the row click handler, so it must be set before any row can
     * be tapped.
     */
    private OnItemClickListener onItemClickListener;
    private Ble<BleDevice> ble = Ble.getInstance();
    List<BleDevice> connectedDevices;
    /**
     * Filled from the GATT object when services are discovered and then indexed to pick the UUIDs.
     */
    private List<BluetoothGattService> gattServices;

    private BleConnectCallback<BleDevice> connectCallback = new BleConnectCallback<BleDevice>() {
        @Override
        public void onConnectionChanged(BleDevice device) {
            // The states are tested in the order connected, connecting, disconnected. A state that
            // matches none of them is only logged.
            Log.e("www", "onConnectionChanged: " + device.getConnectionState() );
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
            // super runs first so the library's default handling still happens before the toast
            // shows the numeric error code.
            super.onConnectException(device, errorCode);
            ToastUtil.showToast("连接异常，异常状态码:" + errorCode);
        }

        @Override
        public void onConnectTimeOut(BleDevice device) {
            super.onConnectTimeOut(device);
            Log.e("www", "onConnectTimeOut: " +device.getBleAddress() );
            ToastUtil.showToast("连接超时:"+device.getBleName());
        }

        @Override
        public void onConnectCancel(BleDevice device) {
            super.onConnectCancel(device);
            Log.e("www", "onConnectCancel: " + device.getBleName() );
        }

        @Override
        public void onServicesDiscovered(final BleDevice device, BluetoothGatt gatt) {
            super.onServicesDiscovered(device, gatt);
            gattServices = gatt.getServices();
            // the fourth service carries the notify (index 1) and write (index 0) characteristics
            UUID uuid = gatt.getServices().get(3).getUuid();
            // Indexing assumes that the fourth service has at least two characteristics. Fewer
            // services or characteristics throw IndexOutOfBoundsException here, before anything is
            // saved.
            UUID uuid1 = gattServices.get(3).getCharacteristics().get(1).getUuid();
            UUID uuid2 = gattServices.get(3).getCharacteristics().get(0).getUuid();
            Log.i(BleDevice.TAG, "uuid:" + uuid + "_uuid1:" + uuid1);
            // The three UUIDs are persisted under the keys uuidService, uuidWrite and uuidNotify,
            // so they are available after this callback returns.
            LocalConfigManager.getInstance().saveProperty("uuidService", uuid.toString());
            LocalConfigManager.getInstance().saveProperty("uuidWrite", uuid2.toString());
            LocalConfigManager.getInstance().saveProperty("uuidNotify", uuid1.toString());
            // Notifications are enabled on the first entry of the library's connected-device list,
            // not on the device argument of this callback. Changes arriving on the notify
            // characteristic are logged as hex.
            Ble.getInstance().enableNotifyByUuid(Ble.getInstance().getConnectedDevices().get(0), true, uuid
                    , uuid1, new BleNotifyCallback<BleDevice>() {
                        @Override
                        public void onChanged(BleDevice device, BluetoothGattCharacteristic characteristic) {
                            Log.i(BleDevice.TAG, "run: " + ByteUtils.bytes2HexStr(characteristic.getValue()));
                        }

                        @Override
                        public void onNotifySuccess(BleDevice device) {
                            super.onNotifySuccess(device);
                            Log.i("www", "开启了");
                        }
                    });
            // Starts the password screen right after the notify request is made. It does not wait
            // for onNotifySuccess.
            Intent intent = new Intent(mContext, CheckPasswordActivity.class);
            mContext.startActivity(intent);
        }

        @Override
        public void onReady(BleDevice device) {
            // Calls enableNotify with no UUIDs given. Each change is logged with its
            // characteristic UUID and its value as hex.
            super.onReady(device);
            Log.i("www", device.toString());
            ble.enableNotify(device, true, new BleNotifyCallback<BleDevice>() {
                @Override
                public void onChanged(BleDevice device, BluetoothGattCharacteristic characteristic) {
                    UUID uuid = characteristic.getUuid();
                    BleLog.e(BleDevice.TAG, "onChanged==uuid:" + uuid.toString());
                    BleLog.e(BleDevice.TAG, "onChanged==data:" + ByteUtils.toHexString(characteristic.getValue()));
                    Log.i("www", String.format("收到设备通知数据: %s", ByteUtils.toHexString(characteristic.getValue())));
                }

                @Override
                public void onNotifySuccess(BleDevice device) {
                    super.onNotifySuccess(device);
                    BleLog.e(BleDevice.TAG, "onNotifySuccess: " + device.getBleName());
                }

            });
        }

    };

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CommonHolder<BleRssiDevice> setViewHolder(ViewGroup parent) {
        // Each holder inflates item_blue_list inside the given parent.
        return new ViewHolder(parent.getContext(), parent);
    }

    class ViewHolder extends CommonHolder<BleRssiDevice> {

        public ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_blue_list);
            mContext = context;
        }

        @Bind(R.id.tvRssiName)
        TextView tvRssiName;
        @Bind(R.id.lnContent)
        LinearLayout lnContent;


        @Override
        public void bindData(BleRssiDevice data) {
            // TextUtils.isEmpty is true for both null and "", so an unnamed device shows the
            // no-data text.
            if (TextUtils.isEmpty(data.getBleName())) {
                tvRssiName.setText(R.string.tv_no_data);
            } else {
                tvRssiName.setText(data.getBleName());
            }

            // The listener is set again on every bind, so the lambda captures the record currently
            // shown in this row.
            lnContent.setOnClickListener(view -> {
                // A tap that isFastDoubleClick reports as too quick is dropped before reaching the
                // listener.
                if (StringUtil.isFastDoubleClick()) {
                    return;
                }

                onItemClickListener.onRecyItemClick(data);
            });



        }
    }


    /**
     * The method of writing characteristic
     *
     * @param txCharacteristic
     * @param txDescriptor
     * @param data
     */
    private void write(BluetoothGattCharacteristic txCharacteristic, BluetoothGattDescriptor txDescriptor, byte[] data) {
        // This local list shadows the connectedDevices field, and it is read fresh from the
        // library on every write.
        List<BleDevice> connectedDevices = Ble.getInstance().getConnectedDevices();
        UUID serviceUuid = txCharacteristic.getService().getUuid();
        UUID characteristicUuid = txCharacteristic.getUuid();
        Log.i(BleDevice.TAG, "serviceUuid:" + serviceUuid + "characteristicUuid:" + characteristicUuid);
        // With no connected device nothing is written. Otherwise only the first connected device
        // receives the data.
        if (!connectedDevices.isEmpty()) {
            BleDevice bleDevice = connectedDevices.get(0);

            // A null descriptor selects a plain characteristic write. Otherwise the descriptor is
            // written, addressed through its characteristic's service and UUID.
            if (txDescriptor == null) {
                writeChar(bleDevice, data, serviceUuid, characteristicUuid);
            } else {
                writeDes(bleDevice, data, serviceUuid, characteristicUuid, txDescriptor);
            }
        }
    }

    /**
     * The method of write characteristic
     *
     * @param data
     */
    private void writeChar(BleDevice bleDevice, byte[] data, UUID serviceUuid, UUID characteristicUuid) {
        Log.i(BleDevice.TAG, "writeChar: " + serviceUuid);
        // Success only logs the characteristic. Failure only defers to the library's default
        // handling.
        Ble.getInstance().writeByUuid(bleDevice, data, serviceUuid, characteristicUuid, new BleWriteCallback<BleDevice>() {

            @Override
            public void onWriteSuccess(BleDevice bleDevice, BluetoothGattCharacteristic characteristic) {
                Log.i(BleDevice.TAG, "onWriteSuccess: 写入特征成功");
                Log.i(BleDevice.TAG, "onWriteSuccess: " + characteristic.toString());
            }

            @Override
            public void onWriteFailed(BleDevice device, int failedCode) {
                super.onWriteFailed(device, failedCode);
            }

        });
    }

    /**
     * The method of write descriptor
     *
     * @param bleDevice
     * @param data
     * @param serviceUuid
     * @param characteristicUuid
     * @param descriptor
     */
    private void writeDes(BleDevice bleDevice, byte[] data, UUID serviceUuid, UUID characteristicUuid, BluetoothGattDescriptor descriptor) {
        // The descriptor is addressed by its UUID under the given service and characteristic.
        // Success and failure are reported by toast, and the failure toast includes the code.
        Ble.getInstance().writeDesByUuid(bleDevice
                , data
                , serviceUuid
                , characteristicUuid
                , descriptor.getUuid()
                , new BleWriteDescCallback<BleDevice>() {

                    @Override
                    public void onDescWriteSuccess(BleDevice device, BluetoothGattDescriptor descriptor) {
                        super.onDescWriteSuccess(device, descriptor);
                        ToastUtil.showToast("写入描述成功");
                    }

                    @Override
                    public void onDescWriteFailed(BleDevice device, int failedCode) {
                        super.onDescWriteFailed(device, failedCode);
                        ToastUtil.showToast("写入描述失败:" + failedCode);
                    }
                });
    }

    /**
     * Implemented by the host to receive the device behind a tapped row.
     */
    public interface OnItemClickListener {
        void onRecyItemClick(BleRssiDevice data);
    }

}

package com.belsatra.activity.bluetooth;

import android.util.Log;

import cn.com.heaton.blelibrary.ble.callback.wrapper.BleWrapperCallback;

import com.belsatra.mvp.model.bluetooth.BleRssiDevice;

/**
 * App-wide Bluetooth callback set in MyApp: logs connection changes and write failures of every
 * device before the per-call callbacks run.
 */
public class MyBleWrapperCallback extends BleWrapperCallback<BleRssiDevice> {
    private static final String TAG = "MyBleWrapperCallback";

    @Override
    public void onConnectionChanged(BleRssiDevice device) {
        Log.d(TAG, "onConnectionChanged: " + device.getBleAddress() + " state " + device.getConnectionState());
    }

    @Override
    public void onWriteFailed(BleRssiDevice device, int failedCode) {
        Log.d(TAG, "onWriteFailed: " + device.getBleAddress() + " code " + failedCode);
    }
}

// Stand-in for heaton Android-BLE's BleConnectCallback (heaton Android-BLE is not served; the inverter at the far end is a device): callbacks of one kind of BLE operation; each does nothing unless overridden.
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGatt;

public abstract class BleConnectCallback<T> {
    public void onConnectionChanged(T device) {
    }

    public void onConnectCancel(T device) {
    }

    public void onConnectTimeOut(T device) {
    }

    public void onConnectException(T device, int errorCode) {
    }

    public void onReady(T device) {
    }

    public void onServicesDiscovered(T device, BluetoothGatt gatt) {
    }
}

// Stand-in for heaton Android-BLE's BleWrapperCallback (heaton Android-BLE is not served; the inverter at the far end is a device): hears every scan, connection, notify, write and MTU event of the library before the per-call callbacks; each method does nothing unless overridden.
package cn.com.heaton.blelibrary.ble.callback.wrapper;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

public class BleWrapperCallback<T extends BleDevice> {
    public void onStart() {
    }

    public void onStop() {
    }

    public void onScanFailed(int errorCode) {
    }

    public void onLeScan(T device, int rssi, byte[] scanRecord) {
    }

    public void onConnectionChanged(T device) {
    }

    public void onServicesDiscovered(T device, BluetoothGatt gatt) {
    }

    public void onReady(T device) {
    }

    public void onChanged(T device, BluetoothGattCharacteristic characteristic) {
    }

    public void onNotifySuccess(T device) {
    }

    public void onWriteSuccess(T device, BluetoothGattCharacteristic characteristic) {
    }

    public void onWriteFailed(T device, int failedCode) {
    }

    public void onMtuChanged(T device, int mtu, int status) {
    }
}

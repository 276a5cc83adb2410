// Stand-in for heaton Android-BLE's BleWriteCallback (heaton Android-BLE is not served; the inverter at the far end is a device): callbacks of one kind of BLE operation; each does nothing unless overridden.
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

public abstract class BleWriteCallback<T> {
    public void onWriteSuccess(T device, BluetoothGattCharacteristic characteristic) {
    }

    public void onWriteFailed(T device, int failedCode) {
    }
}

// Stand-in for heaton Android-BLE's BleNotifyCallback (heaton Android-BLE is not served; the inverter at the far end is a device): callbacks of one kind of BLE operation; each does nothing unless overridden.
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

public abstract class BleNotifyCallback<T> {
    public void onChanged(T device, BluetoothGattCharacteristic characteristic) {
    }

    public void onNotifySuccess(T device) {
    }
}

// Stand-in for heaton Android-BLE's BleStatusCallback (heaton Android-BLE is not served; the inverter at the far end is a device): hears Bluetooth being switched on or off.
package cn.com.heaton.blelibrary.ble.callback;

public interface BleStatusCallback {
    void onBluetoothStatusChanged(boolean isOn);
}

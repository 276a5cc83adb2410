// Stand-in for heaton Android-BLE's BleFactory (heaton Android-BLE is not served; the inverter at the far end is a device): makes the app's device object for each address found by a scan.
package cn.com.heaton.blelibrary.ble.model;

public interface BleFactory<T extends BleDevice> {
    T create(String address, String name);
}

// Stand-in for heaton Android-BLE's BleScanCallback (heaton Android-BLE is not served; the inverter at the far end is a device): callbacks of one kind of BLE operation; each does nothing unless overridden.
package cn.com.heaton.blelibrary.ble.callback;

public abstract class BleScanCallback<T> {
    public void onLeScan(T device, int rssi, byte[] scanRecord) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onScanFailed(int errorCode) {
    }
}

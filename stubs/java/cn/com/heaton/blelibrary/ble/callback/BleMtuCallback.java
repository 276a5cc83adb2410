// Stand-in for heaton Android-BLE's BleMtuCallback (heaton Android-BLE is not served; the inverter at the far end is a device): callbacks of one kind of BLE operation; each does nothing unless overridden.
package cn.com.heaton.blelibrary.ble.callback;

public abstract class BleMtuCallback<T> {
    public void onMtuChanged(T device, int mtu, int status) {
    }
}

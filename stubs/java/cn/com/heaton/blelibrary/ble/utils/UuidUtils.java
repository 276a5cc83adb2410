// Stand-in for heaton Android-BLE's UuidUtils (heaton Android-BLE is not served; the inverter at the far end is a device): expands a 16-bit Bluetooth UUID.
package cn.com.heaton.blelibrary.ble.utils;

public class UuidUtils {
    /** "fd00" gives "0000fd00-0000-1000-8000-00805f9b34fb" (the Bluetooth base UUID). */
    public static String uuid16To128(String uuid16) {
        return "0000" + uuid16.toLowerCase() + "-0000-1000-8000-00805f9b34fb";
    }
}

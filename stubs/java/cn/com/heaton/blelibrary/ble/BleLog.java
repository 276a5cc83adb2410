// Stand-in for heaton Android-BLE's BleLog (heaton Android-BLE is not served; the inverter at the far end is a device): the library's switchable logger.
package cn.com.heaton.blelibrary.ble;

import android.util.Log;

public class BleLog {
    static boolean enabled = true;

    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }
}

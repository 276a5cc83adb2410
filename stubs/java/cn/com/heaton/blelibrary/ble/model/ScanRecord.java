// Stand-in for heaton Android-BLE's ScanRecord (heaton Android-BLE is not served; the inverter at the far end is a device): an advertisement split into its length-type-value fields.
package cn.com.heaton.blelibrary.ble.model;

import android.util.SparseArray;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ScanRecord {
    private final byte[] bytes;
    private final SparseArray<byte[]> fields = new SparseArray<>();

    private ScanRecord(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Splits the advertisement into its AD structures; parsing stops at a zero length or a truncated field. */
    public static ScanRecord parseFromBytes(byte[] bytes) {
        ScanRecord record = new ScanRecord(bytes == null ? new byte[0] : bytes);
        byte[] b = record.bytes;
        int i = 0;
        while (i < b.length) {
            int len = b[i] & 0xFF;
            if (len == 0 || i + 1 + len > b.length) {
                break;
            }
            record.fields.put(b[i + 1] & 0xFF, Arrays.copyOfRange(b, i + 2, i + 1 + len));
            i += 1 + len;
        }
        return record;
    }

    public byte[] getBytes() {
        return bytes;
    }

    /** The complete (0x09) or else shortened (0x08) local name, null when not advertised. */
    public String getDeviceName() {
        byte[] name = fields.get(0x09, fields.get(0x08));
        return name == null ? null : new String(name, StandardCharsets.UTF_8);
    }
}

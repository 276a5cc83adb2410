// Stand-in for the inverter at the far end of Bluetooth (a device, not rebuilt): under Robolectric it advertises, takes a GATT connection and answers Modbus 03/04/06/10 frames from its registers.
package stubdevice;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * A Modbus inverter behind a BLE serial service (0xfd00: write 0xfd01, notify 0xfd03), listed after the
 * three standard services as a real one is. Holding registers answer 03 and take 06/10 writes; input
 * registers answer 04; a register never set reads 0. A frame with a wrong CRC gets no answer.
 */
public class Inverter {
    public static final UUID SERVICE = uuid("fd00"), WRITE = uuid("fd01"), NOTIFY = uuid("fd03");
    private static final UUID CCC = uuid("2902");
    public final String address;
    public final String name;
    public final Map<Integer, Integer> holding = new TreeMap<>();
    public final Map<Integer, Integer> input = new TreeMap<>();

    public Inverter(String address, String name) {
        this.address = address;
        this.name = name;
    }

    private static UUID uuid(String uuid16) {
        return UUID.fromString("0000" + uuid16 + "-0000-1000-8000-00805f9b34fb");
    }

    /** The Modbus CRC-16 (0xA001 reflected, start 0xFFFF) of the first len bytes. */
    static int crc(byte[] b, int len) {
        int crc = 0xFFFF;
        for (int i = 0; i < len; i++) {
            crc ^= b[i] & 0xff;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return crc;
    }

    private static int u16(byte[] b, int at) {
        return (b[at] & 0xff) << 8 | (b[at + 1] & 0xff);
    }

    private static void put16(ByteArrayOutputStream out, int v) {
        out.write(v >> 8 & 0xff);
        out.write(v & 0xff);
    }

    /** The answer to one request frame, CRC low byte first; null when the frame is short or its CRC is wrong. */
    public synchronized byte[] answer(byte[] f) {
        if (f.length < 6 || crc(f, f.length - 2) != ((f[f.length - 2] & 0xff) | (f[f.length - 1] & 0xff) << 8)) {
            return null;
        }
        int fn = f[1] & 0xff;
        int address = u16(f, 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(f[0]);
        out.write(fn);
        if (fn == 0x03 || fn == 0x04) {
            int count = u16(f, 4);
            out.write(count * 2);
            for (int i = 0; i < count; i++) {
                put16(out, (fn == 0x03 ? holding : input).getOrDefault(address + i, 0));
            }
        } else if (fn == 0x06) {
            holding.put(address, u16(f, 4));
            put16(out, address);
            put16(out, u16(f, 4));
        } else if (fn == 0x10 && f.length >= 9 + 2 * u16(f, 4)) {
            for (int i = 0; i < u16(f, 4); i++) {
                holding.put(address + i, u16(f, 7 + 2 * i));
            }
            put16(out, address);
            put16(out, u16(f, 4));
        } else {
            out.reset();
            out.write(f[0]);
            out.write(fn | 0x80);
            out.write(fn == 0x10 ? 0x03 : 0x01);
        }
        byte[] frame = out.toByteArray();
        int crc = crc(frame, frame.length);
        out.write(crc & 0xff);
        out.write(crc >> 8 & 0xff);
        return out.toByteArray();
    }

    /**
     * Brings the inverter into the phone's range: its advertisement (with its name) is found by LE scans,
     * a GATT connection to it connects, and each write to 0xfd01 is answered by a notification on 0xfd03.
     */
    public void switchOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] advert = new byte[nameBytes.length + 2];
        advert[0] = (byte) (nameBytes.length + 1);
        advert[1] = 0x09;
        System.arraycopy(nameBytes, 0, advert, 2, nameBytes.length);
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        scanner.addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(advert), -60, SystemClock.elapsedRealtimeNanos()));
        ((ShadowBluetoothDevice) Shadow.extract(device)).setGattConnectionInterceptor(this::connected);
    }

    private void connected(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        // Robolectric keeps discoverable services in a HashSet: fixed hashes keep them in this order.
        String[] services = {"1800", "1801", "180a", "fd00"};
        for (int i = 0; i < services.length; i++) {
            int order = i;
            BluetoothGattService service = new BluetoothGattService(uuid(services[i]), BluetoothGattService.SERVICE_TYPE_PRIMARY) {
                @Override
                public int hashCode() {
                    return order;
                }
            };
            if (i == 3) {
                service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                        BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
                BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                        BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
                notify.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
                service.addCharacteristic(notify);
                shadow.allowCharacteristicNotification(notify);
            }
            shadow.addDiscoverableService(service);
        }
        BluetoothGattCallback app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicWrite(g, c, status);
                byte[] reply = WRITE.equals(c.getUuid()) ? answer(c.getValue()) : null;
                if (reply != null) {
                    BluetoothGattCharacteristic notification = new BluetoothGattCharacteristic(NOTIFY,
                            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
                    notification.setValue(reply);
                    app.onCharacteristicChanged(g, notification);
                }
            }
        });
        shadow.notifyConnection(address);
    }
}

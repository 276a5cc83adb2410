// Stand-in for heaton Android-BLE's Ble (heaton Android-BLE is not served; the inverter at the far end is a device): scans, connects, notifies and writes through android.bluetooth (LE scanner, BluetoothGatt) and reports back on the main thread; with no device in range it finds none.
package cn.com.heaton.blelibrary.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleMtuCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleStatusCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteDescCallback;
import cn.com.heaton.blelibrary.ble.callback.wrapper.BleWrapperCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.model.BleFactory;

@SuppressWarnings({"unchecked", "rawtypes", "MissingPermission", "deprecation"})
public final class Ble<T extends BleDevice> {
    /** InitCallback.failed: the device has no Bluetooth adapter. */
    public static final int FAILED_NO_ADAPTER = 2005;
    /** Failure code when Bluetooth is off, the device is unknown or the operation was refused. */
    public static final int FAILED_OPERATION = 2006;
    private static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public interface InitCallback {
        void success();

        void failed(int failedCode);
    }

    /** Library settings, filled by the chain from Ble.options() and applied by create(). */
    public static final class Options {
        boolean autoConnect;
        boolean ignoreRepeat;
        long connectTimeout = 10000;
        long scanPeriod = 10000;
        UUID uuidService, uuidWriteCha, uuidNotifyCha;
        BleFactory factory;
        BleWrapperCallback wrapper = new BleWrapperCallback();

        public Options setLogBleEnable(boolean enable) {
            BleLog.enabled = enable;
            return this;
        }

        /**
         * The flag is ignored and nothing is stored, so this stub never switches exception
         * throwing on. In heaton Android-BLE this option controls whether the library throws its
         * exceptions.
         */
        public Options setThrowBleException(boolean enable) {
            return this;
        }

        /**
         * The tag is ignored, and log lines keep whatever tag BleLog uses. In the library this
         * option sets the tag of its log output.
         */
        public Options setLogTAG(String tag) {
            return this;
        }

        public Options setAutoConnect(boolean autoConnect) {
            this.autoConnect = autoConnect;
            return this;
        }

        /** With true, a device is reported once a scan, not on every advertisement. */
        public Options setIgnoreRepeat(boolean ignoreRepeat) {
            this.ignoreRepeat = ignoreRepeat;
            return this;
        }

        /**
         * The count is ignored. A failed connect here goes straight to onConnectException or
         * onConnectTimeOut, with no further attempt. The library re-attempts a failed connection
         * up to this many times.
         */
        public Options setConnectFailedRetryCount(int count) {
            return this;
        }

        public Options setConnectTimeout(long millis) {
            connectTimeout = millis;
            return this;
        }

        public Options setScanPeriod(long millis) {
            scanPeriod = millis;
            return this;
        }

        /**
         * The limit is ignored, and connect() accepts any number of devices. The library caps how
         * many devices may be connected at once with this setting.
         */
        public Options setMaxConnectNum(int max) {
            return this;
        }

        public Options setUuidService(UUID uuid) {
            uuidService = uuid;
            return this;
        }

        public Options setUuidWriteCha(UUID uuid) {
            uuidWriteCha = uuid;
            return this;
        }

        public Options setUuidNotifyCha(UUID uuid) {
            uuidNotifyCha = uuid;
            return this;
        }

        public Options setFactory(BleFactory factory) {
            this.factory = factory;
            return this;
        }

        public Options setBleWrapperCallback(BleWrapperCallback wrapper) {
            this.wrapper = wrapper;
            return this;
        }

        public <T extends BleDevice> Ble<T> create(Context context, InitCallback callback) {
            INSTANCE.init(context, callback);
            return (Ble<T>) INSTANCE;
        }
    }

    private static final Options OPTIONS = new Options();
    private static final Ble INSTANCE = new Ble();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Object locker = new Object();
    private Context context;
    private BluetoothAdapter adapter;
    private BleStatusCallback statusCallback;
    private BleScanCallback<T> scanCallback;
    private boolean scanning;
    private final Set<String> seen = new HashSet<>();
    private final Map<String, T> devices = new LinkedHashMap<>();
    private final Map<String, BluetoothGatt> gatts = new HashMap<>();
    private final List<BleConnectCallback<T>> connectCallbacks = new ArrayList<>();
    private final Map<String, BleNotifyCallback<T>> notifyCallbacks = new HashMap<>();
    private final Map<String, BleWriteCallback<T>> writeCallbacks = new HashMap<>();
    private final Map<String, BleWriteDescCallback<T>> descCallbacks = new HashMap<>();
    private final Map<String, BleMtuCallback<T>> mtuCallbacks = new HashMap<>();

    public static Options options() {
        return OPTIONS;
    }

    public static <T extends BleDevice> Ble<T> getInstance() {
        return (Ble<T>) INSTANCE;
    }

    private void init(Context ctx, InitCallback callback) {
        context = ctx.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) {
            callback.failed(FAILED_NO_ADAPTER);
            return;
        }
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_OFF) {
                    stopScan();
                    for (T d : new ArrayList<>(devices.values())) {
                        if (!d.isDisconnected()) {
                            closeGatt(d);
                            changeState(d, BleDevice.DISCONNECT);
                        }
                    }
                }
                if ((state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) && statusCallback != null) {
                    statusCallback.onBluetoothStatusChanged(state == BluetoothAdapter.STATE_ON);
                }
            }
        }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        callback.success();
    }

    public boolean isSupportBle(Context ctx) {
        return BluetoothAdapter.getDefaultAdapter() != null
                && ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBleEnable() {
        return adapter != null && adapter.isEnabled();
    }

    public void setBleStatusCallback(BleStatusCallback callback) {
        statusCallback = callback;
    }

    public Object getLocker() {
        return locker;
    }

    public boolean isScanning() {
        return scanning;
    }

    private final ScanCallback platformScan = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            String address = result.getDevice().getAddress();
            String name = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
            try {
                name = name != null ? name : result.getDevice().getName();
            } catch (SecurityException e) {
                // Without the connect permission the platform hides the name.
            }
            String found = name;
            byte[] record = result.getScanRecord() != null ? result.getScanRecord().getBytes() : new byte[0];
            handler.post(() -> {
                if (!scanning || (OPTIONS.ignoreRepeat && !seen.add(address))) {
                    return;
                }
                T device = devices.get(address);
                if (device == null) {
                    device = OPTIONS.factory != null ? (T) OPTIONS.factory.create(address, found) : (T) new BleDevice(address, found);
                    devices.put(address, device);
                }
                OPTIONS.wrapper.onLeScan(device, result.getRssi(), record);
                scanCallback.onLeScan(device, result.getRssi(), record);
            });
        }

        @Override
        public void onScanFailed(int errorCode) {
            handler.post(() -> {
                if (scanning) {
                    BleScanCallback<T> cb = scanCallback;
                    endScan();
                    OPTIONS.wrapper.onScanFailed(errorCode);
                    cb.onScanFailed(errorCode);
                }
            });
        }
    };

    private final Runnable scanTimeout = this::stopScan;

    /** Scans for the configured scan period; onStart, each advertisement, then onStop. Fails when Bluetooth is off. */
    public void startScan(BleScanCallback<T> callback) {
        BluetoothLeScanner scanner = isBleEnable() ? adapter.getBluetoothLeScanner() : null;
        if (scanning || scanner == null) {
            if (scanner == null) {
                handler.post(() -> callback.onScanFailed(FAILED_OPERATION));
            }
            return;
        }
        try {
            scanner.startScan(platformScan);
        } catch (SecurityException e) {
            handler.post(() -> callback.onScanFailed(FAILED_OPERATION));
            return;
        }
        scanning = true;
        scanCallback = callback;
        seen.clear();
        OPTIONS.wrapper.onStart();
        callback.onStart();
        handler.postDelayed(scanTimeout, OPTIONS.scanPeriod);
    }

    public void stopScan() {
        if (!scanning) {
            return;
        }
        BleScanCallback<T> cb = scanCallback;
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner != null && adapter.isEnabled()) {
            scanner.stopScan(platformScan);
        }
        endScan();
        OPTIONS.wrapper.onStop();
        cb.onStop();
    }

    private void endScan() {
        scanning = false;
        scanCallback = null;
        handler.removeCallbacks(scanTimeout);
    }

    public List<T> getConnectedDevices() {
        List<T> list = new ArrayList<>();
        for (T d : devices.values()) {
            if (d.isConnected()) {
                list.add(d);
            }
        }
        return list;
    }

    private void changeState(T device, int state) {
        device.setConnectionState(state);
        OPTIONS.wrapper.onConnectionChanged(device);
        for (BleConnectCallback<T> cb : new ArrayList<>(connectCallbacks)) {
            cb.onConnectionChanged(device);
        }
    }

    private void closeGatt(T device) {
        BluetoothGatt gatt = gatts.remove(device.getBleAddress());
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
    }

    /** Connects over GATT; onConnectTimeOut when the device does not answer within the connect timeout. */
    public void connect(T device, BleConnectCallback<T> callback) {
        if (!connectCallbacks.contains(callback)) {
            connectCallbacks.add(callback);
        }
        if (!device.isDisconnected()) {
            return;
        }
        BluetoothDevice remote;
        try {
            remote = isBleEnable() ? adapter.getRemoteDevice(device.getBleAddress()) : null;
        } catch (IllegalArgumentException e) {
            remote = null;
        }
        if (remote == null) {
            handler.post(() -> callback.onConnectException(device, FAILED_OPERATION));
            return;
        }
        devices.put(device.getBleAddress(), device);
        changeState(device, BleDevice.CONNECTING);
        BluetoothGatt gatt = remote.connectGatt(context, OPTIONS.autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE);
        if (gatt != null) {
            gatts.put(device.getBleAddress(), gatt);
        }
        handler.postDelayed(() -> {
            if (device.isConnecting()) {
                closeGatt(device);
                changeState(device, BleDevice.DISCONNECT);
                for (BleConnectCallback<T> cb : new ArrayList<>(connectCallbacks)) {
                    cb.onConnectTimeOut(device);
                }
            }
        }, device, OPTIONS.connectTimeout);
    }

    public void cancelConnecting(T device) {
        if (device.isConnecting()) {
            handler.removeCallbacksAndMessages(device);
            closeGatt(device);
            changeState(device, BleDevice.DISCONNECT);
            for (BleConnectCallback<T> cb : new ArrayList<>(connectCallbacks)) {
                cb.onConnectCancel(device);
            }
        }
    }

    public void disconnect(T device) {
        if (device.isConnected()) {
            closeGatt(device);
            changeState(device, BleDevice.DISCONNECT);
        }
    }

    public void cancelCallback(BleConnectCallback<T> callback) {
        connectCallbacks.remove(callback);
    }

    private BluetoothGattCharacteristic characteristic(T device, UUID service, UUID cha) {
        BluetoothGatt gatt = device == null ? null : gatts.get(device.getBleAddress());
        BluetoothGattService s = gatt == null || service == null ? null : gatt.getService(service);
        return s == null || cha == null ? null : s.getCharacteristic(cha);
    }

    /** Notify on the configured service / notify characteristic. */
    public void enableNotify(T device, boolean enable, BleNotifyCallback<T> callback) {
        enableNotifyByUuid(device, enable, OPTIONS.uuidService, OPTIONS.uuidNotifyCha, callback);
    }

    public void enableNotifyByUuid(T device, boolean enable, UUID service, UUID cha, BleNotifyCallback<T> callback) {
        BluetoothGattCharacteristic c = characteristic(device, service, cha);
        if (c == null) {
            BleLog.e(BleDevice.TAG, "enableNotify: no characteristic " + cha + " on " + device);
            return;
        }
        BluetoothGatt gatt = gatts.get(device.getBleAddress());
        notifyCallbacks.put(device.getBleAddress(), callback);
        gatt.setCharacteristicNotification(c, enable);
        BluetoothGattDescriptor d = c.getDescriptor(CCC);
        if (d != null) {
            d.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(d);
        }
    }

    public void writeByUuid(T device, byte[] data, UUID service, UUID cha, BleWriteCallback<T> callback) {
        BluetoothGattCharacteristic c = characteristic(device, service, cha);
        if (c != null) {
            writeCallbacks.put(device.getBleAddress(), callback);
            c.setValue(data);
            if (gatts.get(device.getBleAddress()).writeCharacteristic(c)) {
                return;
            }
            writeCallbacks.remove(device.getBleAddress());
        }
        handler.post(() -> {
            OPTIONS.wrapper.onWriteFailed(device, FAILED_OPERATION);
            callback.onWriteFailed(device, FAILED_OPERATION);
        });
    }

    public void writeDesByUuid(T device, byte[] data, UUID service, UUID cha, UUID desc, BleWriteDescCallback<T> callback) {
        BluetoothGattCharacteristic c = characteristic(device, service, cha);
        BluetoothGattDescriptor d = c == null || desc == null ? null : c.getDescriptor(desc);
        if (d != null) {
            descCallbacks.put(device.getBleAddress(), callback);
            d.setValue(data);
            if (gatts.get(device.getBleAddress()).writeDescriptor(d)) {
                return;
            }
            descCallbacks.remove(device.getBleAddress());
        }
        handler.post(() -> callback.onDescWriteFailed(device, FAILED_OPERATION));
    }

    /** Asks the connected device at address for an MTU; the answer comes to the callback. */
    public void setMTU(String address, int mtu, BleMtuCallback<T> callback) {
        BluetoothGatt gatt = gatts.get(address);
        if (gatt != null) {
            mtuCallbacks.put(address, callback);
            gatt.requestMtu(mtu);
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        private void onMain(BluetoothGatt gatt, Consumer<T> action) {
            String address = gatt.getDevice().getAddress();
            handler.post(() -> {
                T device = devices.get(address);
                if (device != null && gatts.get(address) == gatt) {
                    action.accept(device);
                }
            });
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            onMain(gatt, device -> {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    handler.removeCallbacksAndMessages(device);
                    changeState(device, BleDevice.CONNECTED);
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    boolean wasConnecting = device.isConnecting();
                    handler.removeCallbacksAndMessages(device);
                    closeGatt(device);
                    changeState(device, BleDevice.DISCONNECT);
                    if (wasConnecting && status != BluetoothGatt.GATT_SUCCESS) {
                        for (BleConnectCallback<T> cb : new ArrayList<>(connectCallbacks)) {
                            cb.onConnectException(device, status);
                        }
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            onMain(gatt, device -> {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    return;
                }
                OPTIONS.wrapper.onServicesDiscovered(device, gatt);
                for (BleConnectCallback<T> cb : new ArrayList<>(connectCallbacks)) {
                    cb.onServicesDiscovered(device, gatt);
                }
                OPTIONS.wrapper.onReady(device);
                for (BleConnectCallback<T> cb : new ArrayList<>(connectCallbacks)) {
                    cb.onReady(device);
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic c) {
            onMain(gatt, device -> {
                OPTIONS.wrapper.onChanged(device, c);
                BleNotifyCallback<T> cb = notifyCallbacks.get(device.getBleAddress());
                if (cb != null) {
                    cb.onChanged(device, c);
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
            onMain(gatt, device -> {
                BleWriteCallback<T> cb = writeCallbacks.remove(device.getBleAddress());
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    OPTIONS.wrapper.onWriteSuccess(device, c);
                } else {
                    OPTIONS.wrapper.onWriteFailed(device, status);
                }
                if (cb != null && status == BluetoothGatt.GATT_SUCCESS) {
                    cb.onWriteSuccess(device, c);
                } else if (cb != null) {
                    cb.onWriteFailed(device, status);
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor d, int status) {
            onMain(gatt, device -> {
                String address = device.getBleAddress();
                if (CCC.equals(d.getUuid()) && !descCallbacks.containsKey(address)) {
                    BleNotifyCallback<T> cb = notifyCallbacks.get(address);
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        OPTIONS.wrapper.onNotifySuccess(device);
                        if (cb != null) {
                            cb.onNotifySuccess(device);
                        }
                    }
                    return;
                }
                BleWriteDescCallback<T> cb = descCallbacks.remove(address);
                if (cb != null && status == BluetoothGatt.GATT_SUCCESS) {
                    cb.onDescWriteSuccess(device, d);
                } else if (cb != null) {
                    cb.onDescWriteFailed(device, status);
                }
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            onMain(gatt, device -> {
                OPTIONS.wrapper.onMtuChanged(device, mtu, status);
                BleMtuCallback<T> cb = mtuCallbacks.remove(device.getBleAddress());
                if (cb != null) {
                    cb.onMtuChanged(device, mtu, status);
                }
            });
        }
    };
}

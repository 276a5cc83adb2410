// Stand-in for Aliyun alink's AddDeviceBiz (Aliyun's repository is not served; provisioning needs a device and Aliyun's IoT cloud, neither here): each attempt is prepared and provisioned, and reports that provisioning could not be done.
package com.aliyun.alink.business.devicecenter.api.add;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

public class AddDeviceBiz {
    private static final AddDeviceBiz INSTANCE = new AddDeviceBiz();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DeviceInfo device;

    public static AddDeviceBiz getInstance() {
        return INSTANCE;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    private IAddDeviceListener listener;

    /** The device is prepared at once, on the main thread; the caller then toggles provisioning. */
    public void startAddDevice(Context context, IAddDeviceListener listener) {
        this.listener = listener;
        handler.post(() -> listener.onProvisionPrepare(1));
    }

    /** Provisioning runs, but no device answers here: it ends unprovisioned, on the main thread. */
    public void toggleProvision(String ssid, String password, int timeoutSeconds) {
        IAddDeviceListener l = listener;
        DeviceInfo target = device;
        DCErrorCode error = new DCErrorCode("-1", "device provisioning is not available here: no device found");
        handler.post(() -> {
            l.onProvisioning();
            l.onProvisionedResult(false, target, error);
        });
    }

    public void stopAddDevice() {
        handler.removeCallbacksAndMessages(null);
    }
}

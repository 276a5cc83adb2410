// Stand-in for Aliyun alink's AddDeviceBiz (Aliyun's repository is not served; provisioning needs a device and Aliyun's IoT cloud, neither here): every attempt reports that provisioning could not be done.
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

    /** The pre-check fails and the attempt ends unprovisioned, both on the main thread. */
    public void startAddDevice(Context context, IAddDeviceListener listener) {
        DeviceInfo target = device;
        DCErrorCode error = new DCErrorCode("-1", "device provisioning is not available here: no device found");
        handler.post(() -> {
            listener.onPreCheck(false, error);
            listener.onProvisionedResult(false, target, error);
        });
    }

    public void toggleProvision(String ssid, String password, int timeoutSeconds) {
    }

    public void stopAddDevice() {
        handler.removeCallbacksAndMessages(null);
    }
}

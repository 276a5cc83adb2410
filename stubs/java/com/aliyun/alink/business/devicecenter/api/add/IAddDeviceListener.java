// Stand-in for Aliyun alink's IAddDeviceListener (Aliyun's repository is not served; provisioning is done by a device over Wi-Fi): hears provisioning progress.
package com.aliyun.alink.business.devicecenter.api.add;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

public interface IAddDeviceListener {
    void onPreCheck(boolean ok, DCErrorCode error);

    void onProvisionPrepare(int type);

    void onProvisioning();

    void onProvisionStatus(ProvisionStatus status);

    void onProvisionedResult(boolean ok, DeviceInfo device, DCErrorCode error);
}

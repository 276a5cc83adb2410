// Stand-in for Aliyun alink's DeviceInfo (Aliyun's repository is not served; provisioning is done by a device over Wi-Fi): the device to provision.
package com.aliyun.alink.business.devicecenter.api.add;

public class DeviceInfo {
    public String productKey;
    public String linkType;
}

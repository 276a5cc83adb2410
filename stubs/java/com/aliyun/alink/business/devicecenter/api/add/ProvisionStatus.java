// Stand-in for Aliyun alink's ProvisionStatus (Aliyun's repository is not served; provisioning is done by a device over Wi-Fi): a provisioning progress step; the stand-in reports none.
package com.aliyun.alink.business.devicecenter.api.add;

public class ProvisionStatus {
}

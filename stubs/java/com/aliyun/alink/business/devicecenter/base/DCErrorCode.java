// Stand-in for Aliyun alink's DCErrorCode (Aliyun's repository is not served; provisioning is done by a device over Wi-Fi): why provisioning failed.
package com.aliyun.alink.business.devicecenter.base;

public class DCErrorCode {
    public final String code;
    public final String msg;

    public DCErrorCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "DCErrorCode{code=" + code + ", msg=" + msg + "}";
    }
}

// Stand-in for Aliyun IoT SDK's IoTSmart (Aliyun's repository is not served; the SDK needs Aliyun's IoT cloud): SDK set-up, which connects nothing here.
package com.aliyun.iot.aep.sdk;

import android.app.Application;

public class IoTSmart {
    public static void init(Application application) {
    }

    public static void setProductScope(String scope) {
    }

    public static void setDebug(boolean debug) {
    }
}

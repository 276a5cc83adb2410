// Stand-in for Aliyun IoT SDK's AApplication (Aliyun's repository is not served; the SDK needs Aliyun's IoT cloud): the Application base class the app extends.
package com.aliyun.iot.aep.sdk.framework;

import android.app.Application;

public class AApplication extends Application {
}

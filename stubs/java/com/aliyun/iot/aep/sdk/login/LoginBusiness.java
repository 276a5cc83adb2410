// Stand-in for Aliyun IoT SDK's LoginBusiness (Aliyun's repository is not served; sign-in needs Aliyun's account service, which is not rebuilt): sign-in always fails.
package com.aliyun.iot.aep.sdk.login;

import android.os.Handler;
import android.os.Looper;

public class LoginBusiness {
    public static void login(ILoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onLoginFailed(-1, "Aliyun IoT sign-in service is not reachable"));
    }
}

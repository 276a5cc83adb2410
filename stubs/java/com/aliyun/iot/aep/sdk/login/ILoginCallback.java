// Stand-in for Aliyun IoT SDK's ILoginCallback (Aliyun's repository is not served; sign-in needs Aliyun's account service): hears how sign-in ended.
package com.aliyun.iot.aep.sdk.login;

public interface ILoginCallback {
    void onLoginSuccess();

    void onLoginFailed(int code, String message);
}

// Stand-in for Aliyun IoT SDK's IotCredentialManager (Aliyun's repository is not served; tokens come from Aliyun's IoT cloud): holds no token, since sign-in never succeeds here.
package com.aliyun.iot.aep.sdk.credential;

import android.app.Application;

public class IotCredentialManager {
    public interface IoTCredentialManage {
        /** The IoT token, null when not signed in. */
        String getIoTToken();
    }

    public static class IoTCredentialManageImpl implements IoTCredentialManage {
        private static final IoTCredentialManageImpl INSTANCE = new IoTCredentialManageImpl();

        public static IoTCredentialManage getInstance(Application application) {
            return INSTANCE;
        }

        @Override
        public String getIoTToken() {
            return null;
        }
    }
}

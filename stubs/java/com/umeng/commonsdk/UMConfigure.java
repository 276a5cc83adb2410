// Stand-in for Umeng's UMConfigure (the served AAR ships native code and reports to Umeng's servers): analytics set-up, which sends nothing here.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}

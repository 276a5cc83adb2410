package com.belsatra.utils;

import android.content.Context;

import com.belsatra.R;

public class AlarmUtils {

    /**
     * The name of an alarm's device type: "3" is an inverter, any other type a collector.
     */
    public static String getAlarmDeviceTypeStr(Context context, String alarmDeviceType) {
        return context.getString("3".equals(alarmDeviceType) ? R.string.inverter_name : R.string.alarm_device_collector);
    }
}

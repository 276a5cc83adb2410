package com.belsatra.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Start-up timing: the app starts "cold_start" when it attaches, the launch screen turns that
 * into sColdStartTime and starts "hot_start", and the home screen reads the hot part.
 */
public class TimeRecordUtils {
    private static final Map<String, Long> sBeginTimes = new HashMap<>();
    public static long sColdStartTime = 0;

    public static void beginTimeCalculate(String key) {
        sBeginTimes.put(key, SystemClock.elapsedRealtime());
    }

    /**
     * Milliseconds since beginTimeCalculate(key), or -1 when the key was not started. The key is
     * used up.
     */
    public static long getTimeCalculate(String key) {
        Long begin = sBeginTimes.remove(key);
        return begin == null ? -1 : SystemClock.elapsedRealtime() - begin;
    }

    public static void calculateStartTime() {
        long time = getTimeCalculate("cold_start");
        if (time > 0) {
            sColdStartTime = time;
        }
        beginTimeCalculate("hot_start");
    }
}

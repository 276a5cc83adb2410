/*
 * Fixed build switches returned by static calls: domestic edition and the analytics library on,
 * debug mode off, and the Modbus log database at version 1.
 */
package com.belsatra.core;

public class AppBaseConfig {

    /**
     * 是否为国内版
     */
    public static boolean isDomesticVersion() {
        return true;
    }

    /**
     * 是否为Debug模式
     */
    public static boolean isDebug() {
        return false;
    }

    /**
     * 是否使用友盟
     */
    public static boolean useUmeng() {
        return true;
    }

    /**
     * Modbus日志数据库的版本号
     */
    public static int getModbusLogDbVersion() {
        return 1;
    }
}

/*
 * Read-only record of one alarm: its station and location, the device that raised it, the alarm's
 * code, level, message, advice and state, its start and end times, and contact phone numbers and
 * mail addresses. The class has getters only, and no constructor or setter in it assigns any
 * field.
 */
package com.belsatra.mvp.model;

public class AlermDetail {
    private String stationId;
    private String stationName;
    private String addr;
    private String alarmCode;
    private String deviceId;
    private String alarmDeviceSn;
    /**
     * The device type is kept both as this value and as a Str form; neither is derived from the
     * other here.
     */
    private String alarmDeviceType;
    private String alarmDeviceTypeStr;
    private String alarmLevel;
    private String alarmMsg;
    private String advice;
    private String state;
    /**
     * The times are boxed Longs, so a missing time is null rather than 0, and unboxing it without
     * a check throws NullPointerException.
     */
    private Long alarmBeginTime;
    private Long alarmEndTime;
    /**
     * Boxed, so it is null when it is not set.
     */
    private Integer inverterMeterModel;
    /**
     * Coordinates are held as strings, not numbers.
     */
    private String latitude;
    private String longitude;
    private String userName;
    private String mobile;
    private String email;
    private String userMobile;
    private String installerMobile;
    private String installerEmail;

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getAddr() {
        return addr;
    }

    public String getAlarmCode() {
        return alarmCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAlarmDeviceSn() {
        return alarmDeviceSn;
    }

    public String getAlarmDeviceType() {
        return alarmDeviceType;
    }

    public String getAlarmDeviceTypeStr() {
        return alarmDeviceTypeStr;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public String getAlarmMsg() {
        return alarmMsg;
    }

    public String getAdvice() {
        return advice;
    }

    public String getState() {
        return state;
    }

    public Long getAlarmBeginTime() {
        return alarmBeginTime;
    }

    public Long getAlarmEndTime() {
        return alarmEndTime;
    }

    public Integer getInverterMeterModel() {
        return inverterMeterModel;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getInstallerMobile() {
        return installerMobile;
    }

    public String getInstallerEmail() {
        return installerEmail;
    }
}

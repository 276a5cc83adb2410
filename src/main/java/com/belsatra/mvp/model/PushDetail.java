/*
 * Holds push-notification settings as loose values, with the on/off settings as boxed Integers and
 * two settings as Strings; it only stores what it is given.
 */
package com.belsatra.mvp.model;

public class PushDetail {
    /**
     * Switches are boxed Integers, so null (never set) is distinct from any number; the class does
     * not restrict which numbers count as on or off.
     */
    private Integer mobileSwitch;//手机推送消息开关
    private Integer emailSwitch; //邮件推送消息开关
    private Integer allTotalSwitch; //第一个推送开关
    private String alarmLevel; //告警等级分类总开关
    private Integer totalSwitch; //推送新设备开关
    /**
     * Held as text, like alarmLevel, so any numeric interval or level has to be parsed by the
     * caller.
     */
    private String pushInterval; //延时通知间隔

    public Integer getMobileSwitch() {
        return mobileSwitch;
    }

    public void setMobileSwitch(Integer mobileSwitch) {
        this.mobileSwitch = mobileSwitch;
    }

    public Integer getEmailSwitch() {
        return emailSwitch;
    }

    public void setEmailSwitch(Integer emailSwitch) {
        this.emailSwitch = emailSwitch;
    }

    public Integer getAllTotalSwitch() {
        return allTotalSwitch;
    }

    public void setAllTotalSwitch(Integer allTotalSwitch) {
        this.allTotalSwitch = allTotalSwitch;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public void setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public Integer getTotalSwitch() {
        return totalSwitch;
    }

    public void setTotalSwitch(Integer totalSwitch) {
        this.totalSwitch = totalSwitch;
    }

    public String getPushInterval() {
        return pushInterval;
    }

    public void setPushInterval(String pushInterval) {
        this.pushInterval = pushInterval;
    }

}

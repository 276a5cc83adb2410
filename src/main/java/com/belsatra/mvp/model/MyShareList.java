/*
 * Plain holder for one power-station share record: the station's id and name, the names on the
 * sharing and shared sides, and the share id. Each getter returns what its setter last stored,
 * with no checks, so every field is null until set.
 */
package com.belsatra.mvp.model;

/**
 * 电站分享的访问基础类
 */
public class MyShareList {
    private String deviceNewId;  //电站的字段
    private String deviceNewName;//电站的名称字段
    private String sharedName;  //分享类型的字段
    private String sharingName; //被分享类型的字段

    private String sharedId;  //分享id

    public String getDeviceNewId() {
        return deviceNewId;
    }

    public void setDeviceNewId(String deviceNewId) {
        this.deviceNewId = deviceNewId;
    }

    public String getDeviceNewName() {
        return deviceNewName;
    }

    public void setDeviceNewName(String deviceNewName) {
        this.deviceNewName = deviceNewName;
    }

    public String getSharedName() {
        return sharedName;
    }

    public void setSharedName(String sharedName) {
        this.sharedName = sharedName;
    }

    public String getSharingName() {
        return sharingName;
    }

    public void setSharingName(String sharingName) {
        this.sharingName = sharingName;
    }

    public String getSharedId() {
        return sharedId;
    }

    public void setSharedId(String sharedId) {
        this.sharedId = sharedId;
    }
}

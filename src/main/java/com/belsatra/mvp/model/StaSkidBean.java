/*
 * Holds a set of station-related values (list type, station identity, capacity ranges, region,
 * inverter and collector settings) and renders them as text. toString prints all seventeen fields,
 * while stationToString, invertToString and collToString print smaller subsets, each under the
 * same StaSkidBean{ prefix. It is Serializable, and every field is a String or an int, so the
 * whole object can be written out.
 */
package com.belsatra.mvp.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class StaSkidBean implements Serializable {

    /**
     * listType, stationParam and staType start at 1 rather than 0, so a fresh bean already reports
     * 1 for each.
     */
    private int listType = 1;
    private int stationParam = 1;
    private String stationName;//电站名称
    private String staId;
    private int staType = 1;//电站类型
    /**
     * stationTypeId is a String kept alongside the int staType; nothing here keeps the two in
     * agreement.
     */
    private String stationTypeId; //电站类型
    private String stationMoney;  //电站收益
    /**
     * Capacity bounds are Strings, so the class neither parses them nor checks that the minimum is
     * below the maximum.
     */
    private String minStaCapacity; // 最小容量
    private String maxStaCapacity; // 最大容量
    private String countryId; //国家地址
    private String shengId; //省地址
    private String shiId;   //市地址
    private String minInverCapa;
    private String maxInverCapa;
    private String inverMode;
    private String collType;
    /**
     * synchronizationType appears in toString and stationToString but not in the inverter or
     * collector strings.
     */
    private String synchronizationType;

    @NonNull
    @Override
    public String toString() {
        return "StaSkidBean{" +
                "listType=" + listType +
                ", stationParam=" + stationParam +
                ", stationName='" + stationName + '\'' +
                ", staId='" + staId + '\'' +
                ", staType=" + staType +
                ", stationTypeId='" + stationTypeId + '\'' +
                ", stationMoney='" + stationMoney + '\'' +
                ", minStaCapacity='" + minStaCapacity + '\'' +
                ", maxStaCapacity='" + maxStaCapacity + '\'' +
                ", countryId='" + countryId + '\'' +
                ", shengId='" + shengId + '\'' +
                ", shiId='" + shiId + '\'' +
                ", minInverCapa='" + minInverCapa + '\'' +
                ", maxInverCapa='" + maxInverCapa + '\'' +
                ", inverMode='" + inverMode + '\'' +
                ", collType='" + collType + '\'' +
                ", synchronizationType='" + synchronizationType + '\'' +
                '}';
    }

    /**
     * Same text as toString, but without minInverCapa, maxInverCapa, inverMode and collType,
     * giving thirteen fields.
     */
    public String stationToString() {
        return "StaSkidBean{" +
                "listType=" + listType +
                ", stationParam=" + stationParam +
                ", stationName='" + stationName + '\'' +
                ", staId='" + staId + '\'' +
                ", staType=" + staType +
                ", stationTypeId='" + stationTypeId + '\'' +
                ", stationMoney='" + stationMoney + '\'' +
                ", minStaCapacity='" + minStaCapacity + '\'' +
                ", maxStaCapacity='" + maxStaCapacity + '\'' +
                ", countryId='" + countryId + '\'' +
                ", shengId='" + shengId + '\'' +
                ", shiId='" + shiId + '\'' +
                ", synchronizationType='" + synchronizationType + '\'' +
                '}';
    }

    /**
     * Prints only staType and the three inverter fields: with staType 2, minInverCapa "5" and the
     * rest unset, it returns StaSkidBean{staType=2, minInverCapa='5', maxInverCapa='null',
     * inverMode='null'}.
     */
    public String invertToString() {
        return "StaSkidBean{" +
                "staType=" + staType +
                ", minInverCapa='" + minInverCapa + '\'' +
                ", maxInverCapa='" + maxInverCapa + '\'' +
                ", inverMode='" + inverMode + '\'' +
                '}';
    }


    /**
     * Prints only staType and collType. Each of these string methods lists its fields by hand, so
     * a new field must be added to toString and to whichever subset method should show it.
     */
    public String collToString() {
        return "StaSkidBean{" +
                "staType=" + staType +
                ", collType='" + collType + '\'' +
                '}';
    }

    /**
     * Accessors are plain pass-throughs; setters accept null and any int without checks.
     */
    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }


    /**
     * getListType returns the int directly, so unlike the String getters it is never null.
     */
    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public int getStationParam() {
        return stationParam;
    }

    public void setStationParam(int stationParam) {
        this.stationParam = stationParam;
    }

    public String getSynchronizationType() {
        return synchronizationType;
    }

    public void setSynchronizationType(String synchronizationType) {
        this.synchronizationType = synchronizationType;
    }

    public int getStaType() {
        return staType;
    }

    public void setStaType(int staType) {
        this.staType = staType;
    }

    public String getInverMode() {
        return inverMode;
    }

    public void setInverMode(String inverMode) {
        this.inverMode = inverMode;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStaId() {
        return staId;
    }

    public void setStaId(String staId) {
        this.staId = staId;
    }

    public String getStationTypeId() {
        return stationTypeId;
    }

    public void setStationTypeId(String stationTypeId) {
        this.stationTypeId = stationTypeId;
    }

    public String getStationMoney() {
        return stationMoney;
    }

    public void setStationMoney(String stationMoney) {
        this.stationMoney = stationMoney;
    }

    public String getMinStaCapacity() {
        return minStaCapacity;
    }

    public void setMinStaCapacity(String minStaCapacity) {
        this.minStaCapacity = minStaCapacity;
    }

    public String getMaxStaCapacity() {
        return maxStaCapacity;
    }

    public void setMaxStaCapacity(String maxStaCapacity) {
        this.maxStaCapacity = maxStaCapacity;
    }

    public String getShengId() {
        return shengId;
    }

    public void setShengId(String shengId) {
        this.shengId = shengId;
    }

    public String getShiId() {
        return shiId;
    }

    public void setShiId(String shiId) {
        this.shiId = shiId;
    }

    public String getMinInverCapa() {
        return minInverCapa;
    }

    public void setMinInverCapa(String minInverCapa) {
        this.minInverCapa = minInverCapa;
    }

    public String getMaxInverCapa() {
        return maxInverCapa;
    }

    public void setMaxInverCapa(String maxInverCapa) {
        this.maxInverCapa = maxInverCapa;
    }

    public String getCollType() {
        return collType;
    }

    public void setCollType(String collType) {
        this.collType = collType;
    }
}

/*
 * Holds one station's figures as plain mutable properties: each quantity is kept as a String value
 * plus a separate String display field, and the percentage is kept as a float. Setters store what
 * they are given without checks or conversion, so a value and its display twin stay in step only
 * if the caller sets both.
 */
package com.belsatra.mvp.model;

public class StationInfo {
    /**
     * Stored as text, not a number, and nothing here parses it, so comparing or summing values
     * requires parsing outside this class.
     */
    private String power;

    /**
     * Display twin of power. setPower does not update it, and any String field left unset reads as
     * null.
     */
    private String powerStr;

    private String capacity;

    private String capacityStr;

    /**
     * The only numeric field. It defaults to 0.0f, so an unset value cannot be told apart from a
     * real zero.
     */
    private float porwerPercent;

    private String tenergy;

    private String tenergyStr;

    private String aenergy;

    private String aenergyStr;

    private String tmoney;

    private String monthEnergy;

    private String monthEnergyStr;

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getPowerStr() {
        return powerStr;
    }

    public void setPowerStr(String powerStr) {
        this.powerStr = powerStr;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getCapacityStr() {
        return capacityStr;
    }

    public void setCapacityStr(String capacityStr) {
        this.capacityStr = capacityStr;
    }

    public float getPorwerPercent() {
        return porwerPercent;
    }

    public void setPorwerPercent(float porwerPercent) {
        this.porwerPercent = porwerPercent;
    }

    public String getTenergy() {
        return tenergy;
    }

    public void setTenergy(String tenergy) {
        this.tenergy = tenergy;
    }

    public String getTmoney() {
        return tmoney;
    }

    public void setTmoney(String tmoney) {
        this.tmoney = tmoney;
    }

    public String getAenergy() {
        return aenergy;
    }

    public void setAenergy(String aenergy) {
        this.aenergy = aenergy;
    }

    public String getTenergyStr() {
        return tenergyStr;
    }

    public void setTenergyStr(String tenergyStr) {
        this.tenergyStr = tenergyStr;
    }

    public String getAenergyStr() {
        return aenergyStr;
    }

    public void setAenergyStr(String aenergyStr) {
        this.aenergyStr = aenergyStr;
    }

    public String getMonthEnergy() {
        return monthEnergy;
    }

    public void setMonthEnergy(String monthEnergy) {
        this.monthEnergy = monthEnergy;
    }

    public String getMonthEnergyStr() {
        return monthEnergyStr;
    }

    public void setMonthEnergyStr(String monthEnergyStr) {
        this.monthEnergyStr = monthEnergyStr;
    }
}

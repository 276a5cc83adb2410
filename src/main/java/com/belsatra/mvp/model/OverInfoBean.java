/*
 * Holds the figures for a power-station overview as plain fields, each with one getter and one
 * setter and no conversion or checking. Income, energy, power and capacity arrive as Strings, most
 * of them beside a twin field ending in Str. Station tallies are Integers, and one percentage is a
 * BigDecimal. Nothing derives one field from another, so every field is null until its setter is
 * called and then stays exactly as given.
 */
package com.belsatra.mvp.model;

import java.math.BigDecimal;

/**
 * 电站概览信息实体类
 */
public class OverInfoBean {
    /**
     * This is the Str twin of incomeTotal, which is declared further down. The two are set
     * separately, and nothing keeps them in step.
     */
    private String incomeTotalStr;
    private String incomeMonth;
    private String incomeMonthStr;

    /**
     * In the year income pair, as in the month pair above, the raw field and the Str field are
     * independent of each other.
     */
    private String incomeYear;
    private String incomeYearStr;

    /**
     * The counts from here to faultNum are boxed Integers that start null. Unboxing an unset one,
     * as in int n = getAll(), throws NullPointerException, so check for null first.
     */
    private Integer all;
    private Integer normal;
    /**
     * This field and faultNum below are two separate fields, and nothing here ties one to the
     * other.
     */
    private Integer fault;
    private Integer offline;
    private Integer building;
    private Integer mppt;
    private Integer notice;
    private Integer faultNum;
    //实时功率
    private String power;
    /**
     * This is the Str twin of power; setting power leaves it unchanged.
     */
    private String powerStr;


    //功率的占比
    private BigDecimal porwerPercent;

    //总收益
    private String incomeTotal;
    //当日收益
    private String incomeToday;

    private String incomeTodayStr;

    /**
     * Energy fields are Strings, so arithmetic needs parsing first. For example, new
     * BigDecimal(getEnergyToday()) throws NullPointerException when the field is unset and
     * NumberFormatException on text that is not a number.
     */
    private String energyTotal;

    private String energyTotalStr;
    private String energyToday;

    /**
     * Month and year energy put the period before the word, unlike the income fields such as
     * incomeMonth. Their accessors are therefore getMonthEnergy and getYearEnergy.
     */
    private String monthEnergy;

    private String yearEnergy;

    private String energyTodayStr;

    private String monthEnergyStr;

    private String yearEnergyStr;

    /**
     * Capacity uses the same raw-and-Str pairing as the energy fields.
     */
    private String capacity;

    private String capacityStr;

    /**
     * The number and its unit are held apart, here and in powerStationNumTreeUnit, so showing them
     * together means joining both.
     */
    private String powerStationNumTree;

    private String powerStationNumTreeUnit;

    /**
     * The CO2 figure follows the same split, with its unit in powerStationAvoidedCo2Unit.
     */
    private String powerStationAvoidedCo2;

    private String powerStationAvoidedCo2Unit;

    public String getIncomeTotalStr() {
        return incomeTotalStr;
    }

    public void setIncomeTotalStr(String incomeTotalStr) {
        this.incomeTotalStr = incomeTotalStr;
    }

    public String getIncomeMonth() {
        return incomeMonth;
    }

    public void setIncomeMonth(String incomeMonth) {
        this.incomeMonth = incomeMonth;
    }

    public String getIncomeMonthStr() {
        return incomeMonthStr;
    }

    public void setIncomeMonthStr(String incomeMonthStr) {
        this.incomeMonthStr = incomeMonthStr;
    }

    public String getIncomeYear() {
        return incomeYear;
    }

    public void setIncomeYear(String incomeYear) {
        this.incomeYear = incomeYear;
    }

    public String getIncomeYearStr() {
        return incomeYearStr;
    }

    public void setIncomeYearStr(String incomeYearStr) {
        this.incomeYearStr = incomeYearStr;
    }

    public Integer getAll() {
        return all;
    }

    public void setAll(Integer all) {
        this.all = all;
    }

    public Integer getNormal() {
        return normal;
    }

    public void setNormal(Integer normal) {
        this.normal = normal;
    }

    public Integer getFault() {
        return fault;
    }

    public void setFault(Integer fault) {
        this.fault = fault;
    }

    public Integer getOffline() {
        return offline;
    }

    public void setOffline(Integer offline) {
        this.offline = offline;
    }

    public Integer getBuilding() {
        return building;
    }

    public void setBuilding(Integer building) {
        this.building = building;
    }

    public Integer getMppt() {
        return mppt;
    }

    public void setMppt(Integer mppt) {
        this.mppt = mppt;
    }

    public Integer getNotice() {
        return notice;
    }

    public void setNotice(Integer notice) {
        this.notice = notice;
    }

    public Integer getFaultNum() {
        return faultNum;
    }

    public void setFaultNum(Integer faultNum) {
        this.faultNum = faultNum;
    }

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

    /**
     * Returns null if never set. BigDecimal equals also compares scale, so 0.5 and 0.50 are
     * unequal by equals. Use compareTo, which returns 0 for that pair, when testing a value.
     */
    public BigDecimal getPorwerPercent() {
        return porwerPercent;
    }

    public void setPorwerPercent(BigDecimal porwerPercent) {
        this.porwerPercent = porwerPercent;
    }

    public String getIncomeTotal() {
        return incomeTotal;
    }

    public void setIncomeTotal(String incomeTotal) {
        this.incomeTotal = incomeTotal;
    }

    public String getIncomeToday() {
        return incomeToday;
    }

    public void setIncomeToday(String incomeToday) {
        this.incomeToday = incomeToday;
    }

    public String getIncomeTodayStr() {
        return incomeTodayStr;
    }

    public void setIncomeTodayStr(String incomeTodayStr) {
        this.incomeTodayStr = incomeTodayStr;
    }

    public String getEnergyTotal() {
        return energyTotal;
    }

    public void setEnergyTotal(String energyTotal) {
        this.energyTotal = energyTotal;
    }

    public String getEnergyTotalStr() {
        return energyTotalStr;
    }

    public void setEnergyTotalStr(String energyTotalStr) {
        this.energyTotalStr = energyTotalStr;
    }

    public String getEnergyToday() {
        return energyToday;
    }

    public void setEnergyToday(String energyToday) {
        this.energyToday = energyToday;
    }

    public String getMonthEnergy() {
        return monthEnergy;
    }

    public void setMonthEnergy(String monthEnergy) {
        this.monthEnergy = monthEnergy;
    }

    public String getYearEnergy() {
        return yearEnergy;
    }

    public void setYearEnergy(String yearEnergy) {
        this.yearEnergy = yearEnergy;
    }

    public String getEnergyTodayStr() {
        return energyTodayStr;
    }

    public void setEnergyTodayStr(String energyTodayStr) {
        this.energyTodayStr = energyTodayStr;
    }

    public String getMonthEnergyStr() {
        return monthEnergyStr;
    }

    public void setMonthEnergyStr(String monthEnergyStr) {
        this.monthEnergyStr = monthEnergyStr;
    }

    public String getYearEnergyStr() {
        return yearEnergyStr;
    }

    public void setYearEnergyStr(String yearEnergyStr) {
        this.yearEnergyStr = yearEnergyStr;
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

    public String getPowerStationNumTree() {
        return powerStationNumTree;
    }

    public void setPowerStationNumTree(String powerStationNumTree) {
        this.powerStationNumTree = powerStationNumTree;
    }

    public String getPowerStationNumTreeUnit() {
        return powerStationNumTreeUnit;
    }

    public void setPowerStationNumTreeUnit(String powerStationNumTreeUnit) {
        this.powerStationNumTreeUnit = powerStationNumTreeUnit;
    }

    public String getPowerStationAvoidedCo2() {
        return powerStationAvoidedCo2;
    }

    public void setPowerStationAvoidedCo2(String powerStationAvoidedCo2) {
        this.powerStationAvoidedCo2 = powerStationAvoidedCo2;
    }

    public String getPowerStationAvoidedCo2Unit() {
        return powerStationAvoidedCo2Unit;
    }

    /**
     * Like every other setter here, this stores the reference without any check, so passing null
     * clears the field.
     */
    public void setPowerStationAvoidedCo2Unit(String powerStationAvoidedCo2Unit) {
        this.powerStationAvoidedCo2Unit = powerStationAvoidedCo2Unit;
    }
}

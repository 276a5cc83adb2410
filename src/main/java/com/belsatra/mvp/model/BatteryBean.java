/*
 * Carries battery and home-load figures as boxed Double values with plain accessors, plus two
 * fault fields kept as text. Because the fields are Double rather than double, a value missing
 * from the source stays null instead of turning into zero. A caller that unboxes it, for
 * arithmetic or into a double variable, gets a NullPointerException. The class computes nothing:
 * daily, monthly, yearly and total figures are stored side by side with no check that they add up.
 */
package com.belsatra.mvp.model;

public class BatteryBean {
    /**
     * Kept apart from batteryPowerBms; the class holds both and does not choose between them.
     */
    private Double batteryPower;
    /**
     * Today's figure is not folded into the month, year or total fields; each one is set on its
     * own.
     */
    private Double batteryTodayChargeEnergy;//今日电池充电量
    private Double  batteryTotalChargeEnergy;//累计电池充电量
    private Double batteryTodayDischargeEnergy;//今日电池放电量
    private Double batteryTotalDischargeEnergy;//累计电池放电量
    private Double batteryVoltage;//电池电压
    /**
     * Independent of batteryChargingCurrent and storageBatteryCurrent; no field here is derived
     * from another.
     */
    private Double bstteryCurrent;//电池电流
    private Double batteryChargingCurrent;//电池充电电流
    private Double batteryDischargeLimiting;//电池放电限制
    /**
     * Stored as given with no range check, and nothing here orders it against socChargingSet.
     */
    private Double socDischargeSet;//电池放电至(SOC)
    private Double socChargingSet;//电池充电至(SOC)
    private Double familyLoadPower;//家庭负载功率
    private Double bypassLoadPower;//旁路负载功率
    /**
     * Total and today's home-load energy are stored independently, so the total does not change
     * when today's value is set.
     */
    private Double homeLoadTotalEnergy;//家庭负载总发电量
    private Double homeLoadTodayEnergy;//家庭负载当日发电量
    /**
     * A type held as a Double, so compare it by value, e.g. with doubleValue(), because == on two
     * Double objects compares references.
     */
    private Double batteryType;//电池类型

    /**
     * Kept apart from bstteryCurrent and batteryChargingCurrent; the class gives no rule on which
     * one a caller should read.
     */
    private Double storageBatteryCurrent;//蓄电池电流
    private Double storageBatteryVoltage;//蓄电池电压

    private Double batteryMonthChargeEnergy;//月电池充电容量

    private Double batteryYearChargeEnergy;//年电池充电容量

    private Double batteryMonthDischargeEnergy;//月电池放电容量
    private Double batteryYearDischargeEnergy;//年电池放电容量

    private Double batteryPowerBms;//蓄电池功率

    /**
     * Stored unchanged; the class applies no bounds or scaling.
     */
    private Double batteryHealthSoh;//电池健康状态

    private Double batteryCapacitySoc;//电池容量状态

    /**
     * Fault text is kept as received; the class neither parses it nor merges it with
     * batteryFailureInformation02.
     */
    private String batteryFailureInformation01;//电池故障信息

    private String batteryFailureInformation02;//电池故障信息

    public Double getBatteryPower() {
        // Returns the stored reference; Double is immutable, so handing it out exposes no state a
        // caller could change.
        return batteryPower;
    }

    public void setBatteryPower(Double batteryPower) {
        // Accepts null, which clears the value so that later reads return null again.
        this.batteryPower = batteryPower;
    }

    public Double getBatteryTodayChargeEnergy() {
        return batteryTodayChargeEnergy;
    }

    public void setBatteryTodayChargeEnergy(Double batteryTodayChargeEnergy) {
        this.batteryTodayChargeEnergy = batteryTodayChargeEnergy;
    }

    public Double getBatteryTotalChargeEnergy() {
        return batteryTotalChargeEnergy;
    }

    public void setBatteryTotalChargeEnergy(Double batteryTotalChargeEnergy) {
        this.batteryTotalChargeEnergy = batteryTotalChargeEnergy;
    }

    public Double getBatteryTodayDischargeEnergy() {
        return batteryTodayDischargeEnergy;
    }

    public void setBatteryTodayDischargeEnergy(Double batteryTodayDischargeEnergy) {
        this.batteryTodayDischargeEnergy = batteryTodayDischargeEnergy;
    }

    public Double getBatteryTotalDischargeEnergy() {
        return batteryTotalDischargeEnergy;
    }

    public void setBatteryTotalDischargeEnergy(Double batteryTotalDischargeEnergy) {
        this.batteryTotalDischargeEnergy = batteryTotalDischargeEnergy;
    }

    public Double getBatteryVoltage() {
        return batteryVoltage;
    }

    public void setBatteryVoltage(Double batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public Double getBstteryCurrent() {
        return bstteryCurrent;
    }

    public void setBstteryCurrent(Double bstteryCurrent) {
        this.bstteryCurrent = bstteryCurrent;
    }

    public Double getBatteryChargingCurrent() {
        return batteryChargingCurrent;
    }

    public void setBatteryChargingCurrent(Double batteryChargingCurrent) {
        this.batteryChargingCurrent = batteryChargingCurrent;
    }

    public Double getBatteryDischargeLimiting() {
        return batteryDischargeLimiting;
    }

    public void setBatteryDischargeLimiting(Double batteryDischargeLimiting) {
        this.batteryDischargeLimiting = batteryDischargeLimiting;
    }

    public Double getSocDischargeSet() {
        return socDischargeSet;
    }

    public void setSocDischargeSet(Double socDischargeSet) {
        this.socDischargeSet = socDischargeSet;
    }

    public Double getSocChargingSet() {
        return socChargingSet;
    }

    public void setSocChargingSet(Double socChargingSet) {
        this.socChargingSet = socChargingSet;
    }

    public Double getFamilyLoadPower() {
        return familyLoadPower;
    }

    public void setFamilyLoadPower(Double familyLoadPower) {
        this.familyLoadPower = familyLoadPower;
    }

    public Double getBypassLoadPower() {
        return bypassLoadPower;
    }

    public void setBypassLoadPower(Double bypassLoadPower) {
        this.bypassLoadPower = bypassLoadPower;
    }

    public Double getHomeLoadTotalEnergy() {
        return homeLoadTotalEnergy;
    }

    public void setHomeLoadTotalEnergy(Double homeLoadTotalEnergy) {
        this.homeLoadTotalEnergy = homeLoadTotalEnergy;
    }

    public Double getHomeLoadTodayEnergy() {
        return homeLoadTodayEnergy;
    }

    public void setHomeLoadTodayEnergy(Double homeLoadTodayEnergy) {
        this.homeLoadTodayEnergy = homeLoadTodayEnergy;
    }

    public Double getBatteryType() {
        return batteryType;
    }

    public void setBatteryType(Double batteryType) {
        // Any Double is accepted, fractional or negative included; the class imposes no set of
        // allowed types.
        this.batteryType = batteryType;
    }

    public Double getStorageBatteryCurrent() {
        return storageBatteryCurrent;
    }

    public void setStorageBatteryCurrent(Double storageBatteryCurrent) {
        this.storageBatteryCurrent = storageBatteryCurrent;
    }

    public Double getStorageBatteryVoltage() {
        return storageBatteryVoltage;
    }

    public void setStorageBatteryVoltage(Double storageBatteryVoltage) {
        this.storageBatteryVoltage = storageBatteryVoltage;
    }

    public Double getBatteryMonthChargeEnergy() {
        return batteryMonthChargeEnergy;
    }

    public void setBatteryMonthChargeEnergy(Double batteryMonthChargeEnergy) {
        this.batteryMonthChargeEnergy = batteryMonthChargeEnergy;
    }

    public Double getBatteryYearChargeEnergy() {
        return batteryYearChargeEnergy;
    }

    public void setBatteryYearChargeEnergy(Double batteryYearChargeEnergy) {
        this.batteryYearChargeEnergy = batteryYearChargeEnergy;
    }

    public Double getBatteryMonthDischargeEnergy() {
        return batteryMonthDischargeEnergy;
    }

    public void setBatteryMonthDischargeEnergy(Double batteryMonthDischargeEnergy) {
        this.batteryMonthDischargeEnergy = batteryMonthDischargeEnergy;
    }

    public Double getBatteryYearDischargeEnergy() {
        return batteryYearDischargeEnergy;
    }

    public void setBatteryYearDischargeEnergy(Double batteryYearDischargeEnergy) {
        this.batteryYearDischargeEnergy = batteryYearDischargeEnergy;
    }

    public Double getBatteryPowerBms() {
        return batteryPowerBms;
    }

    public void setBatteryPowerBms(Double batteryPowerBms) {
        this.batteryPowerBms = batteryPowerBms;
    }

    public Double getBatteryHealthSoh() {
        return batteryHealthSoh;
    }

    public void setBatteryHealthSoh(Double batteryHealthSoh) {
        this.batteryHealthSoh = batteryHealthSoh;
    }

    public Double getBatteryCapacitySoc() {
        // A null result means no value was set; the value is not tied to socDischargeSet or
        // socChargingSet.
        return batteryCapacitySoc;
    }

    public void setBatteryCapacitySoc(Double batteryCapacitySoc) {
        this.batteryCapacitySoc = batteryCapacitySoc;
    }

    public String getBatteryFailureInformation01() {
        return batteryFailureInformation01;
    }

    public void setBatteryFailureInformation01(String batteryFailureInformation01) {
        this.batteryFailureInformation01 = batteryFailureInformation01;
    }

    public String getBatteryFailureInformation02() {
        return batteryFailureInformation02;
    }

    public void setBatteryFailureInformation02(String batteryFailureInformation02) {
        // Handled like the first fault field: the text is stored and returned unchanged, and it is
        // null while unset.
        this.batteryFailureInformation02 = batteryFailureInformation02;
    }
}

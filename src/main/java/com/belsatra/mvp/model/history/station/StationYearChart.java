/*
 * One point of a station's yearly chart: a date label, energy figures per flow, money and
 * percentage text, and the year. Every field has a getter and none has a setter, so values arrive
 * only through reflection such as JSON mapping.
 */
package com.belsatra.mvp.model.history.station;

public class StationYearChart {
    private String dateStr;
    /**
     * The boxed Float and Integer fields are null when the reply lacks them, so unboxing one
     * without a check throws NullPointerException.
     */
    private Float batteryDischargeEnergy;
    private Float batteryChargeEnergy;
    private Float gridPurchasedEnergy;
    private Float gridSellEnergy;
    private Float oneSelf;
    private Float consumeEnergy;
    private Float produceEnergy;
    /**
     * energyPec and moneyPec are kept as text, not numbers, so no arithmetic can be done on them
     * here.
     */
    private String energyPec;
    private String moneyPec;
    private String energyStr;
    private String moneyStr;
    /**
     * money, date and energy are primitives and read 0 when absent, which cannot be told apart
     * from a real 0.
     */
    private float money;
    private long date;
    private float energy;
    private Integer year;
    private Float gridSellIncome;

    public String getDateStr() {
        return dateStr;
    }

    public Float getBatteryDischargeEnergy() {
        return batteryDischargeEnergy;
    }

    public Float getBatteryChargeEnergy() {
        return batteryChargeEnergy;
    }

    public Float getGridPurchasedEnergy() {
        return gridPurchasedEnergy;
    }

    public Float getGridSellEnergy() {
        return gridSellEnergy;
    }

    public Float getOneSelf() {
        return oneSelf;
    }

    public Float getConsumeEnergy() {
        return consumeEnergy;
    }

    public Float getProduceEnergy() {
        return produceEnergy;
    }

    public String getEnergyPec() {
        return energyPec;
    }

    public String getMoneyPec() {
        return moneyPec;
    }

    public String getEnergyStr() {
        return energyStr;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public float getMoney() {
        return money;
    }

    public long getDate() {
        return date;
    }

    public float getEnergy() {
        return energy;
    }

    public Integer getYear() {
        return year;
    }

    public Float getGridSellIncome() {
        return gridSellIncome;
    }
}

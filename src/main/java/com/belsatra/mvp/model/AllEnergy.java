/*
 * Holds a set of energy and money totals as BigDecimal values, each with a plain getter and
 * setter, plus text fields meant to carry the same figures already formatted with a unit. Nothing
 * is computed between fields. The raw, text and ratio values are set separately by callers and can
 * disagree. Only the energy and money ratio getters add behaviour: they hand back one when no
 * ratio was set. Every other field, producePec and consumePec included, reads as null until it is
 * assigned.
 */
package com.belsatra.mvp.model;

import java.math.BigDecimal;

public class AllEnergy {

    //发电量
    private BigDecimal energy;//原始单位是度
    private String energyStr;//带有单位
    /**
     * Read through getEnergyPec, which substitutes one while this field is null.
     */
    private BigDecimal energyPec;//原始比例
    /**
     * Unlike energyPec, its getter passes null straight through, so callers must check it
     * themselves.
     */
    private BigDecimal producePec;//原始比例

    //收益
    private BigDecimal money;//原始单位是元
    private String moneyStr;//带有单位
    private BigDecimal moneyPec;//原始比例

    //并网上传电量
    private BigDecimal gridSellEnergy;
    //并网下载电量
    private BigDecimal gridPurchasedEnergy;

    //并网上传收益
    private BigDecimal gridSellIncome;
    //并网下载收益
    private BigDecimal gridPurchasedIncome;


    //家庭负载电量
    private BigDecimal homeLoadEnergy;
    //电池充电电量
    private BigDecimal batteryChargeEnergy;
    //电池放电电量
    private BigDecimal batteryDischargeEnergy;

    //内循环(自用)
    private BigDecimal oneSelf;
    //消费电量
    private BigDecimal consumeEnergy;

    //消费比例
    private BigDecimal consumePec;


    //原始比例
    public BigDecimal getProducePec() {
        return producePec;
    }

    public void setProducePec(BigDecimal producePec) {
        this.producePec = producePec;
    }

    public BigDecimal getEnergy() {
        return energy;
    }

    public void setEnergy(BigDecimal energy) {
        this.energy = energy;
    }

    public String getEnergyStr() {
        return energyStr;
    }

    public void setEnergyStr(String energyStr) {
        this.energyStr = energyStr;
    }

    public BigDecimal getEnergyPec() {
        // With no ratio set, this returns a new BigDecimal of 1 with scale 0, so a caller that
        // multiplies by it gets its value back unchanged, e.g. 250 times 1 is 250; compare against
        // it with compareTo, since equals also compares scale and 1 does not equal 1.00.
        if(energyPec==null)return new BigDecimal(1);
        return energyPec;
    }

    public void setEnergyPec(BigDecimal energyPec) {
        // Passing null here brings back the default of one on the next read.
        this.energyPec = energyPec;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }

    public BigDecimal getMoneyPec() {
        // Same fallback as getEnergyPec: an unset money ratio reads as one, built as a fresh
        // object on each call.
        if(moneyPec==null)return new BigDecimal(1);
        return moneyPec;
    }

    public void setMoneyPec(BigDecimal moneyPec) {
        this.moneyPec = moneyPec;
    }

    public BigDecimal getGridSellEnergy() {
        return gridSellEnergy;
    }

    public void setGridSellEnergy(BigDecimal gridSellEnergy) {
        this.gridSellEnergy = gridSellEnergy;
    }

    public BigDecimal getGridPurchasedEnergy() {
        return gridPurchasedEnergy;
    }

    public void setGridPurchasedEnergy(BigDecimal gridPurchasedEnergy) {
        this.gridPurchasedEnergy = gridPurchasedEnergy;
    }

    public BigDecimal getGridSellIncome() {
        return gridSellIncome;
    }

    public void setGridSellIncome(BigDecimal gridSellIncome) {
        this.gridSellIncome = gridSellIncome;
    }

    public BigDecimal getGridPurchasedIncome() {
        return gridPurchasedIncome;
    }

    public void setGridPurchasedIncome(BigDecimal gridPurchasedIncome) {
        this.gridPurchasedIncome = gridPurchasedIncome;
    }

    public BigDecimal getHomeLoadEnergy() {
        return homeLoadEnergy;
    }

    public void setHomeLoadEnergy(BigDecimal homeLoadEnergy) {
        this.homeLoadEnergy = homeLoadEnergy;
    }

    public BigDecimal getBatteryChargeEnergy() {
        return batteryChargeEnergy;
    }

    public void setBatteryChargeEnergy(BigDecimal batteryChargeEnergy) {
        this.batteryChargeEnergy = batteryChargeEnergy;
    }

    public BigDecimal getBatteryDischargeEnergy() {
        return batteryDischargeEnergy;
    }

    public void setBatteryDischargeEnergy(BigDecimal batteryDischargeEnergy) {
        this.batteryDischargeEnergy = batteryDischargeEnergy;
    }

    public BigDecimal getOneSelf() {
        return oneSelf;
    }

    public void setOneSelf(BigDecimal oneSelf) {
        this.oneSelf = oneSelf;
    }

    public BigDecimal getConsumeEnergy() {
        return consumeEnergy;
    }

    public void setConsumeEnergy(BigDecimal consumeEnergy) {
        this.consumeEnergy = consumeEnergy;
    }

    public BigDecimal getConsumePec() {
        // No fallback here, so an unset consume ratio comes back as null rather than one.
        return consumePec;
    }

    public void setConsumePec(BigDecimal consumePec) {
        this.consumePec = consumePec;
    }
}

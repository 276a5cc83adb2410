/*
 * Carries a set of energy totals and two Pec values as boxed Floats, written and read through
 * plain accessors with no computation or checks.
 */
package com.belsatra.mvp.model;

/**
 * Each field is a Float object, so it starts null, and unboxing an unset one, as in float f =
 * getConsumeEnergy(), throws NullPointerException. No field is derived from another: setting
 * consumeEnergy leaves consumePec unchanged.
 */
public class EpmStationAllEnergyBean {
    private Float gridPurchasedEnergy;
    private Float gridSellEnergy;
    private Float batteryDischargeEnergy;
    private Float batteryChargeEnergy;
    private Float oneSelf;
    private Float consumeEnergy;
    private Float produceEnergy;
    /**
     * A float holds only about seven significant decimal digits, so setting 12345678.9 stores
     * 12345679. Sums built from these values are approximate, not exact.
     */
    private Float consumePec;
    private Float producePec;

    public Float getGridPurchasedEnergy() {
        return gridPurchasedEnergy;
    }

    public void setGridPurchasedEnergy(Float gridPurchasedEnergy) {
        this.gridPurchasedEnergy = gridPurchasedEnergy;
    }

    public Float getGridSellEnergy() {
        return gridSellEnergy;
    }

    public void setGridSellEnergy(Float gridSellEnergy) {
        this.gridSellEnergy = gridSellEnergy;
    }

    public Float getBatteryDischargeEnergy() {
        return batteryDischargeEnergy;
    }

    public void setBatteryDischargeEnergy(Float batteryDischargeEnergy) {
        this.batteryDischargeEnergy = batteryDischargeEnergy;
    }

    public Float getBatteryChargeEnergy() {
        return batteryChargeEnergy;
    }

    public void setBatteryChargeEnergy(Float batteryChargeEnergy) {
        this.batteryChargeEnergy = batteryChargeEnergy;
    }

    public Float getOneSelf() {
        return oneSelf;
    }

    public void setOneSelf(Float oneSelf) {
        this.oneSelf = oneSelf;
    }

    public Float getConsumeEnergy() {
        return consumeEnergy;
    }

    public void setConsumeEnergy(Float consumeEnergy) {
        this.consumeEnergy = consumeEnergy;
    }

    public Float getProduceEnergy() {
        return produceEnergy;
    }

    public void setProduceEnergy(Float produceEnergy) {
        this.produceEnergy = produceEnergy;
    }

    public Float getConsumePec() {
        return consumePec;
    }

    public void setConsumePec(Float consumePec) {
        this.consumePec = consumePec;
    }

    public Float getProducePec() {
        return producePec;
    }

    public void setProducePec(Float producePec) {
        this.producePec = producePec;
    }
}

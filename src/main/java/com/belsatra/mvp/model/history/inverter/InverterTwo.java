/*
 * Holds one inverter history record as mutable fields with plain getters and setters, and does no
 * computation, validation or conversion between them. A quantity may be kept in more than one
 * form. Boxed Float, Long and Integer fields read back as null until set. Primitive float fields
 * start at 0.0. BigDecimal totals and String fields are carried alongside. Callers fill the fields
 * through setters in any order and read them back unchanged, and no method depends on another
 * having been called first.
 */
package com.belsatra.mvp.model.history.inverter;

import java.math.BigDecimal;

public class InverterTwo {
  /**
   * Boxed, so an unset date reads back as null, and unboxing it into a long without a check throws
   * NullPointerException.
   */
  private Long date;
  private Float consumeEnergy;
  private Float produceEnergy;
  /**
   * Integer rather than int, so a missing year stays null instead of defaulting to 0.
   */
  private Integer year;

  private String energyPec;

  /**
   * Primitive, so it cannot hold null and reads 0.0 until setEnergy is called; nothing keeps it in
   * step with energyStr.
   */
  private float energy;

  private String energyStr;


  private String moneyPec;

  /**
   * Primitive like energy, so money defaults to 0.0 and a zero cannot be told apart from a value
   * never set.
   */
  private float money;


  private String dateStr;


  /**
   * These six grid, battery and load figures, oneSelf included, are boxed Floats set independently
   * of each other; the class does not derive one from another or check that they add up.
   */
  private Float gridPurchasedEnergy;
    private Float gridSellEnergy;
    private Float oneSelf;
    private Float batteryDischargeEnergy;
    private Float batteryChargeEnergy;
    private Float homeLoadEnergy;

  /**
   * String forms kept beside the BigDecimal totals declared below; setting one does not update the
   * other, so a caller that reads both must set both.
   */
  private String eTotalSellStr;
    private String eTotalBuyStr;

    /**
     * BigDecimal keeps decimal values exactly, unlike the Float fields, and because it is
     * immutable the stored value cannot be changed through the caller's reference.
     */
    private BigDecimal eTotalBuy;
    private BigDecimal eTotalSell;

    /**
     * Held separately from eTotalBuy and eTotalSell; no method here relates the two pairs.
     */
    private BigDecimal epmBuyEnergy;
    private BigDecimal epmSellEnergy;

    public BigDecimal getEpmSellEnergy() {
        return epmSellEnergy;
    }

    public void setEpmSellEnergy(BigDecimal epmSellEnergy) {
        this.epmSellEnergy = epmSellEnergy;
    }

    public BigDecimal getEpmBuyEnergy() {
        return epmBuyEnergy;
    }

    public void setEpmBuyEnergy(BigDecimal epmBuyEnergy) {
        this.epmBuyEnergy = epmBuyEnergy;
    }

    /**
     * The lowercase e after get and set matches the field name eTotalBuy, and reflection-based
     * bean and JSON mappers derive the property name from this spelling, so renaming the accessors
     * can change the mapped property.
     */
    public BigDecimal geteTotalBuy() {
        return eTotalBuy;
    }

    public void seteTotalBuy(BigDecimal eTotalBuy) {
        this.eTotalBuy = eTotalBuy;
    }

    public String geteTotalBuyStr() {
        return eTotalBuyStr;
    }

    public void seteTotalBuyStr(String eTotalBuyStr) {
        this.eTotalBuyStr = eTotalBuyStr;
    }

    public BigDecimal geteTotalSell() {
        return eTotalSell;
    }

    public void seteTotalSell(BigDecimal eTotalSell) {
        this.eTotalSell = eTotalSell;
    }

    public String geteTotalSellStr() {
        return eTotalSellStr;
    }

    public void seteTotalSellStr(String eTotalSellStr) {
        this.eTotalSellStr = eTotalSellStr;
    }

    public String getMoneyPec() {
        return moneyPec;
    }

    public void setMoneyPec(String moneyPec) {
        this.moneyPec = moneyPec;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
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

    public Float getHomeLoadEnergy() {
        return homeLoadEnergy;
    }

    public void setHomeLoadEnergy(Float homeLoadEnergy) {
        this.homeLoadEnergy = homeLoadEnergy;
    }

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

    public Float getOneSelf() {
        return oneSelf;
    }

    public void setOneSelf(Float oneSelf) {
        this.oneSelf = oneSelf;
    }

    public String getEnergyPec() {
        return energyPec;
    }

    public void setEnergyPec(String energyPec) {
        this.energyPec = energyPec;
    }

       public String getEnergyStr() {
           return energyStr;
       }

       public void setEnergyStr(String energyStr) {
           this.energyStr = energyStr;
       }



       public float getMoney() {
           return money;
       }

       public void setMoney(float money) {
           this.money = money;
       }
       public float getEnergy() {
           return energy;
       }


       public void setEnergy(float energy) {
           this.energy = energy;
       }


       public Long getDate() {
           return date;
       }

       public void setDate(Long date) {
           this.date = date;
       }

       public Integer getYear() {
           return year;
       }

       public void setYear(Integer year) {
           this.year = year;
       }
}

/*
 * Carries one station chart entry as a mutable bean of energy, income and date fields, each read
 * and written through its own getter and setter with no logic between them. The energy breakdown
 * values and the incomes are boxed Floats that stay null when absent. Money, energy, date and year
 * are primitives that default to zero, so for those an absent value and a zero look the same. The
 * String fields sit beside the numbers and are never derived from them here.
 */
package com.belsatra.mvp.model.history.station;

public class StationAllChart {
  /**
   * The eight breakdown values share the boxed Float type, so each can be missing on its own; the
   * class does not check that charge, discharge, grid and load figures balance.
   */
  private Float batteryDischargeEnergy;
  private Float batteryChargeEnergy;
  private Float homeLoadEnergy;
  private Float gridPurchasedEnergy;
  private Float gridSellEnergy;
  private Float oneSelf;
  private Float consumeEnergy;
  private Float produceEnergy;

  private String energyPec;
  private String moneyPec;
  private String energyStr;
  private String moneyStr;
  /**
   * Primitive float: reads 0.0 until set and cannot carry null, unlike the boxed incomes below.
   */
  private float money;
  /**
   * Primitive long, so an unset date is 0 rather than null; this class does not fix what unit it
   * counts.
   */
  private long date;
  private float energy;
  /**
   * An int here, where InverterTwo and StationMonthChart use Integer, so passing a null Integer
   * year to setYear throws NullPointerException on unboxing at the call.
   */
  private int year;
  private String dateStr;

  /**
   * Both incomes are boxed and set independently; nothing here sums or compares them.
   */
  private Float gridSellIncome;
  private Float gridsellyearincome;

  public Float getGridSellIncome() {
    return gridSellIncome;
  }

  public void setGridSellIncome(Float gridSellIncome) {
    this.gridSellIncome = gridSellIncome;
  }

  public Float getGridsellyearincome() {
    return gridsellyearincome;
  }

  public void setGridsellyearincome(Float gridsellyearincome) {
    this.gridsellyearincome = gridsellyearincome;
  }

  public String getDateStr() {
    return dateStr;
  }

  public void setDateStr(String dateStr) {
    this.dateStr = dateStr;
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

  public String getEnergyPec() {
    return energyPec;
  }

  public void setEnergyPec(String energyPec) {
    this.energyPec = energyPec;
  }

  public String getMoneyPec() {
    return moneyPec;
  }

  public void setMoneyPec(String moneyPec) {
    this.moneyPec = moneyPec;
  }

  public String getEnergyStr() {
    return energyStr;
  }

  public void setEnergyStr(String energyStr) {
    this.energyStr = energyStr;
  }

  public String getMoneyStr() {
    return moneyStr;
  }

  public void setMoneyStr(String moneyStr) {
    this.moneyStr = moneyStr;
  }

  public float getMoney() {
    return money;
  }

  public void setMoney(float money) {
    this.money = money;
  }

  public long getDate() {
    return date;
  }

  public void setDate(long date) {
    this.date = date;
  }

  public float getEnergy() {
    return energy;
  }

  public void setEnergy(float energy) {
    this.energy = energy;
  }

  public int getYear() {
    return year;
  }

  public void setYear(int year) {
    this.year = year;
  }
}

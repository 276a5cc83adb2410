/*
 * Holds one month-level station chart entry as independent fields behind plain getters and
 * setters. It carries energy breakdown values, several income figures, money and energy totals,
 * date, year and text forms. It has the same energy fields as StationAllChart plus timeZone and
 * the month and today incomes, but year is a boxed Integer here rather than an int. Boxed fields
 * stay null until set, while the primitive money, energy and date fields read zero instead.
 */
package com.belsatra.mvp.model.history.station;

public class StationMonthChart {
  private String dateStr;

  /**
   * Boxed Integer, so an absent time zone stays null, and unboxing it into an int without a check
   * throws NullPointerException.
   */
  private Integer timeZone;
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
   * money, date and energy are primitives defaulting to 0, so a value of zero is indistinguishable
   * from one never set.
   */
  private float money;
  private long date;
  private float energy;
  /**
   * Integer rather than StationAllChart's int, so a null year can be stored and returned.
   */
  private Integer year;

  /**
   * The four income fields are independent: setting gridsellmonthincome does not change
   * gridsellyearincome or gridSellIncome, and nothing here sums them.
   */
  private Float gridSellIncome;
  private Float gridsellmonthincome;
  private Float gridsellyearincome;
  private Float gridselltodayincome;

  public Float getGridSellIncome() {
    return gridSellIncome;
  }

  public void setGridSellIncome(Float gridSellIncome) {
    this.gridSellIncome = gridSellIncome;
  }

  public Float getGridsellmonthincome() {
    return gridsellmonthincome;
  }

  public void setGridsellmonthincome(Float gridsellmonthincome) {
    this.gridsellmonthincome = gridsellmonthincome;
  }

  public Float getGridsellyearincome() {
    return gridsellyearincome;
  }

  public void setGridsellyearincome(Float gridsellyearincome) {
    this.gridsellyearincome = gridsellyearincome;
  }

  public Float getGridselltodayincome() {
    return gridselltodayincome;
  }

  public void setGridselltodayincome(Float gridselltodayincome) {
    this.gridselltodayincome = gridselltodayincome;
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

  /**
   * Returns null, not 0, when no year was set, so assigning the result straight to an int throws
   * NullPointerException in that case.
   */
  public Integer getYear() {
    return year;
  }

  public void setYear(Integer year) {
    this.year = year;
  }


  public String getDateStr() {
    return dateStr;
  }

  public void setDateStr(String dateStr) {
    this.dateStr = dateStr;
  }

  public Integer getTimeZone() {
    return timeZone;
  }

  public void setTimeZone(Integer timeZone) {
    this.timeZone = timeZone;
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

  public float getEnergy() {
    return energy;
  }

  public void setEnergy(float energy) {
    this.energy = energy;
  }

  /**
   * Returns 0 when setDate was never called, since date is a primitive long.
   */
  public long getDate() {
    return date;
  }

  public void setDate(long date) {
    this.date = date;
  }
}

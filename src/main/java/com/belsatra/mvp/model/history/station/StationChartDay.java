/*
 * Holds one point of a station's daily chart: a time, several power readings, energy and money
 * values, and their String forms, all kept as independent fields behind getters and setters.
 * Fields are declared in scattered places between the accessors, but none has an initializer, so
 * their position has no effect. Time, power, psum and the load and battery powers are primitives
 * that default to zero. The Fu and Zheng pairs, oneSelf and the energies are boxed and default to
 * null.
 */
package com.belsatra.mvp.model.history.station;

public class StationChartDay {
  /**
   * Primitive long, so an unset time reads 0; timeStr and dateStr hold text separately and are not
   * computed from it.
   */
  private long time;
  private float power;
  private float psum;

  private String powerPec;
  private String moneyPec;

  private Float consumeEnergy;
  private Float produceEnergy;
  private String moneyStr;

  private String timeStr;

  public String getTimeStr() {
    return timeStr;
  }

  public void setTimeStr(String timeStr) {
    this.timeStr = timeStr;
  }

  public String getDateStr() {
    return dateStr;
  }

  public void setDateStr(String dateStr) {
    this.dateStr = dateStr;
  }

  private String dateStr;

  private Float oneSelf;

  public Float getPsumFu() {
    return psumFu;
  }

  public void setPsumFu(Float psumFu) {
    this.psumFu = psumFu;
  }

  public Float getPsumZheng() {
    return psumZheng;
  }

  public void setPsumZheng(Float psumZheng) {
    this.psumZheng = psumZheng;
  }

  public Float getBatteryPowerFu() {
    return batteryPowerFu;
  }

  public void setBatteryPowerFu(Float batteryPowerFu) {
    this.batteryPowerFu = batteryPowerFu;
  }

  public Float getBatteryPowerZheng() {
    return batteryPowerZheng;
  }

  public void setBatteryPowerZheng(Float batteryPowerZheng) {
    this.batteryPowerZheng = batteryPowerZheng;
  }

  /**
   * Paired boxed values that may each be null independently; this class fills neither one from the
   * other, nor from psum or batteryPower.
   */
  private Float psumFu;
  private Float psumZheng;
  private Float batteryPowerFu;
  private Float batteryPowerZheng;
  /**
   * Primitive int, so an unset time zone reads 0 and cannot be told apart from an explicit 0.
   */
  private int timeZone;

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

  public String getPowerPec() {
    return powerPec;
  }

  public void setPowerPec(String powerPec) {
    this.powerPec = powerPec;
  }

  public String getMoneyPec() {
    return moneyPec;
  }

  public void setMoneyPec(String moneyPec) {
    this.moneyPec = moneyPec;
  }


  public String getMoneyStr() {
    return moneyStr;
  }

  public void setMoneyStr(String moneyStr) {
    this.moneyStr = moneyStr;
  }


  public int getTimeZone() {
    return timeZone;
  }

  public void setTimeZone(int timeZone) {
    this.timeZone = timeZone;
  }

  public String getPowerStr() {
    return powerStr;
  }

  public void setPowerStr(String powerStr) {
    this.powerStr = powerStr;
  }


  public float getPower() {
    return power;
  }

  public void setPower(float power) {
    this.power = power;
  }

  /**
   * Declared after its accessors; getPowerStr returns null until setPowerStr is called.
   */
  private String powerStr;

  public float getFamilyLoadPower() {
    return familyLoadPower;
  }

  public void setFamilyLoadPower(float familyLoadPower) {
    this.familyLoadPower = familyLoadPower;
  }

  public float getBypassLoadPower() {
    return bypassLoadPower;
  }

  public void setBypassLoadPower(float bypassLoadPower) {
    this.bypassLoadPower = bypassLoadPower;
  }

  public float getBatteryPower() {
    return batteryPower;
  }

  public void setBatteryPower(float batteryPower) {
    this.batteryPower = batteryPower;
  }

  public float getPsum() {
    return psum;
  }

  public void setPsum(float psum) {
    this.psum = psum;
  }

  /**
   * familyLoadPower, bypassLoadPower and batteryPower are primitive floats, so they read 0.0 when
   * never set, unlike the boxed batteryPowerFu and batteryPowerZheng.
   */
  private float familyLoadPower;

  private float bypassLoadPower;
  private float batteryPower;

  public long getTime() {
    return time;
  }

  public void setTime(long time) {
    this.time = time;
  }

  /**
   * Primitive money defaults to 0.0; moneyStr and moneyPec are separate text fields not derived
   * from it.
   */
  private float money;

  public float getMoney() {
    return money;
  }

  public void setMoney(float money) {
    this.money = money;
  }
}

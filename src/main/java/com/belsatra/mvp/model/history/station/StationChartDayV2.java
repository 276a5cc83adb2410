/*
 * Holds a whole day of station chart data as lists, one list per quantity, where StationChartDay
 * keeps a single time point per object. Each setter stores the caller's list reference and each
 * getter returns it. Changes a caller makes later to a list it set, or to a list it got back, are
 * therefore seen through this object. No method checks list lengths or relates one list to
 * another.
 */
package com.belsatra.mvp.model.history.station;

import java.util.List;

public class StationChartDayV2 {

  /**
   * Times are Long and powers Double, so elements may be null, and unboxing one without a check
   * throws NullPointerException.
   */
  private List<Long> time;
  private List<Double> power;

  /**
   * A single Double here, while StationChartDay keeps powerPec as a String.
   */
  private Double powerPec;

  public Integer getTimeZone() {
    return timeZone;
  }

  public void setTimeZone(Integer timeZone) {
    this.timeZone = timeZone;
  }

  /**
   * Boxed, so it is null when never set, unlike the int timeZone in StationChartDay.
   */
  private Integer timeZone;



  public List<Double> getPsumFu() {
    return psumFu;
  }

  public void setPsumFu(List<Double> psumFu) {
    this.psumFu = psumFu;
  }

  /**
   * A null list and an empty list are both possible and distinct, so callers that iterate must
   * handle null.
   */
  private List<Double> psumFu;

  public List<Double> getBatteryPowerFu() {
    return batteryPowerFu;
  }

  public void setBatteryPowerFu(List<Double> batteryPowerFu) {
    this.batteryPowerFu = batteryPowerFu;
  }

  private List<Double> batteryPowerFu;

  public List<Double> getPsumZheng() {
    return psumZheng;
  }

  public void setPsumZheng(List<Double> psumZheng) {
    this.psumZheng = psumZheng;
  }

  private List<Double> psumZheng;

  public List<Double> getFamilyLoadPower() {
    return familyLoadPower;
  }

  public void setFamilyLoadPower(List<Double> familyLoadPower) {
    this.familyLoadPower = familyLoadPower;
  }

  public List<Double> getBypassLoadPower() {
    return bypassLoadPower;
  }

  public void setBypassLoadPower(List<Double> bypassLoadPower) {
    this.bypassLoadPower = bypassLoadPower;
  }

  private List<Double> familyLoadPower;

  private List<Double> bypassLoadPower;


  public List<Double> getConsumeEnergy() {
    return consumeEnergy;
  }

  public void setConsumeEnergy(List<Double> consumeEnergy) {
    this.consumeEnergy = consumeEnergy;
  }

  public List<Double> getOneSelf() {
    return oneSelf;
  }

  public void setOneSelf(List<Double> oneSelf) {
    this.oneSelf = oneSelf;
  }

  private List<Double> consumeEnergy;
  private List<Double> oneSelf;
  public List<Double> getBatteryPowerZheng() {
    return batteryPowerZheng;
  }

  public void setBatteryPowerZheng(List<Double> batteryPowerZheng) {
    this.batteryPowerZheng = batteryPowerZheng;
  }

  private List<Double> batteryPowerZheng;


  public List<Double> getProduceEnergy() {
    return produceEnergy;
  }

  public void setProduceEnergy(List<Double> produceEnergy) {
    this.produceEnergy = produceEnergy;
  }

  private List<Double> produceEnergy;



  public String getPowerStr() {
    return powerStr;
  }

  public void setPowerStr(String powerStr) {
    this.powerStr = powerStr;
  }

  public Double getPowerPec() {
    return powerPec;
  }

  public void setPowerPec(Double powerPec) {
    this.powerPec = powerPec;
  }

  /**
   * A text field stored beside the lists; nothing here builds it from power.
   */
  private String powerStr;

  public List<Long> getTime() {
    return time;
  }

  public void setTime(List<Long> time) {
    this.time = time;
  }

  public List<Double> getPower() {
    return power;
  }

  public void setPower(List<Double> power) {
    this.power = power;
  }






}

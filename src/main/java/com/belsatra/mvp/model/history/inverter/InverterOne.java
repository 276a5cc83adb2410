/*
 * Carries one flat record of values as a mutable object: about a hundred independent fields, each
 * read and written only through its own getter and setter. A caller builds an instance with the
 * implicit no-argument constructor, fills whichever values it has through setters in any order,
 * and reads them back later. No method derives, checks, rounds or links one field from another,
 * and a later setter call simply overwrites the earlier value. Fields that are never set keep Java
 * defaults: 0 for the primitives, and null for the String fields and the boxed time zone.
 */
package com.belsatra.mvp.model.history.inverter;

/**
 * The fields are plain, non-volatile and unsynchronized. If one instance is filled on one thread
 * and read on another, visibility depends entirely on the caller's own synchronization or
 * hand-off.
 */
public class InverterOne {

 /**
  * The four text fields are stored as given and are not kept in step with the numbers. Setting pac
  * leaves pacStr and pacPec unchanged, and setting etotal leaves etotalStr and etotalPec
  * unchanged, so a caller that changes one must update its text partners itself.
  */
 private String pacStr;
private String pacPec;
 private String etotalStr;
 private String etotalPec;

 /**
  * This is the only boxed number, so it starts as null rather than 0. Unboxing getTimeZone() into
  * an int before setTimeZone has run throws NullPointerException, and null can also be stored on
  * purpose through the setter.
  */
 private Integer timeZone;
/**
 * etoday and etotal are kept apart from eTodayPositiveActive, eTotalPositiveActive and every other
 * energy-like field. Each holds only what its own setter last received.
 */
private double etoday;
private double etotal;
 /**
  * As a primitive long this reads 0, never null, until set. The class applies no unit or epoch to
  * it, and treating 0 as absent is left to the caller.
  */
 private long dataTimestamp;
 /**
  * fAc here and fac further down are separate fields, as are powerFactor and averagePowerFactor,
  * and iA to iC versus iAc1 to iAc3. Writing one of these never alters its look-alike. For
  * example, setfAc(50.0) leaves getFac() at 0.0 until setFac is called.
  */
 private double uA;
 private double uB;
 private double uC;
 private double iA;
 private double iB;
 private double iC;
 private double psum;
 private double totalReactivePower;
 private double totalViewPower;
 private double eTodayPositiveActive;
 private double eTodayReverseActive;
 private double eTotalPositiveActive;
 private double eTotalReverseActive;
 private double averagePowerFactor;
 private double fAc;

 /**
  * Only the first four numbered pairs are declared here; numbers 5 to 32 follow further down,
  * giving 32 fields for each prefix. They are named fields, not an array, so reading number n
  * needs that exact getter, and a 33rd would need a new field plus its getter and setter.
  */
 private double iPv1;
 private double iPv2;
 private double iPv3;
 private double iPv4;
 private double uPv1;
 private double uPv2;
 private double uPv3;
 private double uPv4;

 /**
  * These three numbered pairs have no index-based access. Like every primitive here they default
  * to 0.0, which a reader cannot tell apart from a real zero.
  */
 private double iAc1;
 private double iAc2;
 private double iAc3;
 private double uAc1;
 private double uAc2;
 private double uAc3;
 private double inverterTemperature;
 private double powerFactor;
 /**
  * This is the only float field; every other numeric field is a double or a long. A double
  * argument needs a cast, as in setPac((float) 1234.5678901), which keeps only about seven
  * significant digits. setPac(0.1f) read back and widened to double gives 0.10000000149011612.
  */
 private float pac;
 private double fac;

 /**
  * storageBatteryVoltage and storageBatteryCurrent are independent of batteryVoltage and
  * bstteryCurrent declared below. Nothing copies between the two pairs, so a reader must know
  * which pair its supplier filled.
  */
 private double storageBatteryVoltage;
 private double storageBatteryCurrent;
 private double llcBusVoltage;
 private double batteryHealthSoh;
 private double batteryCapacitySoc;

 private double bypassAcVoltage;
 private double bypassAcCurrent;

 /**
  * The grouping into blocks of six is layout only. Every iPv field from 5 to 32 is an ordinary
  * double with its own getter and setter, and no code walks them as a sequence.
  */
 private double iPv5;
 private double iPv6;
 private double iPv7;
 private double iPv8;
 private double iPv9;
 private double iPv10;

 private double iPv11;
 private double iPv12;
 private double iPv13;
 private double iPv14;
 private double iPv15;
 private double iPv16;

 private double iPv17;
 private double iPv18;
 private double iPv19;
 private double iPv20;
 private double iPv21;
 private double iPv22;

 private double iPv23;
 private double iPv24;
 private double iPv25;
 private double iPv26;
 private double iPv27;
 private double iPv28;

 private double iPv29;
 private double iPv30;
 private double iPv31;
 private double iPv32;

 /**
  * uPv5 to uPv32 mirror the iPv numbering. Any pairing of uPvN with iPvN rests on the names alone,
  * since no method relates the two.
  */
 private double uPv5;
 private double uPv6;
 private double uPv7;
 private double uPv8;
 private double uPv9;
 private double uPv10;

 private double uPv11;
 private double uPv12;
 private double uPv13;
 private double uPv14;
 private double uPv15;
 private double uPv16;

 private double uPv17;
 private double uPv18;
 private double uPv19;
 private double uPv20;
 private double uPv21;
 private double uPv22;

 private double uPv23;
 private double uPv24;
 private double uPv25;
 private double uPv26;
 private double uPv27;
 private double uPv28;

 private double uPv29;
 private double uPv30;
 private double uPv31;
 private double uPv32;


 /**
  * This block is stored without cross-checks. A today value may exceed its total, and
  * setSocChargingSet(10) followed by setSocDischargeSet(90) keeps both numbers exactly as given.
  */
 private double batteryPower;
 private double batteryTodayChargeEnergy;
 private double batteryTotalChargeEnergy;
 private double batteryTodayDischargeEnergy;
 private double batteryTotalDischargeEnergy;
 private double batteryVoltage;
 /**
  * The accessors for this field are getBstteryCurrent and setBstteryCurrent, and callers must use
  * that exact spelling.
  */
 private double bstteryCurrent;
 private double batteryChargingCurrent;
 private double batteryDischargeLimiting;
 private double socDischargeSet;
 private double socChargingSet;
 private double familyLoadPower;
 private double bypassLoadPower;
 private double homeLoadTotalEnergy;
 private double homeLoadTodayEnergy;

    /**
     * Accessors appear in a different order from the fields. Each one touches only its own field,
     * so any double, including NaN, infinity or a negative, is stored and returned unchanged.
     */
    public double getBatteryHealthSoh() {
        return batteryHealthSoh;
    }

    public void setBatteryHealthSoh(double batteryHealthSoh) {
        this.batteryHealthSoh = batteryHealthSoh;
    }

    /**
     * When a field starts with one lowercase letter followed by an uppercase letter, its accessor
     * keeps that lowercase letter after get or set. The same holds for getiA,
     * geteTodayReverseActive, getfAc, getiPv1 and getuPv1, and callers must use these exact method
     * names.
     */
    public double getuA() {
        return uA;
    }

    public void setuA(double uA) {
        this.uA = uA;
    }

    public double getuB() {
        return uB;
    }

    public void setuB(double uB) {
        this.uB = uB;
    }

    public double getuC() {
        return uC;
    }

    public void setuC(double uC) {
        this.uC = uC;
    }

    public double getiA() {
        return iA;
    }

    public void setiA(double iA) {
        this.iA = iA;
    }

    public double getiB() {
        return iB;
    }

    public void setiB(double iB) {
        this.iB = iB;
    }

    public double getiC() {
        return iC;
    }

    public void setiC(double iC) {
        this.iC = iC;
    }

    public double getPsum() {
        return psum;
    }

    public void setPsum(double psum) {
        this.psum = psum;
    }

    public double getTotalReactivePower() {
        return totalReactivePower;
    }

    public void setTotalReactivePower(double totalReactivePower) {
        this.totalReactivePower = totalReactivePower;
    }

    public double getTotalViewPower() {
        return totalViewPower;
    }

    public void setTotalViewPower(double totalViewPower) {
        this.totalViewPower = totalViewPower;
    }

    /**
     * The four e-prefixed accessors form today and total pairs in two directions. Each stores
     * separately, so setting eTodayPositiveActive does not add anything to eTotalPositiveActive.
     */
    public double geteTodayReverseActive() {
        return eTodayReverseActive;
    }

    public void seteTodayReverseActive(double eTodayReverseActive) {
        this.eTodayReverseActive = eTodayReverseActive;
    }

    public double geteTodayPositiveActive() {
        return eTodayPositiveActive;
    }

    public void seteTodayPositiveActive(double eTodayPositiveActive) {
        this.eTodayPositiveActive = eTodayPositiveActive;
    }

    public double geteTotalPositiveActive() {
        return eTotalPositiveActive;
    }

    public void seteTotalPositiveActive(double eTotalPositiveActive) {
        this.eTotalPositiveActive = eTotalPositiveActive;
    }

    public double geteTotalReverseActive() {
        return eTotalReverseActive;
    }

    public void seteTotalReverseActive(double eTotalReverseActive) {
        this.eTotalReverseActive = eTotalReverseActive;
    }

    public double getAveragePowerFactor() {
        return averagePowerFactor;
    }

    public void setAveragePowerFactor(double averagePowerFactor) {
        this.averagePowerFactor = averagePowerFactor;
    }

    /**
     * getfAc returns fAc, while getFac further down returns fac. The names differ only in the case
     * of one letter, so choosing the wrong one silently reads a different, possibly unset, value.
     */
    public double getfAc() {
        return fAc;
    }

    public void setfAc(double fAc) {
        this.fAc = fAc;
    }

    /**
     * The stored value is returned as is, with no sign convention or unit applied here. A caller
     * reading a negative number gets that same negative number back.
     */
    public double getBatteryPower() {
        return batteryPower;
    }

    public void setBatteryPower(double batteryPower) {
        this.batteryPower = batteryPower;
    }

    public double getBatteryTodayChargeEnergy() {
        return batteryTodayChargeEnergy;
    }

    public void setBatteryTodayChargeEnergy(double batteryTodayChargeEnergy) {
        this.batteryTodayChargeEnergy = batteryTodayChargeEnergy;
    }

    public double getBatteryTotalChargeEnergy() {
        return batteryTotalChargeEnergy;
    }

    public void setBatteryTotalChargeEnergy(double batteryTotalChargeEnergy) {
        this.batteryTotalChargeEnergy = batteryTotalChargeEnergy;
    }

    public double getBatteryTodayDischargeEnergy() {
        return batteryTodayDischargeEnergy;
    }

    public void setBatteryTodayDischargeEnergy(double batteryTodayDischargeEnergy) {
        this.batteryTodayDischargeEnergy = batteryTodayDischargeEnergy;
    }

    public double getBatteryTotalDischargeEnergy() {
        return batteryTotalDischargeEnergy;
    }

    public void setBatteryTotalDischargeEnergy(double batteryTotalDischargeEnergy) {
        this.batteryTotalDischargeEnergy = batteryTotalDischargeEnergy;
    }

    public double getBatteryVoltage() {
        return batteryVoltage;
    }

    public void setBatteryVoltage(double batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public double getBstteryCurrent() {
        return bstteryCurrent;
    }

    public void setBstteryCurrent(double bstteryCurrent) {
        this.bstteryCurrent = bstteryCurrent;
    }

    public double getBatteryChargingCurrent() {
        return batteryChargingCurrent;
    }

    public void setBatteryChargingCurrent(double batteryChargingCurrent) {
        this.batteryChargingCurrent = batteryChargingCurrent;
    }

    public double getBatteryDischargeLimiting() {
        return batteryDischargeLimiting;
    }

    public void setBatteryDischargeLimiting(double batteryDischargeLimiting) {
        this.batteryDischargeLimiting = batteryDischargeLimiting;
    }

    public double getSocDischargeSet() {
        return socDischargeSet;
    }

    public void setSocDischargeSet(double socDischargeSet) {
        this.socDischargeSet = socDischargeSet;
    }

    public double getSocChargingSet() {
        return socChargingSet;
    }

    public void setSocChargingSet(double socChargingSet) {
        this.socChargingSet = socChargingSet;
    }

    public double getFamilyLoadPower() {
        return familyLoadPower;
    }

    public void setFamilyLoadPower(double familyLoadPower) {
        this.familyLoadPower = familyLoadPower;
    }

    public double getBypassLoadPower() {
        return bypassLoadPower;
    }

    public void setBypassLoadPower(double bypassLoadPower) {
        this.bypassLoadPower = bypassLoadPower;
    }

    public double getHomeLoadTotalEnergy() {
        return homeLoadTotalEnergy;
    }

    public void setHomeLoadTotalEnergy(double homeLoadTotalEnergy) {
        this.homeLoadTotalEnergy = homeLoadTotalEnergy;
    }

    public double getHomeLoadTodayEnergy() {
        return homeLoadTodayEnergy;
    }

    public void setHomeLoadTodayEnergy(double homeLoadTodayEnergy) {
        this.homeLoadTodayEnergy = homeLoadTodayEnergy;
    }

    /**
     * String getters return the stored reference, or null until the matching setter has been
     * called. Guard against null before dereferencing or concatenating, because "null" would
     * otherwise appear in joined text.
     */
    public String getEtotalStr() {
        return etotalStr;
    }

    public void setEtotalStr(String etotalStr) {
        this.etotalStr = etotalStr;
    }

    public String getEtotalPec() {
        return etotalPec;
    }

    public void setEtotalPec(String etotalPec) {
        this.etotalPec = etotalPec;
    }

    public double getEtotal() {
        return etotal;
    }

    public void setEtotal(double etotal) {
        this.etotal = etotal;
    }

    public double getEtoday() {
        return etoday;
    }

    public void setEtoday(double etoday) {
        this.etoday = etoday;
    }

    public String getPacPec() {
        return pacPec;
    }

    public void setPacPec(String pacPec) {
        this.pacPec = pacPec;
    }

    /**
     * This may return null. Assigning the result to an int unboxes it and throws
     * NullPointerException when no time zone was set.
     */
    public Integer getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(Integer timeZone) {
        this.timeZone = timeZone;
    }

    public String getPacStr() {
        return pacStr;
    }

    public void setPacStr(String pacStr) {
        this.pacStr = pacStr;
    }

    /**
     * This returns 0 for a record whose setter was never called. The class cannot distinguish that
     * default from a timestamp that really is 0.
     */
    public long getDataTimestamp() {
        return dataTimestamp;
    }

    public void setDataTimestamp(long dataTimestamp) {
        this.dataTimestamp = dataTimestamp;
    }

    /**
     * The first four iPv accessors sit apart from numbers 5 to 32 further down. All follow the
     * same one-field read and write pattern.
     */
    public double getiPv1() {
        return iPv1;
    }

    public void setiPv1(double iPv1) {
        this.iPv1 = iPv1;
    }

    public double getiPv2() {
        return iPv2;
    }

    public void setiPv2(double iPv2) {
        this.iPv2 = iPv2;
    }

    public double getiPv3() {
        return iPv3;
    }

    public void setiPv3(double iPv3) {
        this.iPv3 = iPv3;
    }

    public double getiPv4() {
        return iPv4;
    }

    public void setiPv4(double iPv4) {
        this.iPv4 = iPv4;
    }

    public double getuPv1() {
        return uPv1;
    }

    public void setuPv1(double uPv1) {
        this.uPv1 = uPv1;
    }

    public double getuPv2() {
        return uPv2;
    }

    public void setuPv2(double uPv2) {
        this.uPv2 = uPv2;
    }

    public double getuPv3() {
        return uPv3;
    }

    public void setuPv3(double uPv3) {
        this.uPv3 = uPv3;
    }

    public double getuPv4() {
        return uPv4;
    }

    public void setuPv4(double uPv4) {
        this.uPv4 = uPv4;
    }

    public double getiAc1() {
        return iAc1;
    }

    public void setiAc1(double iAc1) {
        this.iAc1 = iAc1;
    }

    public double getiAc2() {
        return iAc2;
    }

    public void setiAc2(double iAc2) {
        this.iAc2 = iAc2;
    }

    public double getiAc3() {
        return iAc3;
    }

    public void setiAc3(double iAc3) {
        this.iAc3 = iAc3;
    }

    public double getuAc1() {
        return uAc1;
    }

    public void setuAc1(double uAc1) {
        this.uAc1 = uAc1;
    }

    public double getuAc2() {
        return uAc2;
    }

    public void setuAc2(double uAc2) {
        this.uAc2 = uAc2;
    }

    public double getuAc3() {
        return uAc3;
    }

    public void setuAc3(double uAc3) {
        this.uAc3 = uAc3;
    }

    public double getInverterTemperature() {
        return inverterTemperature;
    }

    public void setInverterTemperature(double inverterTemperature) {
        this.inverterTemperature = inverterTemperature;
    }

    public double getPowerFactor() {
        return powerFactor;
    }

    public void setPowerFactor(double powerFactor) {
        this.powerFactor = powerFactor;
    }

    /**
     * The return type is float, so assigning to a double widens it. That exposes float rounding,
     * for example 0.1f reads as 0.10000000149011612.
     */
    public float getPac() {
        return pac;
    }

    public void setPac(float pac) {
        this.pac = pac;
    }

    public double getFac() {
        return fac;
    }

    public void setFac(double fac) {
        this.fac = fac;
    }

    /**
     * Storage battery voltage and current read only their own fields. They return 0.0 even when
     * batteryVoltage or bstteryCurrent was set.
     */
    public double getStorageBatteryVoltage() {
        return storageBatteryVoltage;
    }

    public void setStorageBatteryVoltage(double storageBatteryVoltage) {
        this.storageBatteryVoltage = storageBatteryVoltage;
    }

    public double getStorageBatteryCurrent() {
        return storageBatteryCurrent;
    }

    public void setStorageBatteryCurrent(double storageBatteryCurrent) {
        this.storageBatteryCurrent = storageBatteryCurrent;
    }

    public double getLlcBusVoltage() {
        return llcBusVoltage;
    }

    public void setLlcBusVoltage(double llcBusVoltage) {
        this.llcBusVoltage = llcBusVoltage;
    }

    public double getBatteryCapacitySoc() {
        return batteryCapacitySoc;
    }

    public void setBatteryCapacitySoc(double batteryCapacitySoc) {
        this.batteryCapacitySoc = batteryCapacitySoc;
    }

    public double getBypassAcVoltage() {
        return bypassAcVoltage;
    }

    public void setBypassAcVoltage(double bypassAcVoltage) {
        this.bypassAcVoltage = bypassAcVoltage;
    }

    public double getBypassAcCurrent() {
        return bypassAcCurrent;
    }

    public void setBypassAcCurrent(double bypassAcCurrent) {
        this.bypassAcCurrent = bypassAcCurrent;
    }

    /**
     * From here to number 32, each iPv getter and setter handles exactly one field. None takes an
     * index, so code covering all channels must call each method by name.
     */
    public double getiPv5() {
        return iPv5;
    }

    public void setiPv5(double iPv5) {
        this.iPv5 = iPv5;
    }

    public double getiPv6() {
        return iPv6;
    }

    public void setiPv6(double iPv6) {
        this.iPv6 = iPv6;
    }

    public double getiPv7() {
        return iPv7;
    }

    public void setiPv7(double iPv7) {
        this.iPv7 = iPv7;
    }

    public double getiPv8() {
        return iPv8;
    }

    public void setiPv8(double iPv8) {
        this.iPv8 = iPv8;
    }

    public double getiPv9() {
        return iPv9;
    }

    public void setiPv9(double iPv9) {
        this.iPv9 = iPv9;
    }

    public double getiPv10() {
        return iPv10;
    }

    public void setiPv10(double iPv10) {
        this.iPv10 = iPv10;
    }

    public double getiPv11() {
        return iPv11;
    }

    public void setiPv11(double iPv11) {
        this.iPv11 = iPv11;
    }

    public double getiPv12() {
        return iPv12;
    }

    public void setiPv12(double iPv12) {
        this.iPv12 = iPv12;
    }

    public double getiPv13() {
        return iPv13;
    }

    public void setiPv13(double iPv13) {
        this.iPv13 = iPv13;
    }

    public double getiPv14() {
        return iPv14;
    }

    public void setiPv14(double iPv14) {
        this.iPv14 = iPv14;
    }

    public double getiPv15() {
        return iPv15;
    }

    public void setiPv15(double iPv15) {
        this.iPv15 = iPv15;
    }

    public double getiPv16() {
        return iPv16;
    }

    public void setiPv16(double iPv16) {
        this.iPv16 = iPv16;
    }

    public double getiPv17() {
        return iPv17;
    }

    public void setiPv17(double iPv17) {
        this.iPv17 = iPv17;
    }

    public double getiPv18() {
        return iPv18;
    }

    public void setiPv18(double iPv18) {
        this.iPv18 = iPv18;
    }

    public double getiPv19() {
        return iPv19;
    }

    public void setiPv19(double iPv19) {
        this.iPv19 = iPv19;
    }

    public double getiPv20() {
        return iPv20;
    }

    public void setiPv20(double iPv20) {
        this.iPv20 = iPv20;
    }

    public double getiPv21() {
        return iPv21;
    }

    public void setiPv21(double iPv21) {
        this.iPv21 = iPv21;
    }

    public double getiPv22() {
        return iPv22;
    }

    public void setiPv22(double iPv22) {
        this.iPv22 = iPv22;
    }

    public double getiPv23() {
        return iPv23;
    }

    public void setiPv23(double iPv23) {
        this.iPv23 = iPv23;
    }

    public double getiPv24() {
        return iPv24;
    }

    public void setiPv24(double iPv24) {
        this.iPv24 = iPv24;
    }

    public double getiPv25() {
        return iPv25;
    }

    public void setiPv25(double iPv25) {
        this.iPv25 = iPv25;
    }

    public double getiPv26() {
        return iPv26;
    }

    public void setiPv26(double iPv26) {
        this.iPv26 = iPv26;
    }

    public double getiPv27() {
        return iPv27;
    }

    public void setiPv27(double iPv27) {
        this.iPv27 = iPv27;
    }

    public double getiPv28() {
        return iPv28;
    }

    public void setiPv28(double iPv28) {
        this.iPv28 = iPv28;
    }

    public double getiPv29() {
        return iPv29;
    }

    public void setiPv29(double iPv29) {
        this.iPv29 = iPv29;
    }

    public double getiPv30() {
        return iPv30;
    }

    public void setiPv30(double iPv30) {
        this.iPv30 = iPv30;
    }

    public double getiPv31() {
        return iPv31;
    }

    public void setiPv31(double iPv31) {
        this.iPv31 = iPv31;
    }

    /**
     * Number 32 is the highest iPv field declared. Asking for any higher number has no method to
     * call.
     */
    public double getiPv32() {
        return iPv32;
    }

    public void setiPv32(double iPv32) {
        this.iPv32 = iPv32;
    }



    /**
     * The uPv accessors from 5 to 32 follow the same pattern as the iPv ones above. Each value
     * defaults to 0.0 until set.
     */
    public double getuPv5() {
        return uPv5;
    }

    public void setuPv5(double uPv5) {
        this.uPv5 = uPv5;
    }

    public double getuPv6() {
        return uPv6;
    }

    public void setuPv6(double uPv6) {
        this.uPv6 = uPv6;
    }

    public double getuPv7() {
        return uPv7;
    }

    public void setuPv7(double uPv7) {
        this.uPv7 = uPv7;
    }

    public double getuPv8() {
        return uPv8;
    }

    public void setuPv8(double uPv8) {
        this.uPv8 = uPv8;
    }

    public double getuPv9() {
        return uPv9;
    }

    public void setuPv9(double uPv9) {
        this.uPv9 = uPv9;
    }

    public double getuPv10() {
        return uPv10;
    }

    public void setuPv10(double uPv10) {
        this.uPv10 = uPv10;
    }

    public double getuPv11() {
        return uPv11;
    }

    public void setuPv11(double uPv11) {
        this.uPv11 = uPv11;
    }

    public double getuPv12() {
        return uPv12;
    }

    public void setuPv12(double uPv12) {
        this.uPv12 = uPv12;
    }

    public double getuPv13() {
        return uPv13;
    }

    public void setuPv13(double uPv13) {
        this.uPv13 = uPv13;
    }

    public double getuPv14() {
        return uPv14;
    }

    public void setuPv14(double uPv14) {
        this.uPv14 = uPv14;
    }

    public double getuPv15() {
        return uPv15;
    }

    public void setuPv15(double uPv15) {
        this.uPv15 = uPv15;
    }

    public double getuPv16() {
        return uPv16;
    }

    public void setuPv16(double uPv16) {
        this.uPv16 = uPv16;
    }

    public double getuPv17() {
        return uPv17;
    }

    public void setuPv17(double uPv17) {
        this.uPv17 = uPv17;
    }

    public double getuPv18() {
        return uPv18;
    }

    public void setuPv18(double uPv18) {
        this.uPv18 = uPv18;
    }

    public double getuPv19() {
        return uPv19;
    }

    public void setuPv19(double uPv19) {
        this.uPv19 = uPv19;
    }

    public double getuPv20() {
        return uPv20;
    }

    public void setuPv20(double uPv20) {
        this.uPv20 = uPv20;
    }

    public double getuPv21() {
        return uPv21;
    }

    public void setuPv21(double uPv21) {
        this.uPv21 = uPv21;
    }

    public double getuPv22() {
        return uPv22;
    }

    public void setuPv22(double uPv22) {
        this.uPv22 = uPv22;
    }

    public double getuPv23() {
        return uPv23;
    }

    public void setuPv23(double uPv23) {
        this.uPv23 = uPv23;
    }

    public double getuPv24() {
        return uPv24;
    }

    public void setuPv24(double uPv24) {
        this.uPv24 = uPv24;
    }

    public double getuPv25() {
        return uPv25;
    }

    public void setuPv25(double uPv25) {
        this.uPv25 = uPv25;
    }

    public double getuPv26() {
        return uPv26;
    }

    public void setuPv26(double uPv26) {
        this.uPv26 = uPv26;
    }

    public double getuPv27() {
        return uPv27;
    }

    public void setuPv27(double uPv27) {
        this.uPv27 = uPv27;
    }

    public double getuPv28() {
        return uPv28;
    }

    public void setuPv28(double uPv28) {
        this.uPv28 = uPv28;
    }

    public double getuPv29() {
        return uPv29;
    }

    public void setuPv29(double uPv29) {
        this.uPv29 = uPv29;
    }

    public double getuPv30() {
        return uPv30;
    }

    public void setuPv30(double uPv30) {
        this.uPv30 = uPv30;
    }

    public double getuPv31() {
        return uPv31;
    }

    public void setuPv31(double uPv31) {
        this.uPv31 = uPv31;
    }

    /**
     * Number 32 is the highest uPv field. Together with iPv32 it closes the numbered set, and
     * adding a channel means extending both lists in step.
     */
    public double getuPv32() {
        return uPv32;
    }

    public void setuPv32(double uPv32) {
        this.uPv32 = uPv32;
    }

}

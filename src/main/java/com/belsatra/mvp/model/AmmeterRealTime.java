/*
 * Holds one real-time reading of a three-phase meter: per-phase voltage and current, total active,
 * reactive and apparent power, power factor, grid frequency and the two energy totals. Each
 * measurement is stored twice, as a raw number and as a separate text field for display, and
 * nothing in the class ties one to the other. Several fields have two accessor pairs, one with a
 * lowercase letter after get or set and one with that letter capitalised. Both pairs read and
 * write the same field, so a value set through either pair is seen through both.
 */
package com.belsatra.mvp.model;

public class AmmeterRealTime {

    private String id;

    /**
     * As a primitive double, an unset voltage reads as 0.0, the same as a real zero.
     */
    private double uA;//A相电压  原单位为伏

    private String uAStr;//带有单位

    private double uB;//B相电压

    private String uBStr;

    private double uC;//C相电压

    private String uCStr;

    private double iA;//A相电流 原单位为安

    private String iAStr;//带有单位

    private double iB;//B相电流

    private String iBStr;

    private double iC;//C相电流

    private String iCStr;

    /**
     * Power values are ints while voltages and currents are doubles, so these fields can hold only
     * whole numbers.
     */
    private int psum;//实时总功率 原单位为瓦

    private String psumStr;//带单位

    private int totalReactivePower;//总无功功率

    private String totalReactivePowerStr;

    private int totalViewPower;//总视在功率

    private String totalViewPowerStr;

    /**
     * Stored as given; the class neither checks it against the power values nor keeps it within
     * any range.
     */
    private double averagePowerFactor;//平均功率因数

    private String averagePowerFactorStr;//带单位

    private double fAc;//电网频率 Hz

    private String fAcStr;//带单位

    //正向有功总电能
    private double eTotalPositiveActive;//原单位为瓦时

    private String eTotalPositiveActiveStr;//（kWh）

    private double eTotalReverseActive;//反向有功总电能

    private String eTotalReverseActiveStr;//（kWh）

    /**
     * This is the lowercase pair for iA; getIA and setIA below reach the same field, so setIA(1.5)
     * makes getiA return 1.5.
     */
    public double getiA() {
        return iA;
    }

    public void setiA(double iA) {
        this.iA = iA;
    }

    public double getuA() {
        return uA;
    }

    public void setuA(double uA) {
        this.uA = uA;
    }

    /**
     * Under java.beans naming this pair gives the property fAc, while getFAc and setFAc give FAc,
     * because a name whose first two letters are capitals keeps its case.
     */
    public double getfAc() {
        return fAc;
    }

    public void setfAc(double fAc) {
        this.fAc = fAc;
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

    public String getiAStr() {
        return iAStr;
    }

    public void setiAStr(String iAStr) {
        this.iAStr = iAStr;
    }

    public String getuAStr() {
        return uAStr;
    }

    public void setuAStr(String uAStr) {
        this.uAStr = uAStr;
    }

    public String getPsumStr() {
        return psumStr;
    }

    public void setPsumStr(String psumStr) {
        this.psumStr = psumStr;
    }

    public String getTotalReactivePowerStr() {
        return totalReactivePowerStr;
    }

    public void setTotalReactivePowerStr(String totalReactivePowerStr) {
        this.totalReactivePowerStr = totalReactivePowerStr;
    }

    public String getTotalViewPowerStr() {
        return totalViewPowerStr;
    }

    public void setTotalViewPowerStr(String totalViewPowerStr) {
        this.totalViewPowerStr = totalViewPowerStr;
    }

    public String getfAcStr() {
        return fAcStr;
    }

    public void setfAcStr(String fAcStr) {
        this.fAcStr = fAcStr;
    }

    public String geteTotalPositiveActiveStr() {
        return eTotalPositiveActiveStr;
    }

    public void seteTotalPositiveActiveStr(String eTotalPositiveActiveStr) {
        this.eTotalPositiveActiveStr = eTotalPositiveActiveStr;
    }

    public String geteTotalReverseActiveStr() {
        return eTotalReverseActiveStr;
    }

    public void seteTotalReverseActiveStr(String eTotalReverseActiveStr) {
        this.eTotalReverseActiveStr = eTotalReverseActiveStr;
    }

    public String getiBStr() {
        return iBStr;
    }

    public void setiBStr(String iBStr) {
        this.iBStr = iBStr;
    }

    public String getiCStr() {
        return iCStr;
    }

    public void setiCStr(String iCStr) {
        this.iCStr = iCStr;
    }

    public String getuBStr() {
        return uBStr;
    }

    public void setuBStr(String uBStr) {
        this.uBStr = uBStr;
    }

    public String getuCStr() {
        return uCStr;
    }

    public void setuCStr(String uCStr) {
        this.uCStr = uCStr;
    }

    public String getAveragePowerFactorStr() {
        return averagePowerFactorStr;
    }

    public void setAveragePowerFactorStr(String averagePowerFactorStr) {
        this.averagePowerFactorStr = averagePowerFactorStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Capitalised duplicate of getiA and setiA; if the field is renamed or its type changes, both
     * pairs must change together.
     */
    public double getIA() {
        return iA;
    }

    public void setIA(double iA) {
        this.iA = iA;
    }

    public double getUA() {
        return uA;
    }

    public void setUA(double uA) {
        this.uA = uA;
    }

    /**
     * psum has only this one accessor pair, unlike the per-phase fields.
     */
    public int getPsum() {
        return psum;
    }

    public void setPsum(int psum) {
        this.psum = psum;
    }

    public int getTotalReactivePower() {
        return totalReactivePower;
    }

    public void setTotalReactivePower(int totalReactivePower) {
        this.totalReactivePower = totalReactivePower;
    }

    public int getTotalViewPower() {
        return totalViewPower;
    }

    public void setTotalViewPower(int totalViewPower) {
        this.totalViewPower = totalViewPower;
    }

    public double getAveragePowerFactor() {
        return averagePowerFactor;
    }

    public void setAveragePowerFactor(double averagePowerFactor) {
        this.averagePowerFactor = averagePowerFactor;
    }

    public double getFAc() {
        return fAc;
    }

    public void setFAc(double fAc) {
        this.fAc = fAc;
    }

    /**
     * Reads the same field as geteTotalPositiveActive; the capitalised form has no separate
     * storage.
     */
    public double getETotalPositiveActive() {
        return eTotalPositiveActive;
    }

    public void setETotalPositiveActive(double eTotalPositiveActive) {
        this.eTotalPositiveActive = eTotalPositiveActive;
    }

    public double getETotalReverseActive() {
        return eTotalReverseActive;
    }

    public void setETotalReverseActive(double eTotalReverseActive) {
        this.eTotalReverseActive = eTotalReverseActive;
    }

    public double getIB() {
        return iB;
    }

    public void setIB(double iB) {
        this.iB = iB;
    }

    public double getIC() {
        return iC;
    }

    public void setIC(double iC) {
        this.iC = iC;
    }

    public double getUB() {
        return uB;
    }

    public void setUB(double uB) {
        this.uB = uB;
    }

    public double getUC() {
        return uC;
    }

    public void setUC(double uC) {
        this.uC = uC;
    }
}

/*
 * Carries one set of power readings between whatever fills it and whatever displays it, with
 * almost every value held twice: a boxed Float for the number and a String for its text. The
 * fields fall into three parts: system totals; eight energy counters, which are four periods each
 * split into positive and reverse; and three phase groups A, B and C of five pairs each. Nothing
 * links a Float to its String, so whoever fills the bean must set both sides, and readers pick
 * whichever they need. Only plain getters and setters exist, and no value is checked, converted or
 * computed.
 */
package com.belsatra.mvp.model;

/**
 * No constructor is declared, so the implicit one leaves every field null. Unboxing any Float
 * getter into a float before its setter has run throws a NullPointerException.
 */
public class PowerBean {
    /**
     * Boxed rather than primitive, so an absent reading stays null instead of becoming 0.0f; the
     * same holds for every Float field below.
     */
    private Float psum;

    /**
     * Independent of psum: calling setPsum(3.5f) alone leaves getPsumStr returning its earlier
     * text or null, and the reverse is also true.
     */
    private String psumStr;

    /**
     * Same Float-plus-String pairing as psum; neither total is derived from the per-phase fields
     * further down.
     */
    private Float totalReactivePower;

    private String totalReactivePowerStr;

    private Float totalViewPower;
    private String totalViewPowerStr;

    /**
     * Unlike its neighbours it has no String twin, so a caller wanting text has to format this
     * Float itself.
     */
    private Float averagePowerFactor;


    /**
     * Also Float only, with no String counterpart.
     */
    private Float fAc;


    /**
     * First of eight energy pairs, ordered by period (total, today, month, year) and, within each
     * period, positive before reverse.
     */
    private Float eTotalPositiveActive;
    private String eTotalPositiveActiveStr;

    private Float eTotalReverseActive;
    private String eTotalReverseActiveStr;

    /**
     * The today, month and year values are stored exactly as set; the bean never resets or
     * accumulates them when a period ends.
     */
    private Float eTodayPositiveActive;
    private String eTodayPositiveActiveStr;

    private Float eTodayReverseActive;
    private String eTodayReverseActiveStr;

    private Float eMonthPositiveActive;
    private String eMonthPositiveActiveStr;

    private Float eMonthReverseActive;
    private String eMonthReverseActiveStr;

    private Float eYearPositiveActive;
    private String eYearPositiveActiveStr;

    /**
     * Last energy pair; no net of positive and reverse is kept, so a reader needing one must
     * combine the two fields itself.
     */
    private Float eYearReverseActive;
    private String eYearReverseActiveStr;


    /**
     * Phase A group of five Float/String pairs; phase B and phase C below repeat the same five in
     * the same order with only the letter changed.
     */
    private Float uA;
    private String uAStr;


    private Float iA;
    private String iAStr;


    private Float pA;
    private String pAStr;


    /**
     * Here the phase letter comes first rather than last, and the accessors keep it, as in
     * getaReactivePower and setaReactivePowerStr.
     */
    private Float aReactivePower;
    private String aReactivePowerStr;


    /**
     * Last of the phase A pairs; bLookedPower and cLookedPower close the other two groups the same
     * way.
     */
    private Float aLookedPower;
    private String aLookedPowerStr;


    /**
     * Phase B group, with the same five pairs as phase A.
     */
    private Float uB;
    private String uBStr;


    private Float iB;
    private String iBStr;


    private Float pB;
    private String pBStr;


    private Float bReactivePower;
    private String bReactivePowerStr;


    private Float bLookedPower;
    private String bLookedPowerStr;


    /**
     * Phase C group, with the same five pairs as phases A and B.
     */
    private Float uC;
    private String uCStr;


    private Float iC;
    private String iCStr;


    private Float pC;
    private String pCStr;


    private Float cReactivePower;
    private String cReactivePowerStr;


    private Float cLookedPower;
    private String cLookedPowerStr;


    /**
     * Each getter returns the stored reference directly, so it yields null until the matching
     * setter has run.
     */
    public Float getPsum() {
        return psum;
    }

    /**
     * Setters store the argument as given, accepting null to clear a value and negative or NaN
     * floats without complaint.
     */
    public void setPsum(Float psum) {
        this.psum = psum;
    }

    public String getPsumStr() {
        return psumStr;
    }

    public void setPsumStr(String psumStr) {
        this.psumStr = psumStr;
    }

    public Float getTotalReactivePower() {
        return totalReactivePower;
    }

    public void setTotalReactivePower(Float totalReactivePower) {
        this.totalReactivePower = totalReactivePower;
    }

    public String getTotalReactivePowerStr() {
        return totalReactivePowerStr;
    }

    public void setTotalReactivePowerStr(String totalReactivePowerStr) {
        this.totalReactivePowerStr = totalReactivePowerStr;
    }

    public Float getTotalViewPower() {
        return totalViewPower;
    }

    public void setTotalViewPower(Float totalViewPower) {
        this.totalViewPower = totalViewPower;
    }

    public String getTotalViewPowerStr() {
        return totalViewPowerStr;
    }

    public void setTotalViewPowerStr(String totalViewPowerStr) {
        this.totalViewPowerStr = totalViewPowerStr;
    }

    /**
     * With getfAc, this is one of only two Float getters lacking a Str partner, so code pairing
     * each getter with a matching Str getter must skip both.
     */
    public Float getAveragePowerFactor() {
        return averagePowerFactor;
    }

    public void setAveragePowerFactor(Float averagePowerFactor) {
        this.averagePowerFactor = averagePowerFactor;
    }

    /**
     * Accessor names keep the field's lowercase first letter after get or set, as here and in
     * geteTotalPositiveActive or getuA; renaming a field means renaming its pair of accessors by
     * hand.
     */
    public Float getfAc() {
        return fAc;
    }

    public void setfAc(Float fAc) {
        this.fAc = fAc;
    }

    /**
     * The energy accessors run in the same period-major order as the fields, each Float getter and
     * setter followed by its String getter and setter.
     */
    public Float geteTotalPositiveActive() {
        return eTotalPositiveActive;
    }

    public void seteTotalPositiveActive(Float eTotalPositiveActive) {
        this.eTotalPositiveActive = eTotalPositiveActive;
    }

    public String geteTotalPositiveActiveStr() {
        return eTotalPositiveActiveStr;
    }

    public void seteTotalPositiveActiveStr(String eTotalPositiveActiveStr) {
        this.eTotalPositiveActiveStr = eTotalPositiveActiveStr;
    }

    public Float geteTotalReverseActive() {
        return eTotalReverseActive;
    }

    public void seteTotalReverseActive(Float eTotalReverseActive) {
        this.eTotalReverseActive = eTotalReverseActive;
    }

    public String geteTotalReverseActiveStr() {
        return eTotalReverseActiveStr;
    }

    public void seteTotalReverseActiveStr(String eTotalReverseActiveStr) {
        this.eTotalReverseActiveStr = eTotalReverseActiveStr;
    }

    public Float geteTodayPositiveActive() {
        return eTodayPositiveActive;
    }

    public void seteTodayPositiveActive(Float eTodayPositiveActive) {
        this.eTodayPositiveActive = eTodayPositiveActive;
    }

    public String geteTodayPositiveActiveStr() {
        return eTodayPositiveActiveStr;
    }

    public void seteTodayPositiveActiveStr(String eTodayPositiveActiveStr) {
        this.eTodayPositiveActiveStr = eTodayPositiveActiveStr;
    }

    public Float geteTodayReverseActive() {
        return eTodayReverseActive;
    }

    public void seteTodayReverseActive(Float eTodayReverseActive) {
        this.eTodayReverseActive = eTodayReverseActive;
    }

    public String geteTodayReverseActiveStr() {
        return eTodayReverseActiveStr;
    }

    public void seteTodayReverseActiveStr(String eTodayReverseActiveStr) {
        this.eTodayReverseActiveStr = eTodayReverseActiveStr;
    }

    public Float geteMonthPositiveActive() {
        return eMonthPositiveActive;
    }

    public void seteMonthPositiveActive(Float eMonthPositiveActive) {
        this.eMonthPositiveActive = eMonthPositiveActive;
    }

    public String geteMonthPositiveActiveStr() {
        return eMonthPositiveActiveStr;
    }

    public void seteMonthPositiveActiveStr(String eMonthPositiveActiveStr) {
        this.eMonthPositiveActiveStr = eMonthPositiveActiveStr;
    }

    public Float geteMonthReverseActive() {
        return eMonthReverseActive;
    }

    public void seteMonthReverseActive(Float eMonthReverseActive) {
        this.eMonthReverseActive = eMonthReverseActive;
    }

    public String geteMonthReverseActiveStr() {
        return eMonthReverseActiveStr;
    }

    public void seteMonthReverseActiveStr(String eMonthReverseActiveStr) {
        this.eMonthReverseActiveStr = eMonthReverseActiveStr;
    }

    public Float geteYearPositiveActive() {
        return eYearPositiveActive;
    }

    public void seteYearPositiveActive(Float eYearPositiveActive) {
        this.eYearPositiveActive = eYearPositiveActive;
    }

    public String geteYearPositiveActiveStr() {
        return eYearPositiveActiveStr;
    }

    public void seteYearPositiveActiveStr(String eYearPositiveActiveStr) {
        this.eYearPositiveActiveStr = eYearPositiveActiveStr;
    }

    public Float geteYearReverseActive() {
        return eYearReverseActive;
    }

    public void seteYearReverseActive(Float eYearReverseActive) {
        this.eYearReverseActive = eYearReverseActive;
    }

    public String geteYearReverseActiveStr() {
        return eYearReverseActiveStr;
    }

    public void seteYearReverseActiveStr(String eYearReverseActiveStr) {
        this.eYearReverseActiveStr = eYearReverseActiveStr;
    }

    /**
     * Phase accessors follow the field order too: for each of A, B and C, the five quantities,
     * each as Float getter and setter, then String getter and setter.
     */
    public Float getuA() {
        return uA;
    }

    public void setuA(Float uA) {
        this.uA = uA;
    }

    public String getuAStr() {
        return uAStr;
    }

    public void setuAStr(String uAStr) {
        this.uAStr = uAStr;
    }

    public Float getiA() {
        return iA;
    }

    public void setiA(Float iA) {
        this.iA = iA;
    }

    public String getiAStr() {
        return iAStr;
    }

    public void setiAStr(String iAStr) {
        this.iAStr = iAStr;
    }

    public Float getpA() {
        return pA;
    }

    public void setpA(Float pA) {
        this.pA = pA;
    }

    public String getpAStr() {
        return pAStr;
    }

    public void setpAStr(String pAStr) {
        this.pAStr = pAStr;
    }

    public Float getaReactivePower() {
        return aReactivePower;
    }

    public void setaReactivePower(Float aReactivePower) {
        this.aReactivePower = aReactivePower;
    }

    public String getaReactivePowerStr() {
        return aReactivePowerStr;
    }

    public void setaReactivePowerStr(String aReactivePowerStr) {
        this.aReactivePowerStr = aReactivePowerStr;
    }

    public Float getaLookedPower() {
        return aLookedPower;
    }

    public void setaLookedPower(Float aLookedPower) {
        this.aLookedPower = aLookedPower;
    }

    public String getaLookedPowerStr() {
        return aLookedPowerStr;
    }

    public void setaLookedPowerStr(String aLookedPowerStr) {
        this.aLookedPowerStr = aLookedPowerStr;
    }

    public Float getuB() {
        return uB;
    }

    public void setuB(Float uB) {
        this.uB = uB;
    }

    public String getuBStr() {
        return uBStr;
    }

    public void setuBStr(String uBStr) {
        this.uBStr = uBStr;
    }

    public Float getiB() {
        return iB;
    }

    public void setiB(Float iB) {
        this.iB = iB;
    }

    public String getiBStr() {
        return iBStr;
    }

    public void setiBStr(String iBStr) {
        this.iBStr = iBStr;
    }

    public Float getpB() {
        return pB;
    }

    public void setpB(Float pB) {
        this.pB = pB;
    }

    public String getpBStr() {
        return pBStr;
    }

    public void setpBStr(String pBStr) {
        this.pBStr = pBStr;
    }

    public Float getbReactivePower() {
        return bReactivePower;
    }

    public void setbReactivePower(Float bReactivePower) {
        this.bReactivePower = bReactivePower;
    }

    public String getbReactivePowerStr() {
        return bReactivePowerStr;
    }

    public void setbReactivePowerStr(String bReactivePowerStr) {
        this.bReactivePowerStr = bReactivePowerStr;
    }

    public Float getbLookedPower() {
        return bLookedPower;
    }

    public void setbLookedPower(Float bLookedPower) {
        this.bLookedPower = bLookedPower;
    }

    public String getbLookedPowerStr() {
        return bLookedPowerStr;
    }

    public void setbLookedPowerStr(String bLookedPowerStr) {
        this.bLookedPowerStr = bLookedPowerStr;
    }

    public Float getuC() {
        return uC;
    }

    public void setuC(Float uC) {
        this.uC = uC;
    }

    public String getuCStr() {
        return uCStr;
    }

    public void setuCStr(String uCStr) {
        this.uCStr = uCStr;
    }

    public Float getiC() {
        return iC;
    }

    public void setiC(Float iC) {
        this.iC = iC;
    }

    public String getiCStr() {
        return iCStr;
    }

    public void setiCStr(String iCStr) {
        this.iCStr = iCStr;
    }

    public Float getpC() {
        return pC;
    }

    public void setpC(Float pC) {
        this.pC = pC;
    }

    public String getpCStr() {
        return pCStr;
    }

    public void setpCStr(String pCStr) {
        this.pCStr = pCStr;
    }

    public Float getcReactivePower() {
        return cReactivePower;
    }

    public void setcReactivePower(Float cReactivePower) {
        this.cReactivePower = cReactivePower;
    }

    public String getcReactivePowerStr() {
        return cReactivePowerStr;
    }

    public void setcReactivePowerStr(String cReactivePowerStr) {
        this.cReactivePowerStr = cReactivePowerStr;
    }

    public Float getcLookedPower() {
        return cLookedPower;
    }

    public void setcLookedPower(Float cLookedPower) {
        this.cLookedPower = cLookedPower;
    }

    /**
     * Final accessor; the class defines no equals, hashCode or toString, so two beans holding
     * equal readings compare unequal and print as an identity string.
     */
    public String getcLookedPowerStr() {
        return cLookedPowerStr;
    }

    public void setcLookedPowerStr(String cLookedPowerStr) {
        this.cLookedPowerStr = cLookedPowerStr;
    }
}

/*
 * Holds one real-time reading of a combiner box as plain mutable fields: sixteen channels numbered
 * 1 to 16, each with voltage and current as doubles and power and energy as ints, plus chassis
 * temperature, running time and combined current, power and energy totals. Each measurement also
 * has its own String field for text, and every method only reads or overwrites a single field, so
 * the numeric and text forms, and the per-channel values and the totals, agree only when callers
 * set each one. Numeric fields start at zero and Strings at null, so an unset reading looks the
 * same as a measured zero. The per-channel and total numeric fields can be reached through two
 * getter/setter spellings, such as getuPv1 and getUPv1, and both spellings act on the same field.
 */
package com.belsatra.mvp.model;

/**
 * 汇流箱实时数据信息
 *
 * */
public class ConfluenceBoxRealTime {

    /**
     * Text form of the running time, kept apart from runningTime; neither setter copies into the
     * other, so each starts as null and is filled only by its own setter.
     */
    private String runningTimeStr;
    /**
     * Text form of the temperature, independent of the double temperature field; setting
     * temperature to 45.5 leaves this null until setTemperatureStr is called.
     */
    private String temperatureStr;
    /**
     * Text forms of each channel's voltage and current plus the combined current, all null by
     * default; none is parsed from or written back to the matching double, so they hold whatever
     * text the caller supplies.
     */
    private String uPv1Str, iPv1Str, uPv2Str, iPv2Str, uPv3Str, iPv3Str, uPv4Str, iPv4Str,
            uPv5Str, iPv5Str, uPv6Str, iPv6Str, uPv7Str, iPv7Str, uPv8Str, iPv8Str,
            uPv9Str, iPv9Str, uPv10Str, iPv10Str, uPv11Str, iPv11Str, uPv12Str, iPv12Str,
            uPv13Str, iPv13Str, uPv14Str, iPv14Str, uPv15Str, iPv15Str, uPv16Str, iPv16Str,
            iTotalStr;

    /**
     * Text forms of per-channel and total power; the int fields of the same name are separate
     * storage and stay at 0 until their own setters run.
     */
    private String pPv1Str, pPv2Str, pPv3Str, pPv4Str,
            pPv5Str, pPv6Str, pPv7Str, pPv8Str,
            pPv9Str, pPv10Str, pPv11Str, pPv12Str,
            pPv13Str, pPv14Str, pPv15Str, pPv16Str,pTotalStr;

    /**
     * Text forms of per-channel and total energy, stored and returned unchanged with no parsing or
     * formatting in this class.
     */
    private String ePositive1Str,ePositive2Str,ePositive3Str,ePositive4Str,
            ePositive5Str,ePositive6Str,ePositive7Str,ePositive8Str,
            ePositive9Str,ePositive10Str,ePositive11Str,ePositive12Str,
            ePositive13Str,ePositive14Str,ePositive15Str,ePositive16Str,ePositiveTotalStr;

    /**
     * Stored as a String like runningTimeStr, so no arithmetic or unit handling happens here; a
     * caller wanting a duration must parse it.
     */
    private String runningTime;

    /**
     * Returns null until setiTotalStr has run, because nothing derives it from the numeric iTotal.
     */
    public String getiTotalStr() {
        return iTotalStr;
    }

    /**
     * Stores the text as given; setting "12.5" here leaves iTotal at 0.0, so callers that show
     * both forms must set both.
     */
    public void setiTotalStr(String iTotalStr) {
        this.iTotalStr = iTotalStr;
    }

    /**
     * Returns only what setpTotalStr stored; it is not built from pTotal or from pPv1Str through
     * pPv16Str.
     */
    public String getpTotalStr() {
        return pTotalStr;
    }

    /**
     * Overwrites the previous text with no check, and null is accepted as well.
     */
    public void setpTotalStr(String pTotalStr) {
        this.pTotalStr = pTotalStr;
    }

    /**
     * Returns the stored energy total text, or null if it was never set.
     */
    public String getePositiveTotalStr() {
        return ePositiveTotalStr;
    }

    /**
     * Independent of ePositiveTotal; updating one leaves the other as it was.
     */
    public void setePositiveTotalStr(String ePositiveTotalStr) {
        this.ePositiveTotalStr = ePositiveTotalStr;
    }

    /**
     * Defaults to 0.0 until set, so a channel that was never filled in reads the same as one
     * measured at zero volts.
     */
    private double uPv1;  //组串电压
    /**
     * Held apart from uPv1; nothing here multiplies it by the voltage to produce pPv1.
     */
    private double iPv1;   //组串电流

    /**
     * Channel 2 follows the same pattern as channel 1, and each numbered pair is stored and read
     * on its own.
     */
    private double uPv2;  //组串电压
    private double iPv2;   //组串电流

    private double uPv3;  //组串电压
    private double iPv3;   //组串电流

    private double uPv4;  //组串电压
    private double iPv4;   //组串电流

    private double uPv5;  //组串电压
    private double iPv5;   //组串电流

    private double uPv6;  //组串电压
    private double iPv6;   //组串电流

    private double uPv7;  //组串电压
    private double iPv7;   //组串电流

    private double uPv8;  //组串电压
    private double iPv8;   //组串电流

    private double uPv9;  //组串电压
    private double iPv9;   //组串电流

    private double uPv10;  //组串电压
    private double iPv10;   //组串电流

    private double uPv11;  //组串电压
    private double iPv11;   //组串电流

    private double uPv12;  //组串电压
    private double iPv12;   //组串电流

    private double uPv13;  //组串电压
    private double iPv13;   //组串电流

    private double uPv14;  //组串电压
    private double iPv14;   //组串电流

    private double uPv15;  //组串电压
    private double iPv15;   //组串电流

    /**
     * The highest channel number; the class has fixed fields for exactly sixteen channels and no
     * collection, so any further channel needs new fields and accessors.
     */
    private double uPv16;  //组串电压
    private double iPv16;   //组串电流

    /**
     * Held as a double with its own text form in temperatureStr, and reachable only through
     * getTemperature and setTemperature.
     */
    private double temperature; //机箱内温度

    /**
     * Not computed from iPv1 through iPv16: with iPv1 at 8.2 and iPv2 at 8.1 this stays 0.0 unless
     * setiTotal or setITotal is called.
     */
    private double iTotal;   //汇流电流


    /**
     * An int that is not summed from pPv1 through pPv16; it holds only what a caller last set.
     */
    private int pTotal;

    /*
     * 组串功率
     */
    private int pPv1;
    /**
     * The per-channel powers are ints, so a fractional value such as 1250.7 has to be rounded or
     * truncated by the caller before the call; this class does no conversion.
     */
    private int pPv2;
    private int pPv3;
    private int pPv4;
    private int pPv5;
    private int pPv6;
    private int pPv7;
    private int pPv8;
    private int pPv9;
    private int pPv10;
    private int pPv11;
    private int pPv12;
    private int pPv13;
    private int pPv14;
    private int pPv15;
    /**
     * Last per-channel power field; like the others it starts at 0 and changes only through
     * setpPv16 or setPPv16.
     */
    private int pPv16;

    /**
     * Per-channel energies are ints, so a value above Integer.MAX_VALUE (2147483647) cannot be
     * stored, and a caller narrowing from long would get a wrapped number with no error from this
     * class.
     */
    private int ePositive1;
    private int ePositive2;
    private int ePositive3;
    private int ePositive4;
    private int ePositive5;
    private int ePositive6;
    private int ePositive7;
    private int ePositive8;
    private int ePositive9;
    private int ePositive10;
    private int ePositive11;
    private int ePositive12;
    private int ePositive13;
    private int ePositive14;
    private int ePositive15;
    private int ePositive16;
    /**
     * Not derived from ePositive1 through ePositive16; a total that differs from their sum is kept
     * unchanged.
     */
    private int ePositiveTotal;

    /**
     * Returns the running time text, which may differ from runningTime because the two are set
     * separately.
     */
    public String getRunningTimeStr() {
        return runningTimeStr;
    }

    public void setRunningTimeStr(String runningTimeStr) {
        this.runningTimeStr = runningTimeStr;
    }

    /**
     * Returns null until setTemperatureStr has run, even when the numeric temperature has been
     * set.
     */
    public String getTemperatureStr() {
        return temperatureStr;
    }

    public void setTemperatureStr(String temperatureStr) {
        this.temperatureStr = temperatureStr;
    }

    /**
     * Reads the same field as getUPv1, so a value stored through setUPv1 is returned here as well.
     */
    public double getuPv1() {
        return uPv1;
    }

    /**
     * Overwrites uPv1, which setUPv1 also writes; whichever setter runs last decides the value
     * both getters return.
     */
    public void setuPv1(double uPv1) {
        this.uPv1 = uPv1;
    }

    public double getiPv1() {
        return iPv1;
    }

    public void setiPv1(double iPv1) {
        this.iPv1 = iPv1;
    }

    /**
     * Channel 2 getter, sharing its field with getUPv2 as every numbered voltage and current
     * getter in this group shares with its capitalised twin.
     */
    public double getuPv2() {
        return uPv2;
    }

    public void setuPv2(double uPv2) {
        this.uPv2 = uPv2;
    }

    public double getiPv2() {
        return iPv2;
    }

    public void setiPv2(double iPv2) {
        this.iPv2 = iPv2;
    }

    public double getuPv3() {
        return uPv3;
    }

    public void setuPv3(double uPv3) {
        this.uPv3 = uPv3;
    }

    public double getiPv3() {
        return iPv3;
    }

    public void setiPv3(double iPv3) {
        this.iPv3 = iPv3;
    }

    public double getuPv4() {
        return uPv4;
    }

    public void setuPv4(double uPv4) {
        this.uPv4 = uPv4;
    }

    public double getiPv4() {
        return iPv4;
    }

    public void setiPv4(double iPv4) {
        this.iPv4 = iPv4;
    }

    public double getuPv5() {
        return uPv5;
    }

    public void setuPv5(double uPv5) {
        this.uPv5 = uPv5;
    }

    public double getiPv5() {
        return iPv5;
    }

    public void setiPv5(double iPv5) {
        this.iPv5 = iPv5;
    }

    public double getuPv6() {
        return uPv6;
    }

    public void setuPv6(double uPv6) {
        this.uPv6 = uPv6;
    }

    public double getiPv6() {
        return iPv6;
    }

    public void setiPv6(double iPv6) {
        this.iPv6 = iPv6;
    }

    public double getuPv7() {
        return uPv7;
    }

    public void setuPv7(double uPv7) {
        this.uPv7 = uPv7;
    }

    public double getiPv7() {
        return iPv7;
    }

    public void setiPv7(double iPv7) {
        this.iPv7 = iPv7;
    }

    public double getuPv8() {
        return uPv8;
    }

    public void setuPv8(double uPv8) {
        this.uPv8 = uPv8;
    }

    public double getiPv8() {
        return iPv8;
    }

    public void setiPv8(double iPv8) {
        this.iPv8 = iPv8;
    }

    /**
     * Channel 9 onward keeps the same layout; the number in the name picks the field and nothing
     * here checks it against a channel count.
     */
    public double getuPv9() {
        return uPv9;
    }

    public void setuPv9(double uPv9) {
        this.uPv9 = uPv9;
    }

    public double getiPv9() {
        return iPv9;
    }

    public void setiPv9(double iPv9) {
        this.iPv9 = iPv9;
    }

    public double getuPv10() {
        return uPv10;
    }

    public void setuPv10(double uPv10) {
        this.uPv10 = uPv10;
    }

    public double getiPv10() {
        return iPv10;
    }

    public void setiPv10(double iPv10) {
        this.iPv10 = iPv10;
    }

    public double getuPv11() {
        return uPv11;
    }

    public void setuPv11(double uPv11) {
        this.uPv11 = uPv11;
    }

    public double getiPv11() {
        return iPv11;
    }

    public void setiPv11(double iPv11) {
        this.iPv11 = iPv11;
    }

    public double getuPv12() {
        return uPv12;
    }

    public void setuPv12(double uPv12) {
        this.uPv12 = uPv12;
    }

    public double getiPv12() {
        return iPv12;
    }

    public void setiPv12(double iPv12) {
        this.iPv12 = iPv12;
    }

    public double getuPv13() {
        return uPv13;
    }

    public void setuPv13(double uPv13) {
        this.uPv13 = uPv13;
    }

    public double getiPv13() {
        return iPv13;
    }

    public void setiPv13(double iPv13) {
        this.iPv13 = iPv13;
    }

    public double getuPv14() {
        return uPv14;
    }

    public void setuPv14(double uPv14) {
        this.uPv14 = uPv14;
    }

    public double getiPv14() {
        return iPv14;
    }

    public void setiPv14(double iPv14) {
        this.iPv14 = iPv14;
    }

    public double getuPv15() {
        return uPv15;
    }

    public void setuPv15(double uPv15) {
        this.uPv15 = uPv15;
    }

    public double getiPv15() {
        return iPv15;
    }

    public void setiPv15(double iPv15) {
        this.iPv15 = iPv15;
    }

    /**
     * Last channel voltage getter in this spelling; getUPv16 reads the same value.
     */
    public double getuPv16() {
        return uPv16;
    }

    public void setuPv16(double uPv16) {
        this.uPv16 = uPv16;
    }

    public double getiPv16() {
        return iPv16;
    }

    public void setiPv16(double iPv16) {
        this.iPv16 = iPv16;
    }

    /**
     * Shares iTotal with getITotal; returns 0.0 until either setter is called.
     */
    public double getiTotal() {
        return iTotal;
    }

    /**
     * Stores the combined current without comparing it to the per-channel currents, and leaves
     * iTotalStr unchanged.
     */
    public void setiTotal(double iTotal) {
        this.iTotal = iTotal;
    }

    /**
     * Power getters in this spelling return the same ints as the getPPv ones; for example
     * setPPv1(1250) makes this return 1250.
     */
    public int getpPv1() {
        return pPv1;
    }

    public void setpPv1(int pPv1) {
        this.pPv1 = pPv1;
    }

    public int getpPv2() {
        return pPv2;
    }

    public void setpPv2(int pPv2) {
        this.pPv2 = pPv2;
    }

    public int getpPv3() {
        return pPv3;
    }

    public void setpPv3(int pPv3) {
        this.pPv3 = pPv3;
    }

    public int getpPv4() {
        return pPv4;
    }

    public void setpPv4(int pPv4) {
        this.pPv4 = pPv4;
    }

    public int getpPv5() {
        return pPv5;
    }

    public void setpPv5(int pPv5) {
        this.pPv5 = pPv5;
    }

    public int getpPv6() {
        return pPv6;
    }

    public void setpPv6(int pPv6) {
        this.pPv6 = pPv6;
    }

    public int getpPv7() {
        return pPv7;
    }

    public void setpPv7(int pPv7) {
        this.pPv7 = pPv7;
    }

    public int getpPv8() {
        return pPv8;
    }

    public void setpPv8(int pPv8) {
        this.pPv8 = pPv8;
    }

    public int getpPv9() {
        return pPv9;
    }

    public void setpPv9(int pPv9) {
        this.pPv9 = pPv9;
    }

    public int getpPv10() {
        return pPv10;
    }

    public void setpPv10(int pPv10) {
        this.pPv10 = pPv10;
    }

    public int getpPv11() {
        return pPv11;
    }

    public void setpPv11(int pPv11) {
        this.pPv11 = pPv11;
    }

    public int getpPv12() {
        return pPv12;
    }

    public void setpPv12(int pPv12) {
        this.pPv12 = pPv12;
    }

    public int getpPv13() {
        return pPv13;
    }

    public void setpPv13(int pPv13) {
        this.pPv13 = pPv13;
    }

    public int getpPv14() {
        return pPv14;
    }

    public void setpPv14(int pPv14) {
        this.pPv14 = pPv14;
    }

    public int getpPv15() {
        return pPv15;
    }

    public void setpPv15(int pPv15) {
        this.pPv15 = pPv15;
    }

    /**
     * Last per-channel power getter in this spelling; its field is shared with getPPv16.
     */
    public int getpPv16() {
        return pPv16;
    }

    public void setpPv16(int pPv16) {
        this.pPv16 = pPv16;
    }

    /**
     * Returns the stored total power, which is 0 until set and shared with getPTotal.
     */
    public int getpTotal() {
        return pTotal;
    }

    /**
     * Overwrites the total power directly; pPv1 through pPv16 are not touched or consulted.
     */
    public void setpTotal(int pTotal) {
        this.pTotal = pTotal;
    }

    /**
     * Energy getters in this spelling share their fields with the getEPositive ones, so either
     * spelling sees the other's writes.
     */
    public int getePositive1() {
        return ePositive1;
    }

    public void setePositive1(int ePositive1) {
        this.ePositive1 = ePositive1;
    }

    public int getePositive2() {
        return ePositive2;
    }

    public void setePositive2(int ePositive2) {
        this.ePositive2 = ePositive2;
    }

    public int getePositive3() {
        return ePositive3;
    }

    public void setePositive3(int ePositive3) {
        this.ePositive3 = ePositive3;
    }

    public int getePositive4() {
        return ePositive4;
    }

    public void setePositive4(int ePositive4) {
        this.ePositive4 = ePositive4;
    }

    public int getePositive5() {
        return ePositive5;
    }

    public void setePositive5(int ePositive5) {
        this.ePositive5 = ePositive5;
    }

    public int getePositive6() {
        return ePositive6;
    }

    public void setePositive6(int ePositive6) {
        this.ePositive6 = ePositive6;
    }

    public int getePositive7() {
        return ePositive7;
    }

    public void setePositive7(int ePositive7) {
        this.ePositive7 = ePositive7;
    }

    public int getePositive8() {
        return ePositive8;
    }

    public void setePositive8(int ePositive8) {
        this.ePositive8 = ePositive8;
    }

    public int getePositive9() {
        return ePositive9;
    }

    public void setePositive9(int ePositive9) {
        this.ePositive9 = ePositive9;
    }

    public int getePositive10() {
        return ePositive10;
    }

    public void setePositive10(int ePositive10) {
        this.ePositive10 = ePositive10;
    }

    public int getePositive11() {
        return ePositive11;
    }

    public void setePositive11(int ePositive11) {
        this.ePositive11 = ePositive11;
    }

    public int getePositive12() {
        return ePositive12;
    }

    public void setePositive12(int ePositive12) {
        this.ePositive12 = ePositive12;
    }

    public int getePositive13() {
        return ePositive13;
    }

    public void setePositive13(int ePositive13) {
        this.ePositive13 = ePositive13;
    }

    public int getePositive14() {
        return ePositive14;
    }

    public void setePositive14(int ePositive14) {
        this.ePositive14 = ePositive14;
    }

    public int getePositive15() {
        return ePositive15;
    }

    public void setePositive15(int ePositive15) {
        this.ePositive15 = ePositive15;
    }

    public int getePositive16() {
        return ePositive16;
    }

    public void setePositive16(int ePositive16) {
        this.ePositive16 = ePositive16;
    }

    /**
     * Returns the stored energy total, the same field getEPositiveTotal reads.
     */
    public int getePositiveTotal() {
        return ePositiveTotal;
    }

    /**
     * Stores the energy total as given; the per-channel energies and ePositiveTotalStr are left as
     * they were.
     */
    public void setePositiveTotal(int ePositiveTotal) {
        this.ePositiveTotal = ePositiveTotal;
    }

    /**
     * Text accessors have only this one spelling, unlike the numeric fields, and return null for a
     * channel whose text was never set.
     */
    public String getiPv1Str() {
        return iPv1Str;
    }

    /**
     * Stores the current text as given; iPv1 keeps its own value.
     */
    public void setiPv1Str(String iPv1Str) {
        this.iPv1Str = iPv1Str;
    }

    public String getiPv2Str() {
        return iPv2Str;
    }

    public void setiPv2Str(String iPv2Str) {
        this.iPv2Str = iPv2Str;
    }

    public String getiPv3Str() {
        return iPv3Str;
    }

    public void setiPv3Str(String iPv3Str) {
        this.iPv3Str = iPv3Str;
    }

    public String getiPv4Str() {
        return iPv4Str;
    }

    public void setiPv4Str(String iPv4Str) {
        this.iPv4Str = iPv4Str;
    }

    public String getiPv5Str() {
        return iPv5Str;
    }

    public void setiPv5Str(String iPv5Str) {
        this.iPv5Str = iPv5Str;
    }

    public String getiPv6Str() {
        return iPv6Str;
    }

    public void setiPv6Str(String iPv6Str) {
        this.iPv6Str = iPv6Str;
    }

    public String getiPv7Str() {
        return iPv7Str;
    }

    public void setiPv7Str(String iPv7Str) {
        this.iPv7Str = iPv7Str;
    }

    public String getiPv8Str() {
        return iPv8Str;
    }

    public void setiPv8Str(String iPv8Str) {
        this.iPv8Str = iPv8Str;
    }

    public String getiPv9Str() {
        return iPv9Str;
    }

    public void setiPv9Str(String iPv9Str) {
        this.iPv9Str = iPv9Str;
    }

    public String getiPv10Str() {
        return iPv10Str;
    }

    public void setiPv10Str(String iPv10Str) {
        this.iPv10Str = iPv10Str;
    }

    public String getiPv11Str() {
        return iPv11Str;
    }

    public void setiPv11Str(String iPv11Str) {
        this.iPv11Str = iPv11Str;
    }

    public String getiPv12Str() {
        return iPv12Str;
    }

    public void setiPv12Str(String iPv12Str) {
        this.iPv12Str = iPv12Str;
    }

    public String getiPv13Str() {
        return iPv13Str;
    }

    public void setiPv13Str(String iPv13Str) {
        this.iPv13Str = iPv13Str;
    }

    public String getiPv14Str() {
        return iPv14Str;
    }

    public void setiPv14Str(String iPv14Str) {
        this.iPv14Str = iPv14Str;
    }

    public String getiPv15Str() {
        return iPv15Str;
    }

    public void setiPv15Str(String iPv15Str) {
        this.iPv15Str = iPv15Str;
    }

    /**
     * Last current text getter; the text fields also cover channels 1 to 16 and one total.
     */
    public String getiPv16Str() {
        return iPv16Str;
    }

    public void setiPv16Str(String iPv16Str) {
        this.iPv16Str = iPv16Str;
    }

    /**
     * Power text for channel 1; its content and the int pPv1 are set separately and can disagree.
     */
    public String getpPv1Str() {
        return pPv1Str;
    }

    public void setpPv1Str(String pPv1Str) {
        this.pPv1Str = pPv1Str;
    }

    public String getpPv2Str() {
        return pPv2Str;
    }

    public void setpPv2Str(String pPv2Str) {
        this.pPv2Str = pPv2Str;
    }

    public String getpPv3Str() {
        return pPv3Str;
    }

    public void setpPv3Str(String pPv3Str) {
        this.pPv3Str = pPv3Str;
    }

    public String getpPv4Str() {
        return pPv4Str;
    }

    public void setpPv4Str(String pPv4Str) {
        this.pPv4Str = pPv4Str;
    }

    public String getpPv5Str() {
        return pPv5Str;
    }

    public void setpPv5Str(String pPv5Str) {
        this.pPv5Str = pPv5Str;
    }

    public String getpPv6Str() {
        return pPv6Str;
    }

    public void setpPv6Str(String pPv6Str) {
        this.pPv6Str = pPv6Str;
    }

    public String getpPv7Str() {
        return pPv7Str;
    }

    public void setpPv7Str(String pPv7Str) {
        this.pPv7Str = pPv7Str;
    }

    public String getpPv8Str() {
        return pPv8Str;
    }

    public void setpPv8Str(String pPv8Str) {
        this.pPv8Str = pPv8Str;
    }

    public String getpPv9Str() {
        return pPv9Str;
    }

    public void setpPv9Str(String pPv9Str) {
        this.pPv9Str = pPv9Str;
    }

    public String getpPv10Str() {
        return pPv10Str;
    }

    public void setpPv10Str(String pPv10Str) {
        this.pPv10Str = pPv10Str;
    }

    public String getpPv11Str() {
        return pPv11Str;
    }

    public void setpPv11Str(String pPv11Str) {
        this.pPv11Str = pPv11Str;
    }

    public String getpPv12Str() {
        return pPv12Str;
    }

    public void setpPv12Str(String pPv12Str) {
        this.pPv12Str = pPv12Str;
    }

    public String getpPv13Str() {
        return pPv13Str;
    }

    public void setpPv13Str(String pPv13Str) {
        this.pPv13Str = pPv13Str;
    }

    public String getpPv14Str() {
        return pPv14Str;
    }

    public void setpPv14Str(String pPv14Str) {
        this.pPv14Str = pPv14Str;
    }

    public String getpPv15Str() {
        return pPv15Str;
    }

    public void setpPv15Str(String pPv15Str) {
        this.pPv15Str = pPv15Str;
    }

    public String getpPv16Str() {
        return pPv16Str;
    }

    /**
     * Last power text setter; the total power text is handled by setpTotalStr further up.
     */
    public void setpPv16Str(String pPv16Str) {
        this.pPv16Str = pPv16Str;
    }

    /**
     * Energy text for channel 1, returned exactly as stored, or null if it was never set.
     */
    public String getePositive1Str() {
        return ePositive1Str;
    }

    public void setePositive1Str(String ePositive1Str) {
        this.ePositive1Str = ePositive1Str;
    }

    public String getePositive2Str() {
        return ePositive2Str;
    }

    public void setePositive2Str(String ePositive2Str) {
        this.ePositive2Str = ePositive2Str;
    }

    public String getePositive3Str() {
        return ePositive3Str;
    }

    public void setePositive3Str(String ePositive3Str) {
        this.ePositive3Str = ePositive3Str;
    }

    public String getePositive4Str() {
        return ePositive4Str;
    }

    public void setePositive4Str(String ePositive4Str) {
        this.ePositive4Str = ePositive4Str;
    }

    public String getePositive5Str() {
        return ePositive5Str;
    }

    public void setePositive5Str(String ePositive5Str) {
        this.ePositive5Str = ePositive5Str;
    }

    public String getePositive6Str() {
        return ePositive6Str;
    }

    public void setePositive6Str(String ePositive6Str) {
        this.ePositive6Str = ePositive6Str;
    }

    public String getePositive7Str() {
        return ePositive7Str;
    }

    public void setePositive7Str(String ePositive7Str) {
        this.ePositive7Str = ePositive7Str;
    }

    public String getePositive8Str() {
        return ePositive8Str;
    }

    public void setePositive8Str(String ePositive8Str) {
        this.ePositive8Str = ePositive8Str;
    }

    public String getePositive9Str() {
        return ePositive9Str;
    }

    public void setePositive9Str(String ePositive9Str) {
        this.ePositive9Str = ePositive9Str;
    }

    public String getePositive10Str() {
        return ePositive10Str;
    }

    public void setePositive10Str(String ePositive10Str) {
        this.ePositive10Str = ePositive10Str;
    }

    public String getePositive11Str() {
        return ePositive11Str;
    }

    public void setePositive11Str(String ePositive11Str) {
        this.ePositive11Str = ePositive11Str;
    }

    public String getePositive12Str() {
        return ePositive12Str;
    }

    public void setePositive12Str(String ePositive12Str) {
        this.ePositive12Str = ePositive12Str;
    }

    public String getePositive13Str() {
        return ePositive13Str;
    }

    public void setePositive13Str(String ePositive13Str) {
        this.ePositive13Str = ePositive13Str;
    }

    public String getePositive14Str() {
        return ePositive14Str;
    }

    public void setePositive14Str(String ePositive14Str) {
        this.ePositive14Str = ePositive14Str;
    }

    public String getePositive15Str() {
        return ePositive15Str;
    }

    public void setePositive15Str(String ePositive15Str) {
        this.ePositive15Str = ePositive15Str;
    }

    public String getePositive16Str() {
        return ePositive16Str;
    }

    /**
     * Last energy text setter; the energy total text is handled by setePositiveTotalStr.
     */
    public void setePositive16Str(String ePositive16Str) {
        this.ePositive16Str = ePositive16Str;
    }

    /**
     * Voltage text for channel 1, independent of the double uPv1.
     */
    public String getuPv1Str() {
        return uPv1Str;
    }

    public void setuPv1Str(String uPv1Str) {
        this.uPv1Str = uPv1Str;
    }

    public String getuPv2Str() {
        return uPv2Str;
    }

    public void setuPv2Str(String uPv2Str) {
        this.uPv2Str = uPv2Str;
    }

    public String getuPv3Str() {
        return uPv3Str;
    }

    public void setuPv3Str(String uPv3Str) {
        this.uPv3Str = uPv3Str;
    }

    public String getuPv4Str() {
        return uPv4Str;
    }

    public void setuPv4Str(String uPv4Str) {
        this.uPv4Str = uPv4Str;
    }

    public String getuPv5Str() {
        return uPv5Str;
    }

    public void setuPv5Str(String uPv5Str) {
        this.uPv5Str = uPv5Str;
    }

    public String getuPv6Str() {
        return uPv6Str;
    }

    public void setuPv6Str(String uPv6Str) {
        this.uPv6Str = uPv6Str;
    }

    public String getuPv7Str() {
        return uPv7Str;
    }

    public void setuPv7Str(String uPv7Str) {
        this.uPv7Str = uPv7Str;
    }

    public String getuPv8Str() {
        return uPv8Str;
    }

    public void setuPv8Str(String uPv8Str) {
        this.uPv8Str = uPv8Str;
    }

    public String getuPv9Str() {
        return uPv9Str;
    }

    public void setuPv9Str(String uPv9Str) {
        this.uPv9Str = uPv9Str;
    }

    public String getuPv10Str() {
        return uPv10Str;
    }

    public void setuPv10Str(String uPv10Str) {
        this.uPv10Str = uPv10Str;
    }

    public String getuPv11Str() {
        return uPv11Str;
    }

    public void setuPv11Str(String uPv11Str) {
        this.uPv11Str = uPv11Str;
    }

    public String getuPv12Str() {
        return uPv12Str;
    }

    public void setuPv12Str(String uPv12Str) {
        this.uPv12Str = uPv12Str;
    }

    public String getuPv13Str() {
        return uPv13Str;
    }

    public void setuPv13Str(String uPv13Str) {
        this.uPv13Str = uPv13Str;
    }

    public String getuPv14Str() {
        return uPv14Str;
    }

    public void setuPv14Str(String uPv14Str) {
        this.uPv14Str = uPv14Str;
    }

    public String getuPv15Str() {
        return uPv15Str;
    }

    public void setuPv15Str(String uPv15Str) {
        this.uPv15Str = uPv15Str;
    }

    public String getuPv16Str() {
        return uPv16Str;
    }

    /**
     * Last voltage text setter; with it every channel has text accessors for voltage, current,
     * power and energy.
     */
    public void setuPv16Str(String uPv16Str) {
        this.uPv16Str = uPv16Str;
    }

    /**
     * Returns the running time String, or null until setRunningTime has run.
     */
    public String getRunningTime() {
        return runningTime;
    }

    /**
     * Stores the running time text without parsing, separate from runningTimeStr.
     */
    public void setRunningTime(String runningTime) {
        this.runningTime = runningTime;
    }

    /**
     * The only getter for temperature; unlike the channel fields it has no second spelling.
     */
    public double getTemperature() {
        return temperature;
    }

    /**
     * Overwrites the temperature and leaves temperatureStr unchanged.
     */
    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    /**
     * Second spelling for the channel 1 voltage: after setuPv1(620.5) this returns 620.5, because
     * both pairs act on the one uPv1 field.
     */
    public double getUPv1() {
        return uPv1;
    }

    /**
     * Writes the same uPv1 field as setuPv1, so the two setters replace each other's values.
     */
    public void setUPv1(double uPv1) {
        this.uPv1 = uPv1;
    }

    /**
     * Reads the shared iPv1 field, matching getiPv1 call for call.
     */
    public double getIPv1() {
        return iPv1;
    }

    public void setIPv1(double iPv1) {
        this.iPv1 = iPv1;
    }

    public double getUPv2() {
        return uPv2;
    }

    public void setUPv2(double uPv2) {
        this.uPv2 = uPv2;
    }

    public double getIPv2() {
        return iPv2;
    }

    public void setIPv2(double iPv2) {
        this.iPv2 = iPv2;
    }

    public double getUPv3() {
        return uPv3;
    }

    public void setUPv3(double uPv3) {
        this.uPv3 = uPv3;
    }

    public double getIPv3() {
        return iPv3;
    }

    public void setIPv3(double iPv3) {
        this.iPv3 = iPv3;
    }

    public double getUPv4() {
        return uPv4;
    }

    public void setUPv4(double uPv4) {
        this.uPv4 = uPv4;
    }

    public double getIPv4() {
        return iPv4;
    }

    public void setIPv4(double iPv4) {
        this.iPv4 = iPv4;
    }

    public double getUPv5() {
        return uPv5;
    }

    public void setUPv5(double uPv5) {
        this.uPv5 = uPv5;
    }

    public double getIPv5() {
        return iPv5;
    }

    public void setIPv5(double iPv5) {
        this.iPv5 = iPv5;
    }

    public double getUPv6() {
        return uPv6;
    }

    public void setUPv6(double uPv6) {
        this.uPv6 = uPv6;
    }

    public double getIPv6() {
        return iPv6;
    }

    public void setIPv6(double iPv6) {
        this.iPv6 = iPv6;
    }

    public double getUPv7() {
        return uPv7;
    }

    public void setUPv7(double uPv7) {
        this.uPv7 = uPv7;
    }

    public double getIPv7() {
        return iPv7;
    }

    public void setIPv7(double iPv7) {
        this.iPv7 = iPv7;
    }

    public double getUPv8() {
        return uPv8;
    }

    public void setUPv8(double uPv8) {
        this.uPv8 = uPv8;
    }

    public double getIPv8() {
        return iPv8;
    }

    public void setIPv8(double iPv8) {
        this.iPv8 = iPv8;
    }

    public double getUPv9() {
        return uPv9;
    }

    public void setUPv9(double uPv9) {
        this.uPv9 = uPv9;
    }

    public double getIPv9() {
        return iPv9;
    }

    public void setIPv9(double iPv9) {
        this.iPv9 = iPv9;
    }

    public double getUPv10() {
        return uPv10;
    }

    public void setUPv10(double uPv10) {
        this.uPv10 = uPv10;
    }

    public double getIPv10() {
        return iPv10;
    }

    public void setIPv10(double iPv10) {
        this.iPv10 = iPv10;
    }

    public double getUPv11() {
        return uPv11;
    }

    public void setUPv11(double uPv11) {
        this.uPv11 = uPv11;
    }

    public double getIPv11() {
        return iPv11;
    }

    public void setIPv11(double iPv11) {
        this.iPv11 = iPv11;
    }

    public double getUPv12() {
        return uPv12;
    }

    public void setUPv12(double uPv12) {
        this.uPv12 = uPv12;
    }

    public double getIPv12() {
        return iPv12;
    }

    public void setIPv12(double iPv12) {
        this.iPv12 = iPv12;
    }

    public double getUPv13() {
        return uPv13;
    }

    public void setUPv13(double uPv13) {
        this.uPv13 = uPv13;
    }

    public double getIPv13() {
        return iPv13;
    }

    public void setIPv13(double iPv13) {
        this.iPv13 = iPv13;
    }

    public double getUPv14() {
        return uPv14;
    }

    public void setUPv14(double uPv14) {
        this.uPv14 = uPv14;
    }

    public double getIPv14() {
        return iPv14;
    }

    public void setIPv14(double iPv14) {
        this.iPv14 = iPv14;
    }

    public double getUPv15() {
        return uPv15;
    }

    public void setUPv15(double uPv15) {
        this.uPv15 = uPv15;
    }

    public double getIPv15() {
        return iPv15;
    }

    public void setIPv15(double iPv15) {
        this.iPv15 = iPv15;
    }

    public double getUPv16() {
        return uPv16;
    }

    public void setUPv16(double uPv16) {
        this.uPv16 = uPv16;
    }

    /**
     * Last channel current getter in this spelling, reading the field behind getiPv16.
     */
    public double getIPv16() {
        return iPv16;
    }

    public void setIPv16(double iPv16) {
        this.iPv16 = iPv16;
    }

    /**
     * Returns the same iTotal as getiTotal.
     */
    public double getITotal() {
        return iTotal;
    }

    /**
     * Same effect as setiTotal; whichever of the two runs last decides iTotal.
     */
    public void setITotal(double iTotal) {
        this.iTotal = iTotal;
    }

    /**
     * Returns the same int as getpPv1; setting 980 through setpPv1 makes this return 980.
     */
    public int getPPv1() {
        return pPv1;
    }

    public void setPPv1(int pPv1) {
        this.pPv1 = pPv1;
    }

    public int getPPv2() {
        return pPv2;
    }

    public void setPPv2(int pPv2) {
        this.pPv2 = pPv2;
    }

    public int getPPv3() {
        return pPv3;
    }

    public void setPPv3(int pPv3) {
        this.pPv3 = pPv3;
    }

    public int getPPv4() {
        return pPv4;
    }

    public void setPPv4(int pPv4) {
        this.pPv4 = pPv4;
    }

    public int getPPv5() {
        return pPv5;
    }

    public void setPPv5(int pPv5) {
        this.pPv5 = pPv5;
    }

    public int getPPv6() {
        return pPv6;
    }

    public void setPPv6(int pPv6) {
        this.pPv6 = pPv6;
    }

    public int getPPv7() {
        return pPv7;
    }

    public void setPPv7(int pPv7) {
        this.pPv7 = pPv7;
    }

    public int getPPv8() {
        return pPv8;
    }

    public void setPPv8(int pPv8) {
        this.pPv8 = pPv8;
    }

    public int getPPv9() {
        return pPv9;
    }

    public void setPPv9(int pPv9) {
        this.pPv9 = pPv9;
    }

    public int getPPv10() {
        return pPv10;
    }

    public void setPPv10(int pPv10) {
        this.pPv10 = pPv10;
    }

    public int getPPv11() {
        return pPv11;
    }

    public void setPPv11(int pPv11) {
        this.pPv11 = pPv11;
    }

    public int getPPv12() {
        return pPv12;
    }

    public void setPPv12(int pPv12) {
        this.pPv12 = pPv12;
    }

    public int getPPv13() {
        return pPv13;
    }

    public void setPPv13(int pPv13) {
        this.pPv13 = pPv13;
    }

    public int getPPv14() {
        return pPv14;
    }

    public void setPPv14(int pPv14) {
        this.pPv14 = pPv14;
    }

    public int getPPv15() {
        return pPv15;
    }

    public void setPPv15(int pPv15) {
        this.pPv15 = pPv15;
    }

    public int getPPv16() {
        return pPv16;
    }

    public void setPPv16(int pPv16) {
        this.pPv16 = pPv16;
    }

    /**
     * Returns the shared pTotal field, also read by getpTotal.
     */
    public int getPTotal() {
        return pTotal;
    }

    /**
     * Same effect as setpTotal, writing the single pTotal field.
     */
    public void setPTotal(int pTotal) {
        this.pTotal = pTotal;
    }

    /**
     * Reads the ePositive1 field that getePositive1 also returns.
     */
    public int getEPositive1() {
        return ePositive1;
    }

    public void setEPositive1(int ePositive1) {
        this.ePositive1 = ePositive1;
    }

    public int getEPositive2() {
        return ePositive2;
    }

    public void setEPositive2(int ePositive2) {
        this.ePositive2 = ePositive2;
    }

    public int getEPositive3() {
        return ePositive3;
    }

    public void setEPositive3(int ePositive3) {
        this.ePositive3 = ePositive3;
    }

    public int getEPositive4() {
        return ePositive4;
    }

    public void setEPositive4(int ePositive4) {
        this.ePositive4 = ePositive4;
    }

    public int getEPositive5() {
        return ePositive5;
    }

    public void setEPositive5(int ePositive5) {
        this.ePositive5 = ePositive5;
    }

    public int getEPositive6() {
        return ePositive6;
    }

    public void setEPositive6(int ePositive6) {
        this.ePositive6 = ePositive6;
    }

    public int getEPositive7() {
        return ePositive7;
    }

    public void setEPositive7(int ePositive7) {
        this.ePositive7 = ePositive7;
    }

    public int getEPositive8() {
        return ePositive8;
    }

    public void setEPositive8(int ePositive8) {
        this.ePositive8 = ePositive8;
    }

    public int getEPositive9() {
        return ePositive9;
    }

    public void setEPositive9(int ePositive9) {
        this.ePositive9 = ePositive9;
    }

    public int getEPositive10() {
        return ePositive10;
    }

    public void setEPositive10(int ePositive10) {
        this.ePositive10 = ePositive10;
    }

    public int getEPositive11() {
        return ePositive11;
    }

    public void setEPositive11(int ePositive11) {
        this.ePositive11 = ePositive11;
    }

    public int getEPositive12() {
        return ePositive12;
    }

    public void setEPositive12(int ePositive12) {
        this.ePositive12 = ePositive12;
    }

    public int getEPositive13() {
        return ePositive13;
    }

    public void setEPositive13(int ePositive13) {
        this.ePositive13 = ePositive13;
    }

    public int getEPositive14() {
        return ePositive14;
    }

    public void setEPositive14(int ePositive14) {
        this.ePositive14 = ePositive14;
    }

    public int getEPositive15() {
        return ePositive15;
    }

    public void setEPositive15(int ePositive15) {
        this.ePositive15 = ePositive15;
    }

    public int getEPositive16() {
        return ePositive16;
    }

    public void setEPositive16(int ePositive16) {
        this.ePositive16 = ePositive16;
    }

    /**
     * Returns the shared energy total; 0 until set through either spelling.
     */
    public int getEPositiveTotal() {
        return ePositiveTotal;
    }

    /**
     * Same effect as setePositiveTotal; the per-channel energies are not summed or checked.
     */
    public void setEPositiveTotal(int ePositiveTotal) {
        this.ePositiveTotal = ePositiveTotal;
    }


}

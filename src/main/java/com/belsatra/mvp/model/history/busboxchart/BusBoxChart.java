/*
 * One timestamped sample holding a temperature, sixteen numbered uPv/iPv pairs and two totals, all
 * doubles except the long timestamp. Every accessor stores or returns its field unchanged, so
 * nothing ties the totals to the pairs; a caller that changes a pair must set iTotal and pTotal
 * itself. Unset fields read 0, so a channel that was never filled cannot be told apart from one
 * that reported 0.
 */
package com.belsatra.mvp.model.history.busboxchart;

public class BusBoxChart {
    private long dataTimestamp;	//当前数据时间戳
    private double temperature;	//温度
    /**
     * Pairs run from 1 to 16 with fixed names and no array, so a loop over channels must call each
     * named accessor, and adding a seventeenth channel means a new field, getter and setter for
     * each half of the pair.
     */
    private double uPv1;
    private double iPv1;
    private double uPv2;
    private double iPv2;
    private double uPv3;
    private double iPv3;
    private double uPv4;
    private double iPv4;
    private double uPv5;
    private double iPv5;
    private double uPv6;
    private double iPv6;
    private double uPv7;
    private double iPv7;
    private double uPv8;
    private double iPv8;
    private double uPv9;
    private double iPv9;
    private double uPv10;
    private double iPv10;
    private double uPv11;
    private double iPv11;
    private double uPv12;
    private double iPv12;
    private double uPv13;
    private double iPv13;
    private double uPv14;
    private double iPv14;
    private double uPv15;
    private double iPv15;
    private double uPv16;
    private double iPv16;
    /**
     * Stored, not computed: the class never adds iPv1 through iPv16, so this value can differ from
     * their sum if the source disagrees.
     */
    private double iTotal;	//总电流
    /**
     * Also stored as given; no product of any uPv and iPv pair is taken here.
     */
    private double pTotal;	//总功率

    /**
     * The timestamp has no unit or zone fixed here and stays 0 until set.
     */
    public long getDataTimestamp() {
        return dataTimestamp;
    }

    public void setDataTimestamp(long dataTimestamp) {
        this.dataTimestamp = dataTimestamp;
    }

    /**
     * temperature has no range check, so any double, including NaN, is stored.
     */
    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    /**
     * Getter and setter names keep the letter after get or set lowercase, as in getuPv1 and
     * setiPv1, matching field names that start with a lowercase letter followed by an uppercase
     * one.
     */
    public double getuPv1() {
        return uPv1;
    }

    public void setuPv1(double uPv1) {
        this.uPv1 = uPv1;
    }

    public double getiPv1() {
        return iPv1;
    }

    public void setiPv1(double iPv1) {
        this.iPv1 = iPv1;
    }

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

    /**
     * The sixth to sixteenth pairs follow the same pattern with no checks on range or sign, so
     * negative or NaN values are kept as set.
     */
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
     * uPv16 and iPv16 are the last pair; no accessor takes a channel index, so an out-of-range
     * channel cannot be asked for.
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
     * getiTotal and getpTotal also keep the lowercase letter after get, like the pair accessors.
     */
    public double getiTotal() {
        return iTotal;
    }

    public void setiTotal(double iTotal) {
        this.iTotal = iTotal;
    }

    public double getpTotal() {
        return pTotal;
    }

    public void setpTotal(double pTotal) {
        this.pTotal = pTotal;
    }
}

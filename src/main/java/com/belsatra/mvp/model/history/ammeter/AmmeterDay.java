/*
 * One reading of five double measurements tagged with a long timestamp; every accessor stores or
 * returns its field unchanged, and unset values read 0.
 */
package com.belsatra.mvp.model.history.ammeter;

public class AmmeterDay {
    private double psum;  //总有功功率
    private double averagePowerFactor; //平均功率因数
    private double fAc;        //电网频率
    private double iAverage;  //平均电流
    private double uAverage;  //平均电压

    /**
     * Kept as a bare long with no unit fixed or converted here, so its meaning rests on whoever
     * sets it.
     */
    private long dataTimestamp;    //时间戳


    public double getPsum() {
        return psum;
    }

    public void setPsum(double psum) {
        this.psum = psum;
    }

    public double getAveragePowerFactor() {
        return averagePowerFactor;
    }

    public void setAveragePowerFactor(double averagePowerFactor) {
        this.averagePowerFactor = averagePowerFactor;
    }

    /**
     * Accessors uppercase the letter after get, as in getFAc and getIAverage, while the fields
     * themselves are fAc and iAverage.
     */
    public double getFAc() {
        return fAc;
    }

    public void setFAc(double fAc) {
        this.fAc = fAc;
    }

    public double getIAverage() {
        return iAverage;
    }

    public void setIAverage(double iAverage) {
        this.iAverage = iAverage;
    }

    public double getUAverage() {
        return uAverage;
    }

    public void setUAverage(double uAverage) {
        this.uAverage = uAverage;
    }

    public long getDataTimestamp() {
        return dataTimestamp;
    }

    public void setDataTimestamp(long dataTimestamp) {
        this.dataTimestamp = dataTimestamp;
    }
}

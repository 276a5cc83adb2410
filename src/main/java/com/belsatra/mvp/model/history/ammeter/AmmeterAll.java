/*
 * Holds two cumulative energy totals tagged with an int year, each exposed through a plain getter
 * and setter.
 */
package com.belsatra.mvp.model.history.ammeter;

public class AmmeterAll {
    private double eTotalPositiveActive; //正向有功总电能
    private double eTotalReverseActive;   //反向有功总电能


    private int year;

    /**
     * Accessor names keep the lowercase e, as in geteTotalPositiveActive, unlike AmmeterMonth's
     * getETotalPositiveActive, so code reading both classes must use each spelling.
     */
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

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}

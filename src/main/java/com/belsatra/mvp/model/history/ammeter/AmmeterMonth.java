/*
 * Holds the two cumulative energy totals for one entry, keyed by a long date, through plain
 * getters and setters.
 */
package com.belsatra.mvp.model.history.ammeter;

public class AmmeterMonth {
    private double eTotalPositiveActive;//正向有功总电能
    private double eTotalReverseActive; //反向有功总电能

    /**
     * date is a long and is neither parsed nor checked here.
     */
    private long date; //天


    /**
     * Accessors uppercase the E, as in getETotalPositiveActive, where AmmeterAll uses
     * geteTotalPositiveActive.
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

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}

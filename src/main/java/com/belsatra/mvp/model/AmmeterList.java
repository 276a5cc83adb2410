/*
 * Describes one meter in a list: an identifier, a serial and a name, the total power as an int,
 * and the two energy totals kept both as numbers and as unit-bearing text. Fields are primitives
 * or strings with plain accessors, so unset numbers read as zero and unset text reads as null.
 */
package com.belsatra.mvp.model;

public class AmmeterList {

    private String id;

    private String sn;

    private String name;//设备名称

    /**
     * An int, so a zero here cannot be told apart from a reading that was never set.
     */
    private int psum;//实时总功率，原单位为瓦

    private String psumStr;//带有单位

    private String eTotalPositiveActiveStr;//正向有功总电能  带有单位

    private String eTotalReverseActiveStr;//反向有功总电能

    private double eTotalPositiveActive;//正向有功总电能

    private double eTotalReverseActive;//反向有功总电能

    /**
     * With a lowercase e after get, java.beans introspection reports the property as
     * eTotalPositiveActive, matching the field name.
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

    public String getPsumStr() {
        return psumStr;
    }

    public void setPsumStr(String psumStr) {
        this.psumStr = psumStr;
    }

    /**
     * The text is set separately and is not derived from eTotalPositiveActive here, so the two can
     * disagree.
     */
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPsum() {
        return psum;
    }

    public void setPsum(int psum) {
        this.psum = psum;
    }
}

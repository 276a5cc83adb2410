/*
 * Mutable setting entry keyed by inverter id and parameter key, holding the current and default
 * values as strings plus numeric bounds and a unit. Every field has a plain getter and setter. No
 * method checks that paramValue lies between minvalue and maxvalue, so callers must apply any
 * range rule.
 */
package com.belsatra.mvp.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class InverterControlSettingInfo implements Serializable {
    private String inverterId;
    private String paramKey;
    private String selectTitle;
    /**
     * The value is kept as a String; converting it to compare with the bounds, as with new
     * BigDecimal(paramValue), throws NumberFormatException on non-numeric text.
     */
    private String paramValue;
    private String defaultValue;
    /**
     * BigDecimal keeps the bounds exact; compare them with compareTo rather than equals, since
     * equals also checks scale and so treats 1.0 and 1.00 as different.
     */
    private BigDecimal minvalue;
    private BigDecimal maxvalue;
    private String unit;

    public String getInverterId() {
        return inverterId;
    }

    public void setInverterId(String inverterId) {
        this.inverterId = inverterId;
    }

    public String getParamKey() {
        return paramKey;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public String getSelectTitle() {
        return selectTitle;
    }

    public void setSelectTitle(String selectTitle) {
        this.selectTitle = selectTitle;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public BigDecimal getMinvalue() {
        return minvalue;
    }

    public void setMinvalue(BigDecimal minvalue) {
        this.minvalue = minvalue;
    }

    public BigDecimal getMaxvalue() {
        return maxvalue;
    }

    public void setMaxvalue(BigDecimal maxvalue) {
        this.maxvalue = maxvalue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}

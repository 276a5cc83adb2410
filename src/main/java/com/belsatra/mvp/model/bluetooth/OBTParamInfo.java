/*
 * Describes one settable parameter: its title, key, current and default text values, type codes,
 * lists of choices, and a numeric range with an optional gain. Plain accessors store and return
 * fields as given, except the min and max getters, which scale the stored bound by gain when one
 * is set.
 */
package com.belsatra.mvp.model.bluetooth;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 文件描述: 参数
 */
public class OBTParamInfo implements Serializable {
    private String paramTitle;
    private String paramKey;
    private String paramValue;
    private String defaultValue;
    /**
     * settingType and paramType are Integer wrappers, so either may be null when unset, and
     * unboxing such a value throws NullPointerException.
     */
    private Integer settingType;
    private Integer paramType;

    private List<OBTSelectInfo> selectArr;
    private List<OBTSelectInfo> timeArr;

    private String selectTitle;

    /**
     * Bounds are kept unscaled and the getters apply gain, so passing getMinvalue's result back to
     * setMinvalue would scale it twice once gain is set.
     */
    private BigDecimal minvalue;
    private BigDecimal maxvalue;
    private BigDecimal gain;
    private String unit;

    public List<OBTSelectInfo> getTimeArr() {
        return timeArr;
    }

    public void setTimeArr(List<OBTSelectInfo> timeArr) {
        this.timeArr = timeArr;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getSelectTitle() {
        return selectTitle;
    }

    public void setSelectTitle(String selectTitle) {
        this.selectTitle = selectTitle;
    }

    public Integer getParamType() {
        return paramType;
    }

    public void setParamType(Integer paramType) {
        this.paramType = paramType;
    }

    public Integer getSettingType() {
        return settingType;
    }

    public void setSettingType(Integer settingType) {
        this.settingType = settingType;
    }

    public String getParamTitle() {
        return paramTitle;
    }

    public void setParamTitle(String paramTitle) {
        this.paramTitle = paramTitle;
    }

    public String getParamKey() {
        return paramKey;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public List<OBTSelectInfo> getSelectArr() {
        return selectArr;
    }

    public void setSelectArr(List<OBTSelectInfo> selectArr) {
        this.selectArr = selectArr;
    }

    /**
     * With gain null the raw bound is returned; otherwise it is minvalue times gain, e.g. minvalue
     * 10 and gain 0.1 give 1.0, since BigDecimal.multiply adds the scales. A null minvalue with a
     * non-null gain throws NullPointerException.
     */
    public BigDecimal getMinvalue() {
        if (gain == null)
            return minvalue;
        return minvalue.multiply(gain);
    }

    public void setMinvalue(BigDecimal minvalue) {
        this.minvalue = minvalue;
    }

    /**
     * Same rule as getMinvalue: maxvalue 500 with gain 0.1 returns 50.0, and a null maxvalue with
     * gain set throws NullPointerException.
     */
    public BigDecimal getMaxvalue() {
        if (gain == null)
            return maxvalue;
        return maxvalue.multiply(gain);
    }

    public void setMaxvalue(BigDecimal maxvalue) {
        this.maxvalue = maxvalue;
    }

    public BigDecimal getGain() {
        return gain;
    }

    public void setGain(BigDecimal gain) {
        this.gain = gain;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}

/*
 * Holds one readable or writable value together with its name, address, gain, unit and text forms;
 * no method here converts between them.
 */
package com.belsatra.mvp.model.bluetooth;

import java.math.BigDecimal;

public class BlueInfo {
    private String name;
    /**
     * Boxed, so it is null until set, unlike the int fields num and datatype, which start at 0.
     */
    private Integer address;
    /**
     * num and datatype have getters but no setters, so outside this class only reflection, as JSON
     * mappers use, can fill them.
     */
    private int num;
    private int datatype;
    /**
     * BigDecimal keeps a decimal factor exact, e.g. 0.1 stays 0.1 rather than the nearest binary
     * float.
     */
    private BigDecimal gain;
    private String unit;
    /**
     * value and sendValue are separate strings; setting one leaves the other unchanged.
     */
    private String value;
    private String sendValue;
    private boolean setType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getAddress() {
        return address;
    }

    public void setAddress(Integer address) {
        this.address = address;
    }

    public int getNum() {
        return num;
    }

    public int getDatatype() {
        return datatype;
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSendValue() {
        return sendValue;
    }

    public void setSendValue(String sendValue) {
        this.sendValue = sendValue;
    }

    public boolean isSetType() {
        return setType;
    }

    public void setSetType(boolean setType) {
        this.setType = setType;
    }
}

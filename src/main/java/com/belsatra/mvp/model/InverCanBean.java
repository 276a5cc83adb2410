/*
 * A name and unit pair with getters and setters. Being Serializable, it can be put in an Intent or
 * Bundle as a Serializable extra.
 */
package com.belsatra.mvp.model;

import java.io.Serializable;

public class InverCanBean implements Serializable {
    private String name;
    private String unit;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}

/*
 * Serializable pair of an sn string and an Integer configuration that may be null.
 */
package com.belsatra.mvp.model;

import java.io.Serializable;

public class WifiInfo implements Serializable {
    private String sn;
    private Integer configuration;

    public String getSn() {
        return sn;
    }

    public Integer getConfiguration() {
        return configuration;
    }
}

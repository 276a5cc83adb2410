/*
 * No constructor or setter assigns stationType, so code here leaves it null.
 */
package com.belsatra.mvp.model;

public class StationChangeEvent {
    private String stationType;

    public String getStationType() {
        return stationType;
    }
}

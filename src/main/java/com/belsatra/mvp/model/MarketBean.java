/*
 * Read-only id, station name and address strings with getters only and no setters.
 */
package com.belsatra.mvp.model;

public class MarketBean {
    private String id;
    private String stationName;
    private String addr;

    public String getId() {
        return id;
    }

    public String getStationName() {
        return stationName;
    }

    public String getAddr() {
        return addr;
    }
}

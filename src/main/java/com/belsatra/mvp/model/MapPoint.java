/*
 * Read-only point with id, station name, address, picture link, state and coordinates. It has no
 * setters or constructor, so code here assigns none of its fields.
 */
package com.belsatra.mvp.model;

public class MapPoint {
    private String id;
    private String stationName;
    private String addr;
    private String picUrl;
    private String state;
    /**
     * Coordinates are strings; Double.parseDouble throws on null or non-numeric text.
     */
    private String latitude;
    private String longitude;

    public String getId() {
        return id;
    }

    public String getStationName() {
        return stationName;
    }

    public String getAddr() {
        return addr;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getState() {
        return state;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}

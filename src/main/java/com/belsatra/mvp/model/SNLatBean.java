/*
 * Read-only latitude, longitude and jump strings with getters only; nothing here parses them.
 */
package com.belsatra.mvp.model;

public class SNLatBean {
    private String latitude;
    private String longitude;
    private String jump;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getJump() {
        return jump;
    }
}

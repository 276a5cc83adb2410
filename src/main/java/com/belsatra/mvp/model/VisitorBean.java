/*
 * Read-only entry linking a station id and a user id with the user's name, mobile and email; it
 * has no setters.
 */
package com.belsatra.mvp.model;

public class VisitorBean {
    private String stationId;
    private String userId;
    private String userName;
    private String mobile;
    private String email;

    public String getStationId() {
        return stationId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }
}

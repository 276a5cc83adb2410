/*
 * Read-only record of title, station list, question, email, mobile and photo, all strings;
 * stationList is a single String, not a collection.
 */
package com.belsatra.mvp.model;

public class WorkOrderAllDetail {
    private String title;
    private String stationList;
    private String question;
    private String email;
    private String mobile;
    private String photo;

    public String getTitle() {
        return title;
    }

    public String getStationList() {
        return stationList;
    }

    public String getQuestion() {
        return question;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhoto() {
        return photo;
    }

    public static class WorkOrderRecord {
    }
}

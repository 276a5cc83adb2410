/*
 * Read-only name, link and remarks strings, plus an int forceUp that reads 0 when unset.
 */
package com.belsatra.mvp.model;

public class VersionInfo {
    private String name;
    private String url;
    private String remarks;
    private int forceUp;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getForceUp() {
        return forceUp;
    }
}

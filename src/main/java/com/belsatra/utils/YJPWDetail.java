package com.belsatra.utils;

/**
 * A collector's device details from the server; gmtOnline is its last online time,
 * "yyyy-MM-dd HH:mm:ss".
 */
public class YJPWDetail {
    private String gmtOnline;

    public String getGmtOnline() {
        return gmtOnline;
    }
}

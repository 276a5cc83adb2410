package com.belsatra.network;

import java.util.List;

/**
 * The server's answer envelope whose data is a list: code ("0" for success), msg and data.
 */
public class ApiRequests<T> {
    private String code;
    private String msg;
    private List<T> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}

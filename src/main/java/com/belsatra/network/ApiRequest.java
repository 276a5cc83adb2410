package com.belsatra.network;

/**
 * The server's answer envelope with one data value: code ("0" for success), msg, data, and the
 * csrfToken that log-in answers carry as the new session token.
 */
public class ApiRequest<T> {
    private String code;
    private String msg;
    private T data;
    private String csrfToken;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getCsrfToken() {
        return csrfToken;
    }
}

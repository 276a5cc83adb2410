package com.belsatra.network;

/**
 * A failed request as the screens see it: an error code (a server envelope code such as "Z0001",
 * an HTTP status, or one of ApiErrorHelper's local codes) and the message to show.
 */
public class ApiException extends RuntimeException {
    private final String errorCode;
    private final String errorMsg;

    public ApiException(String code, String msg) {
        super(msg);
        this.errorCode = code;
        this.errorMsg = msg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

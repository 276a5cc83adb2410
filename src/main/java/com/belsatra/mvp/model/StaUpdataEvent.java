/*
 * Message and state strings fixed at construction and read back through getMessage and getState.
 */
package com.belsatra.mvp.model;

public class StaUpdataEvent {
    private String message;
    private String state;

    public StaUpdataEvent(String message, String state) {
        this.message = message;
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }
}

/*
 * Carries one message string, fixed at construction and read through getMessage.
 */
package com.belsatra.mvp.model;

public class WeinxinMsgEvent {
    private String message;

    public WeinxinMsgEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Holds one message string from its constructor; the class exposes no getter.
 */
package com.belsatra.mvp.model;

public class AlarmUpdataEvent {
    private String message;

    public AlarmUpdataEvent(String message) {
        this.message = message;
    }
}

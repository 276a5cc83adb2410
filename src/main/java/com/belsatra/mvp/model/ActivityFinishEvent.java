/*
 * Event holding one message string, set once; the class offers no getter.
 */
package com.belsatra.mvp.model;

public class ActivityFinishEvent {
    private String message;

    public ActivityFinishEvent(String message) {
        this.message = message;
    }
}

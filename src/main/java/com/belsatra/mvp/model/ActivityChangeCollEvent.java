/*
 * Holds one message string from its constructor, with no getter for it.
 */
package com.belsatra.mvp.model;

public class ActivityChangeCollEvent {
    private String message;

    public ActivityChangeCollEvent(String message) {
        this.message = message;
    }
}

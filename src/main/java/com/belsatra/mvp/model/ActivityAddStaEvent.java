/*
 * Carries one message string set by the constructor; no getter reads it.
 */
package com.belsatra.mvp.model;

public class ActivityAddStaEvent {
    private String message;

    public ActivityAddStaEvent(String message) {
        this.message = message;
    }
}

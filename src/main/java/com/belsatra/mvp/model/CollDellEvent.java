/*
 * Event carrying one message string set by its constructor; nothing reads it.
 */
package com.belsatra.mvp.model;

public class CollDellEvent {
    private String message;

    public CollDellEvent(String message) {
        this.message = message;
    }
}

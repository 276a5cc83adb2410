package com.belsatra.mvp.model;

/**
 * Holds one message string, set only by its constructor.
 */
public class RegisEvent {
    private String message;

    public RegisEvent(String message) {
        this.message = message;
    }
}

/*
 * Carries a single message string fixed at construction; it has no accessor.
 */
package com.belsatra.mvp.model;

public class AlarmListPointEvent {
    private String message;

    public AlarmListPointEvent(String message) {
        this.message = message;
    }
}

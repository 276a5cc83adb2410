/*
 * Holds one message string, set only by its constructor.
 */
package com.belsatra.mvp.model;

public class InverControlFinishEvent {
    private String message;

    public InverControlFinishEvent(String message) {
        this.message = message;
    }
}

/*
 * Holds one message string, set only by its constructor.
 */
package com.belsatra.mvp.model;

public class ToolFinishEvent {
    private String message;

    public ToolFinishEvent(String message) {
        this.message = message;
    }
}

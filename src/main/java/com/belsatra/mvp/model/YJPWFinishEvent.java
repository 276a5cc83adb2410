/*
 * Holds one message string, set only by its constructor.
 */
package com.belsatra.mvp.model;

public class YJPWFinishEvent {
    private String message;

    public YJPWFinishEvent(String message) {
        this.message = message;
    }
}

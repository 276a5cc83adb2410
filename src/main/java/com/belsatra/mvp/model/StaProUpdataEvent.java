/*
 * Holds one message string, set only by its constructor.
 */
package com.belsatra.mvp.model;

public class StaProUpdataEvent {
    private String message;

    public StaProUpdataEvent(String message) {
        this.message = message;
    }
}

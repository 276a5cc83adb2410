/*
 * Holds a message and a state string, both set only by its constructor.
 */
package com.belsatra.mvp.model;

public class StaCollUpdataEvent {
    private String message;
    private String state;

    public StaCollUpdataEvent(String message, String state) {
        this.message = message;
        this.state = state;
    }
}

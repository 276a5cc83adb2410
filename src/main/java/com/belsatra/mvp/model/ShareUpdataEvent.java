/*
 * Holds one message string, set only by its constructor.
 */
package com.belsatra.mvp.model;

public class ShareUpdataEvent {
    private String message;

    public ShareUpdataEvent(String message) {
        this.message = message;
    }
}

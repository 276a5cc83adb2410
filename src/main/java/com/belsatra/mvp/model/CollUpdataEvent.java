/*
 * The message is optional: the no-argument constructor leaves it null, and no getter reads it.
 */
package com.belsatra.mvp.model;

public class CollUpdataEvent {
    private String message;

    public CollUpdataEvent() {
    }

    public CollUpdataEvent(String message) {
        this.message = message;
    }
}

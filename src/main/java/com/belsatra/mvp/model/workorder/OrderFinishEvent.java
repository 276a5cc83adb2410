/*
 * Wraps one message string set at construction; it has no getter.
 */
package com.belsatra.mvp.model.workorder;

public class OrderFinishEvent {
    private String message;

    public OrderFinishEvent(String message) {
        this.message = message;
    }
}

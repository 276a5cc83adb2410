/*
 * Pairs a message with an int state, both set once in the constructor and read back through
 * getters.
 */
package com.belsatra.mvp.model;

public class OrgInfoUpdataEvent {
    private String message;
    private int state;

    public OrgInfoUpdataEvent(String message, int state) {
        this.message = message;
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public int getState() {
        return state;
    }
}

/*
 * Holds one message string, assigned only by its constructor.
 */
package com.belsatra.mvp.model;

public class MemberDetailEvent {
    private String message;

    public MemberDetailEvent(String message) {
        this.message = message;
    }
}

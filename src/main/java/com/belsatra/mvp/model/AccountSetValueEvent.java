/*
 * Carries one message string, which only the constructor sets; nothing reads it.
 */
package com.belsatra.mvp.model;

public class AccountSetValueEvent {
    private String message;

    public AccountSetValueEvent(String message) {
        this.message = message;
    }
}

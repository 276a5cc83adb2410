/*
 * Carries a message and a type string; only the type has a getter.
 */
package com.belsatra.mvp.model;

public class LoginEvent {
    private String message;
    private String type;

    public LoginEvent(String message, String type) {
        this.message = message;
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

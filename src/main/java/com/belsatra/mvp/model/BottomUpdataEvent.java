/*
 * Event pairing a type with a message; AlarmFrag posts type "2" with the unread alarm count as a
 * decimal string.
 */
package com.belsatra.mvp.model;

public class BottomUpdataEvent {
    private String type;
    private String message;

    public BottomUpdataEvent(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}

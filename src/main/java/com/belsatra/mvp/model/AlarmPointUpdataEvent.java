/*
 * When posted, AlarmFrag re-counts unread untreated alarms; its message is never read.
 */
package com.belsatra.mvp.model;

public class AlarmPointUpdataEvent {
    private String message;

    public AlarmPointUpdataEvent(String message) {
        this.message = message;
    }
}

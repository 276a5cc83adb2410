/*
 * Read-only entry with a question, a time, three photo strings and a boolean state.
 */
package com.belsatra.mvp.model;

public class WorkDetail {
    private String question;
    private String time;
    private String photo;
    private String userphoto;
    private String processphoto;
    private boolean state;

    public String getQuestion() {
        return question;
    }

    public String getTime() {
        return time;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUserphoto() {
        return userphoto;
    }

    public String getProcessphoto() {
        return processphoto;
    }

    /**
     * The boolean getter is named getState rather than isState; it returns false when unset.
     */
    public boolean getState() {
        return state;
    }
}

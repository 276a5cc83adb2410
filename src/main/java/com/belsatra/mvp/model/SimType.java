/*
 * Holds three text values, a check flag and two messages, as Strings with getters and setters; the
 * accessor names repeat the uppercase field names, as in getCHECK_FLAG.
 */
package com.belsatra.mvp.model;

public class SimType {

    /**
     * A String, so callers test it by text comparison.
     */
    private String CHECK_FLAG;
    private String DEAL_MESSAGE;
    private String CHECK_MESSAGE;

    public String getCHECK_FLAG() {
        return CHECK_FLAG;
    }

    public void setCHECK_FLAG(String CHECK_FLAG) {
        this.CHECK_FLAG = CHECK_FLAG;
    }

    public String getDEAL_MESSAGE() {
        return DEAL_MESSAGE;
    }

    public void setDEAL_MESSAGE(String DEAL_MESSAGE) {
        this.DEAL_MESSAGE = DEAL_MESSAGE;
    }

    public String getCHECK_MESSAGE() {
        return CHECK_MESSAGE;
    }

    public void setCHECK_MESSAGE(String CHECK_MESSAGE) {
        this.CHECK_MESSAGE = CHECK_MESSAGE;
    }
}

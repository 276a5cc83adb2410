/*
 * Record pairing an id, an int code and two standard strings with an inverter id and a check flag.
 * Only inverterId and check can be changed after creation; the other fields have getters alone.
 */
package com.belsatra.mvp.model;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String, int or boolean, so Java object
 * serialization can write it.
 */
public class InverGB implements Serializable {
    private String id;
    private int code;
    private String nationalStandards;
    private String nationalStandardsName;
    private String inverId;
    /**
     * Selection flag, false until setCheck is called.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public int getCode() {
        return code;
    }

    public String getNationalStandards() {
        return nationalStandards;
    }

    public String getNationalStandardsName() {
        return nationalStandardsName;
    }

    public String getInverId() {
        return inverId;
    }

    public void setInverId(String inverId) {
        this.inverId = inverId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

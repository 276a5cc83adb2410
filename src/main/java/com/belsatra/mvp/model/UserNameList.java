/*
 * Serializable user row with id, name, mobile, photo link and user type, all read-only, plus a
 * check flag that callers can set.
 */
package com.belsatra.mvp.model;

import java.io.Serializable;

public class UserNameList implements Serializable {
    private String id;
    private String userName;
    private String mobile;
    private String photoUrl;
    private Integer userType;
    /**
     * The only mutable field; false until setCheck is called.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Integer getUserType() {
        return userType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

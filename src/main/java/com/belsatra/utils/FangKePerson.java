/*
 * A plain Serializable holder of three strings with getters and setters and no checks, so it can
 * be put into an Intent or Bundle as one value.
 */
package com.belsatra.utils;

import java.io.Serializable;

/**
 * A station visitor: the user's id, name and phone or e-mail.
 */
public class FangKePerson implements Serializable {
    private String id;
    private String name;
    private String phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

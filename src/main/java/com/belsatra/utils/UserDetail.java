package com.belsatra.utils;

/**
 * One entry of a remembered list kept as JSON in the local settings: an account with its
 * password, or a past search text in name.
 */
public class UserDetail {
    private String name;
    private String password;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

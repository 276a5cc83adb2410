/*
 * Read-only organisation view with name, code, type, the account's id, names, contacts, login
 * flag, logo link and parent id. Every field has a getter and none has a setter.
 */
package com.belsatra.mvp.model;

public class OrganizationData {
    private String name;
    private String code;
    /**
     * type and loginFlag are Integer, so getType and getLoginFlag may return null, and unboxing
     * either one to an int without a check throws.
     */
    private Integer type;
    private String userId;
    private String userName;
    private String userType;
    /**
     * chargeName and chargeName1 are separate strings, each returned on its own; no method here
     * joins them.
     */
    private String chargeName;
    private String chargeName1;
    private String mobile;
    private String email;
    private Integer loginFlag;
    private String orgLogoUrl;
    private String parentId;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Integer getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public String getChargeName() {
        return chargeName;
    }

    public String getChargeName1() {
        return chargeName1;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public Integer getLoginFlag() {
        return loginFlag;
    }

    public String getOrgLogoUrl() {
        return orgLogoUrl;
    }

    public String getParentId() {
        return parentId;
    }
}

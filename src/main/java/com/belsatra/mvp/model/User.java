/*
 * Read-only account profile with identity, names, contact details, language, organisation, parent
 * account, photo, temperature unit, time zone, link and user type. Every field has a getter, and
 * no setter or constructor argument exists, so code here assigns none of them.
 */
package com.belsatra.mvp.model;

public class User {
    private String id;
    private String account;
    private String userName;
    private String name;
    private String nickname;
    private String code;
    private String email;
    private String mobile;
    private String language;
    private String c3party;
    /**
     * chargeName and chargeName1 are separate strings; each getter returns its own part and
     * nothing here joins them.
     */
    private String chargeName;
    private String chargeName1;
    /**
     * loginFlag is a primitive int that defaults to 0, while orgType, temperatureUnit and userType
     * are Integer and may be null, so check them before unboxing.
     */
    private int loginFlag;
    private String mpptSwitch;
    private String orgId;
    private String orgCode;
    private String orgName;
    private Integer orgType;
    private String parentId;
    private String parentUserName;
    private String photoUrl;
    /**
     * temperatureUnit is an Integer code whose values are not defined in this class.
     */
    private Integer temperatureUnit;
    private String timeZoneId;
    private String url;
    private Integer userType;

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCode() {
        return code;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLanguage() {
        return language;
    }

    public String getC3party() {
        return c3party;
    }

    public String getChargeName() {
        return chargeName;
    }

    public String getChargeName1() {
        return chargeName1;
    }

    public int getLoginFlag() {
        return loginFlag;
    }

    public String getMpptSwitch() {
        return mpptSwitch;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public Integer getOrgType() {
        return orgType;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentUserName() {
        return parentUserName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Integer getTemperatureUnit() {
        return temperatureUnit;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public String getUrl() {
        return url;
    }

    public Integer getUserType() {
        return userType;
    }
}

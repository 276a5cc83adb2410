/*
 * Mutable organisation record with id, code, name, type, user type, delete flag, level and stop,
 * each with a getter and setter. It is Serializable and offers two constructors: an empty one, and
 * one that sets only id, name and user type.
 */
package com.belsatra.mvp.model;

import java.io.Serializable;

public class OrgInfo implements Serializable {
    private String id;
    private String code;
    private String name;
    private Integer type;
    /**
     * userType is a String, while type, deleteFlag, level and stop are Integer, so their getters
     * may return null.
     */
    private String userType;
    private Integer deleteFlag;
    private Integer level;
    private Integer stop;

    public OrgInfo() {
    }

    /**
     * Leaves code, type, deleteFlag, level and stop null; for example, new OrgInfo("1", "A",
     * "2").getLevel() returns null.
     */
    public OrgInfo(String id, String name, String userType) {
        this.id = id;
        this.name = name;
        this.userType = userType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getStop() {
        return stop;
    }

    public void setStop(Integer stop) {
        this.stop = stop;
    }
}

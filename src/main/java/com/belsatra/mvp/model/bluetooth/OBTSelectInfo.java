/*
 * Pairs a title with an optional value and a selected flag.
 */
package com.belsatra.mvp.model.bluetooth;

import java.io.Serializable;

/**
 * One option of a setting; travels inside the Serializable OBTParamInfo.
 */
public class OBTSelectInfo implements Serializable {
    private String title;
    private String value;
    /**
     * false until setSelect is called; title and value cannot change after construction.
     */
    private boolean select;

    /**
     * Leaves value null, so getValue returns null for options built this way.
     */
    public OBTSelectInfo(String title) {
        this.title = title;
    }

    public OBTSelectInfo(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

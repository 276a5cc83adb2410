/*
 * Mutable filter option with id, name, type and a selection flag. Type has only a getter; the
 * other fields can be set.
 */
package com.belsatra.mvp.model;

public class StationFilter {
    private String id;
    private String name;
    private String type;
    /**
     * Selection flag, false until setSelect is called.
     */
    private boolean select;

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

    public String getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

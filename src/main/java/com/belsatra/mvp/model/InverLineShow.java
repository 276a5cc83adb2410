/*
 * Mutable name, colour and data triple with plain getters and setters and no checks.
 */
package com.belsatra.mvp.model;

public class InverLineShow {
    private String name;
    /**
     * Boxed Integer, so the colour is null until set, and unboxing that null into an int throws.
     */
    private Integer color;
    private String data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

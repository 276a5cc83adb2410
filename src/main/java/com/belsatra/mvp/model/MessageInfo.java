/*
 * Read-only message entry with id, title, content, type, start time and state.
 */
package com.belsatra.mvp.model;

public class MessageInfo {
    /**
     * Several fields are boxed types, so their getters may return null, and unboxing a null Long
     * or Integer throws NullPointerException.
     */
    private Long id;
    private String title;
    private String content;
    private Integer type;
    private Long beginTime;
    private Integer simState;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Integer getType() {
        return type;
    }

    public Long getBeginTime() {
        return beginTime;
    }

    public Integer getSimState() {
        return simState;
    }
}

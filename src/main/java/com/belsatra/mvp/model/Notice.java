/*
 * Read-only title, content and creation date, all kept as strings with getters only.
 */
package com.belsatra.mvp.model;

public class Notice {
    private String title;
    private String content;
    private String createDate;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }
}

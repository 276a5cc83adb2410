/*
 * Mutable title, content and selection flag with plain getters and setters; each instance holds
 * its own state.
 */
package com.belsatra.mvp.model;

public class RoleUtils {
    private String title;
    private String content;
    /**
     * false until setSelect is called.
     */
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelect() {
        return select;
    }
}

/*
 * Holds the same six properties as BlueGrid03 under the same getter and setter names, with content
 * typed ContentBean04 instead of ContentBean; every accessor stores or returns its field directly,
 * and unset fields stay 0 for the ints and null otherwise.
 */
package com.belsatra.mvp.model.bluetooth;

public class BlueGrid04 {

    private String type;
    private String ver;
    /**
     * max_len and max_interval are primitive ints, so an unset value cannot be told apart from an
     * explicit 0.
     */
    private int max_len;
    private int max_interval;
    private String remarks;
    private ContentBean04 content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public int getMax_len() {
        return max_len;
    }

    public void setMax_len(int max_len) {
        this.max_len = max_len;
    }

    public int getMax_interval() {
        return max_interval;
    }

    public void setMax_interval(int max_interval) {
        this.max_interval = max_interval;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public ContentBean04 getContent() {
        return content;
    }

    public void setContent(ContentBean04 content) {
        this.content = content;
    }
}

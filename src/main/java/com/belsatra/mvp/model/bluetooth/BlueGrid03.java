/*
 * Mutable holder for six properties, each reached through a plain getter and setter pair with no
 * checks, conversion or copying, so a value reads back exactly as it was set; the two int fields
 * read 0 and the others null until set.
 */
package com.belsatra.mvp.model.bluetooth;

public class BlueGrid03 {

    private String type;
    private String ver;
    private int max_len;
    private int max_interval;
    private String remarks;
    /**
     * content is typed ContentBean here, the only field whose type differs from BlueGrid04.
     */
    private ContentBean content;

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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }
}

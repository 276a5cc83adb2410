/*
 * Wraps one nested record holding a file name and a link, reached through getData, which may
 * return null.
 */
package com.belsatra.mvp.model;

public class PicPath {
    private RecordsBean data;

    public RecordsBean getData() {
        return data;
    }

    public static class RecordsBean {
        private String filename;
        private String url;

        public String getFilename() {
            return filename;
        }

        public String getUrl() {
            return url;
        }
    }
}

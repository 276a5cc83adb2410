/*
 * Wraps a list of notice records. The outer class exposes only that list, and each nested record
 * carries an id, title, content, link, two dates and a bottom flag.
 */
package com.belsatra.mvp.model;

import java.util.List;

public class NoticeList {
    /**
     * getRecords returns the stored list itself, which is null when unset.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Static nested, so a record can exist without an outer NoticeList.
     */
    public static class RecordsBean {
        private String id;
        private String title;
        private String content;
        private String url;
        private String createDate;
        private String publishDate;
        /**
         * The only mutable field; it is false by default and changes only through setBottom.
         */
        private boolean bottom;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public boolean isBottom() {
            return bottom;
        }

        public void setBottom(boolean bottom) {
            this.bottom = bottom;
        }
    }
}

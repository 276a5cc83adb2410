/*
 * List of records keyed by an sn string, each with a begin and an end time, a delete flag, a state
 * string, remarks and an Integer time. Every record field has a plain getter and setter with no
 * checks.
 */
package com.belsatra.mvp.model;

import java.util.List;

public class ZbQueryList {
    /**
     * getRecords returns the stored list reference, which is null when unset.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String sn;
        /**
         * The times are boxed Longs that may be null, and no rule here keeps shelfBeginTime at or
         * before shelfEndTime.
         */
        private Long shelfBeginTime;
        private Long shelfEndTime;
        /**
         * deleteFlag and shelfTime are Integer, so their getters may return null, and unboxing
         * that null throws.
         */
        private Integer deleteFlag;
        private String shelfState;
        private String remarks;
        private Integer shelfTime;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public Long getShelfBeginTime() {
            return shelfBeginTime;
        }

        public void setShelfBeginTime(Long shelfBeginTime) {
            this.shelfBeginTime = shelfBeginTime;
        }

        public Long getShelfEndTime() {
            return shelfEndTime;
        }

        public void setShelfEndTime(Long shelfEndTime) {
            this.shelfEndTime = shelfEndTime;
        }

        public Integer getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(Integer deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getShelfState() {
            return shelfState;
        }

        public void setShelfState(String shelfState) {
            this.shelfState = shelfState;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public Integer getShelfTime() {
            return shelfTime;
        }

        public void setShelfTime(Integer shelfTime) {
            this.shelfTime = shelfTime;
        }
    }
}

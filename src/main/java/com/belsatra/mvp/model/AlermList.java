/*
 * One page of alarms: the page count and that page's records. AlarmFrag counts the records whose
 * hasRead is 0 for the tab badge. The bottom flag is set only through setBottom and marks a list's
 * end row.
 */
package com.belsatra.mvp.model;

import java.util.List;

public class AlermList {
    private int pages;
    private List<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String id;
        private String stationName;
        private String alarmCode;
        private String alarmMsg;
        private String alarmDeviceSn;
        private String alarmDeviceTypeStr;
        private String alarmLevel;
        private String state;
        /**
         * Boxed, so a missing value is null; AlarmFrag checks for null before comparing with 0,
         * and only 0 counts as unread.
         */
        private Integer hasRead;
        /**
         * Primitive long, so an unset time reads as 0, unlike the nullable Long times in
         * AlermDetail.
         */
        private long alarmBeginTime;
        private long alarmEndTime;
        /**
         * The only field with a setter; it is set on a row built locally to end a list.
         */
        private boolean bottom;

        public String getId() {
            return id;
        }

        public String getStationName() {
            return stationName;
        }

        public String getAlarmCode() {
            return alarmCode;
        }

        public String getAlarmMsg() {
            return alarmMsg;
        }

        public String getAlarmDeviceSn() {
            return alarmDeviceSn;
        }

        public String getAlarmDeviceTypeStr() {
            return alarmDeviceTypeStr;
        }

        public String getAlarmLevel() {
            return alarmLevel;
        }

        public String getState() {
            return state;
        }

        public Integer getHasRead() {
            return hasRead;
        }

        public long getAlarmBeginTime() {
            return alarmBeginTime;
        }

        public long getAlarmEndTime() {
            return alarmEndTime;
        }

        public boolean isBottom() {
            return bottom;
        }

        public void setBottom(boolean bottom) {
            this.bottom = bottom;
        }
    }
}

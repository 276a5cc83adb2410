/*
 * List of share records, each with an id, a device name and a sharing name, all read-only.
 * getRecords returns the stored list, which may be null.
 */
package com.belsatra.mvp.model;

import java.util.List;

public class StationShareList {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String id;
        private String deviceNewName;
        private String sharingName;

        public String getId() {
            return id;
        }

        public String getDeviceNewName() {
            return deviceNewName;
        }

        public String getSharingName() {
            return sharingName;
        }
    }
}

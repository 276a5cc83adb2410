/*
 * List of shared device records, each with an id, a device id and name, a diagram, two state
 * strings, a sharingHasRead value, and capacity and energy figures. Every field has a getter and
 * none has a setter.
 */
package com.belsatra.mvp.model;

import java.util.List;

public class StationSharedList {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String id;
        private String deviceNewId;
        private String deviceNewName;
        private String diagram;
        private String state;
        private String sstate;
        /**
         * Integer, so getSharingHasRead may return null; check for null before unboxing.
         */
        private Integer sharingHasRead;
        /**
         * Each figure is stored twice, as a double and as a String, and code here never converts
         * between them; the doubles are 0.0 when unset.
         */
        private double capacity;
        private String capacityStr;
        private double eToday;
        private String eTodayStr;
        private double eTotal;
        private String eTotalStr;

        public String getId() {
            return id;
        }

        public String getDeviceNewId() {
            return deviceNewId;
        }

        public String getDeviceNewName() {
            return deviceNewName;
        }

        public String getDiagram() {
            return diagram;
        }

        public String getState() {
            return state;
        }

        public String getSstate() {
            return sstate;
        }

        public Integer getSharingHasRead() {
            return sharingHasRead;
        }

        public double getCapacity() {
            return capacity;
        }

        public String getCapacityStr() {
            return capacityStr;
        }

        /**
         * Getters are named geteToday and geteTotal, following the fields' lowercase leading e.
         */
        public double geteToday() {
            return eToday;
        }

        public String geteTodayStr() {
            return eTodayStr;
        }

        public double geteTotal() {
            return eTotal;
        }

        public String geteTotalStr() {
            return eTotalStr;
        }
    }
}

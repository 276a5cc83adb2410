/*
 * One reply for an inverter list: an mpptSwitch string, counts of inverters by status and one page
 * of inverter records. Each record holds the inverter's identity, its state as an int, power and
 * energy values each as a raw string and as a Str form, and the time of its last data. As in
 * AlermList, bottom is the only field with a setter and marks an end-of-list row built locally.
 */
package com.belsatra.mvp.model;

import java.util.List;

public class DisInverterList {
    private String mpptSwitch;
    private InverterStatusVo inverterStatusVo;
    private PageBean page;

    public String getMpptSwitch() {
        return mpptSwitch;
    }

    public InverterStatusVo getInverterStatusVo() {
        return inverterStatusVo;
    }

    public PageBean getPage() {
        return page;
    }

    public static class InverterStatusVo {
        /**
         * Counts of all, normal, fault and offline inverters; these ints read 0 when unset, and
         * nothing here checks that the three parts add up to all.
         */
        private int all;
        private int normal;
        private int fault;
        private int offline;

        public int getAll() {
            return all;
        }

        public int getNormal() {
            return normal;
        }

        public int getFault() {
            return fault;
        }

        public int getOffline() {
            return offline;
        }
    }

    public static class PageBean {
        /**
         * Null when it is not set, so callers check it before iterating.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String id;
            private String sn;
            private String name;
            private String stationName;
            /**
             * Primitive int, so an unset state reads as 0 and looks the same as a real 0.
             */
            private int state;
            /**
             * Boxed Integer, so it is null when unset, unlike state.
             */
            private Integer inverterMeterModel;
            /**
             * Raw and formatted values sit side by side; neither is computed from the other here.
             */
            private String pac;
            private String pacStr;
            private String etoday;
            private String etodayStr;
            private String etotal;
            private String etotalStr;
            /**
             * Boxed Long; null when no data time is set.
             */
            private Long dataTimestamp;
            private boolean bottom;

            public String getId() {
                return id;
            }

            public String getSn() {
                return sn;
            }

            public String getName() {
                return name;
            }

            public String getStationName() {
                return stationName;
            }

            public int getState() {
                return state;
            }

            public Integer getInverterMeterModel() {
                return inverterMeterModel;
            }

            public String getPac() {
                return pac;
            }

            public String getPacStr() {
                return pacStr;
            }

            public String getEtoday() {
                return etoday;
            }

            public String getEtodayStr() {
                return etodayStr;
            }

            public String getEtotal() {
                return etotal;
            }

            public String getEtotalStr() {
                return etotalStr;
            }

            public Long getDataTimestamp() {
                return dataTimestamp;
            }

            public boolean isBottom() {
                return bottom;
            }

            public void setBottom(boolean bottom) {
                this.bottom = bottom;
            }
        }
    }
}

/*
 * Station list response made of a switch string, a summary of counts per status and a page of
 * station records. StationStatusVo holds the counts, and PageBean holds the records, each with
 * identity, location, alarm, power and energy figures, contacts and a bottom flag. Most figures
 * come in pairs, a double and a String form, and nothing here converts between the two or keeps
 * them in step. Records have setters for id, name, address, picture, state, coordinates and
 * bottom; their other fields have getters only.
 */
package com.belsatra.mvp.model;

import java.util.List;

public class StationList {
    private String mpptSwitch;
    private StationStatusVo stationStatusVo;
    /**
     * page and stationStatusVo have no setters, so their getters may return null; check before
     * reading counts or records.
     */
    private PageBean page;

    public String getMpptSwitch() {
        return mpptSwitch;
    }

    public StationStatusVo getStationStatusVo() {
        return stationStatusVo;
    }

    public PageBean getPage() {
        return page;
    }

    /**
     * Status counts are primitive ints, 0 when unset. all is stored on its own and not computed
     * from the other four, so normal 3, fault 1, offline 2 and building 0 need not give an all of
     * 6.
     */
    public static class StationStatusVo {
        private int all;
        private int normal;
        private int fault;
        private int offline;
        private int building;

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

        public int getBuilding() {
            return building;
        }
    }

    /**
     * Page holder; getRecords returns the stored list reference, which is null when unset.
     */
    public static class PageBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One station row; static nested, so it needs no outer PageBean or StationList.
         */
        public static class RecordsBean {
            private String id;
            private String stationName;
            private String addr;
            private String pic1Url;
            /**
             * state is a primitive int, 0 when unset, while type is a boxed Integer that may be
             * null, so unboxing getType() to an int then throws.
             */
            private int state;
            private Integer type;
            /**
             * Coordinates are strings; Double.parseDouble throws on null or non-numeric text.
             */
            private String latitude;
            private String longitude;
            private String gridSwitch;
            private String synchronizationType;
            private String epmType;
            private String alarmId;
            private String alarmMsg;
            /**
             * The power and energy doubles each have a String twin, such as powerStr and
             * dayEnergyStr, and code here never converts between a pair.
             */
            private double power;
            private String powerStr;
            private double dayEnergy;
            private String dayEnergyStr;
            private double monthEnergy;
            private String monthEnergyStr;
            private double allEnergy;
            private String allEnergyStr;
            private double capacity;
            private String capacityStr;
            /**
             * capacityPercent and fullHour have no String twin and read 0.0 when unset.
             */
            private double capacityPercent;
            private double fullHour;
            /**
             * Boxed Long, so getDataTimestamp may return null.
             */
            private Long dataTimestamp;
            private String userName;
            private String mobile;
            private String userMobile;
            private String userEmail;
            private String installerMobile;
            private String installerEmail;
            private boolean bottom;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public String getPic1Url() {
                return pic1Url;
            }

            public void setPic1Url(String pic1Url) {
                this.pic1Url = pic1Url;
            }

            public int getState() {
                return state;
            }

            /**
             * Accepts any int; no range is checked.
             */
            public void setState(int state) {
                this.state = state;
            }

            public Integer getType() {
                return type;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getGridSwitch() {
                return gridSwitch;
            }

            public String getSynchronizationType() {
                return synchronizationType;
            }

            public String getEpmType() {
                return epmType;
            }

            public String getAlarmId() {
                return alarmId;
            }

            public String getAlarmMsg() {
                return alarmMsg;
            }

            public double getPower() {
                return power;
            }

            public String getPowerStr() {
                return powerStr;
            }

            public double getDayEnergy() {
                return dayEnergy;
            }

            public String getDayEnergyStr() {
                return dayEnergyStr;
            }

            public double getMonthEnergy() {
                return monthEnergy;
            }

            public String getMonthEnergyStr() {
                return monthEnergyStr;
            }

            public double getAllEnergy() {
                return allEnergy;
            }

            public String getAllEnergyStr() {
                return allEnergyStr;
            }

            public double getCapacity() {
                return capacity;
            }

            public String getCapacityStr() {
                return capacityStr;
            }

            public double getCapacityPercent() {
                return capacityPercent;
            }

            public double getFullHour() {
                return fullHour;
            }

            public Long getDataTimestamp() {
                return dataTimestamp;
            }

            public String getUserName() {
                return userName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public String getUserEmail() {
                return userEmail;
            }

            public String getInstallerMobile() {
                return installerMobile;
            }

            public String getInstallerEmail() {
                return installerEmail;
            }

            public boolean isBottom() {
                return bottom;
            }

            /**
             * Of the boolean fields, only bottom has a setter; it is false until set.
             */
            public void setBottom(boolean bottom) {
                this.bottom = bottom;
            }
        }
    }
}

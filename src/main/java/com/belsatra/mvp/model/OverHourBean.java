/*
 * Page of per-station daily generation records with a total count. The total is stored on its own
 * and is not derived from records.size().
 */
package com.belsatra.mvp.model;

import java.util.List;

public class OverHourBean {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String stationId;
        private String stationName;
        /**
         * Daily generation is held as a String; parse it before doing arithmetic.
         */
        private String dayPowerGeneration;

        public String getStationId() {
            return stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public String getDayPowerGeneration() {
            return dayPowerGeneration;
        }
    }
}

package com.belsatra.utils;

/**
 * One signal reading of a collector's day chart: its time stamp (ms) and signal strength (RSSI).
 */
public class CollChartDay {
    private long dataTimestamp;
    private int rssi;

    public long getDataTimestamp() {
        return dataTimestamp;
    }

    public int getRssi() {
        return rssi;
    }
}

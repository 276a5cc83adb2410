/*
 * One log row: date and time text plus the transmitted and received text, all plain strings with
 * no parsing or formatting here; each is null until set.
 */
package com.belsatra.mvp.model.bluetooth;

public class BluetoothLogInfo {
    private String dateStr;
    private String timeStr;
    private String txStr;
    private String rxStr;

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getTxStr() {
        return txStr;
    }

    public void setTxStr(String txStr) {
        this.txStr = txStr;
    }

    public String getRxStr() {
        return rxStr;
    }

    public void setRxStr(String rxStr) {
        this.rxStr = rxStr;
    }
}

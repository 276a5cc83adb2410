/*
 * A BleDevice that also carries rssiUpdateTime, a long the app sets and reads; it stays 0 until
 * setRssiUpdateTime is called.
 */
package com.belsatra.mvp.model.bluetooth;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

public class BleRssiDevice extends BleDevice {
    public BleRssiDevice(String address, String name) {
        super(address, name);
    }

    private long rssiUpdateTime;

    public long getRssiUpdateTime() {
        return rssiUpdateTime;
    }

    public void setRssiUpdateTime(long rssiUpdateTime) {
        this.rssiUpdateTime = rssiUpdateTime;
    }
}

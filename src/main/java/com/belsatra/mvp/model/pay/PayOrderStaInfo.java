/*
 * A station id and name with its DataRechargeCollInfo entries; unlike DataRechargeStationInfo of
 * the same shape, it is not Serializable.
 */
package com.belsatra.mvp.model.pay;

import com.belsatra.mvp.model.recharge.DataRechargeCollInfo;

import java.util.List;

public class PayOrderStaInfo {
    private String stationId;
    private String stationName;
    private List<DataRechargeCollInfo> collector;

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public List<DataRechargeCollInfo> getCollector() {
        return collector;
    }
}

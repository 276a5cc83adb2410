/*
 * A station id and name with its collectors; Serializable like DataRechargeCollInfo, so the whole
 * tree can be written out together.
 */
package com.belsatra.mvp.model.recharge;

import java.io.Serializable;
import java.util.List;

public class DataRechargeStationInfo implements Serializable {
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

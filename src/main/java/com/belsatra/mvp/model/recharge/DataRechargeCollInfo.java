/*
 * One collector entry with its identifiers, station, flow figures, a count and money values.
 */
package com.belsatra.mvp.model.recharge;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Serializable, so it can travel in an Intent or Bundle; the realMoney list is written too only if
 * the stored list object is itself Serializable.
 */
public class DataRechargeCollInfo implements Serializable {
    private String id;
    private String sn;
    private String sim;
    private String msg;
    private String stationId;
    private String stationName;
    private Integer flowType;
    private Integer flowMaxYear;
    /**
     * count and realMoney are the only fields with setters, so they are the ones the app adjusts
     * after parsing.
     */
    private Integer count;
    private BigDecimal money;
    /**
     * money and moneyStr are filled independently; nothing keeps the string in step with the
     * BigDecimal.
     */
    private String moneyStr;
    private List<BigDecimal> realMoney;

    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getSim() {
        return sim;
    }

    public String getMsg() {
        return msg;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public Integer getFlowType() {
        return flowType;
    }

    public Integer getFlowMaxYear() {
        return flowMaxYear;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public List<BigDecimal> getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(List<BigDecimal> realMoney) {
        this.realMoney = realMoney;
    }
}

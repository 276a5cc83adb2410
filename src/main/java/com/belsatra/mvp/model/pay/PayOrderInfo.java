/*
 * One payment order as read from a reply, plus a local check flag.
 */
package com.belsatra.mvp.model.pay;

import java.math.BigDecimal;

public class PayOrderInfo {
    private String id;
    private Integer billType;
    private String express;
    private String trackNo;
    /**
     * BigDecimal keeps the amount's decimal digits exact.
     */
    private BigDecimal realMoney;
    /**
     * The only field with a setter, so the only one the app changes; as a primitive it starts
     * false.
     */
    private boolean check;
    private String orderNum;
    /**
     * The boxed Integer and Long fields are null when the reply omits them.
     */
    private Integer state;
    private Integer deviceTotal;
    private Long createDate;

    public String getId() {
        return id;
    }

    public Integer getBillType() {
        return billType;
    }

    public String getExpress() {
        return express;
    }

    public String getTrackNo() {
        return trackNo;
    }

    public BigDecimal getRealMoney() {
        return realMoney;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public Integer getState() {
        return state;
    }

    public Integer getDeviceTotal() {
        return deviceTotal;
    }

    public Long getCreateDate() {
        return createDate;
    }
}

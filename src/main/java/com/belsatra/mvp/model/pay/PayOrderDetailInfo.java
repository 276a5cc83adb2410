/*
 * Data holder for one payment order's details: amounts, order number, device count, type and state
 * codes, timestamps, shipping fields, a list of per-station entries and bill attachment data.
 * Besides the plain getters and setters, three methods ending in Str pass the money amounts
 * through BigDecimalUtils.getConvertedMoney to give display text. The raw BigDecimal getters
 * return the values unchanged. No field is validated or derived from another when set.
 */
package com.belsatra.mvp.model.pay;

import com.belsatra.utils.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.List;

public class PayOrderDetailInfo {
    /**
     * The boxed Long and Integer fields stay null until set, so code that unboxes them into long
     * or int must check for null first.
     */
    private Long cancelTime;
    private String trackNo;
    private String express;
    private BigDecimal totalMoney;
    private BigDecimal subtractMoney;
    private BigDecimal realMoney;
    private String orderNum;
    private Integer deviceTotal;
    private Integer type;
    private Integer state;
    private Long payTime;
    private Long stationId;
    /**
     * The setter stores the caller's list reference and the getter hands the same reference back,
     * so a change made through either side is seen by the other.
     */
    private List<PayOrderStaInfo> list;
    private Long createDate;
    private Long dueTime;
    /**
     * 票据图片
     */
    private String billImg;
    /**
     * 票据pdf
     */
    private String billPdf;
    /**
     * 票据类型
     */
    private Integer billType;
    /**
     * 票据时间
     */
    private Long billTime;

    public Long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getTrackNo() {
        return trackNo;
    }

    public void setTrackNo(String trackNo) {
        this.trackNo = trackNo;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public Integer getDeviceTotal() {
        return deviceTotal;
    }

    public void setDeviceTotal(Integer deviceTotal) {
        this.deviceTotal = deviceTotal;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Long getPayTime() {
        return payTime;
    }

    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }

    /**
     * Only the display text is produced here; the stored BigDecimal is left as it is, so
     * arithmetic should use getTotalMoney instead.
     */
    public String getTotalMoneyStr() {
        return BigDecimalUtils.getConvertedMoney(getTotalMoney());
    }

    /**
     * The sign is dropped before formatting, so a stored discount of -5.00 and one of 5.00 give
     * the same text. subtractMoney must be set, because abs() is called on it directly and a null
     * value throws NullPointerException.
     */
    public String getSubtractMoneyStr() {
        return BigDecimalUtils.getConvertedMoney(getSubtractMoney().abs());
    }

    /**
     * The amount actually paid is formatted on its own terms; nothing here ties it to totalMoney
     * minus the discount.
     */
    public String getRealMoneyStr() {
        return BigDecimalUtils.getConvertedMoney(getRealMoney());
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public BigDecimal getSubtractMoney() {
        return subtractMoney;
    }

    public void setSubtractMoney(BigDecimal subtractMoney) {
        this.subtractMoney = subtractMoney;
    }

    public BigDecimal getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(BigDecimal realMoney) {
        this.realMoney = realMoney;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public Long getDueTime() {
        return dueTime;
    }

    public void setDueTime(Long dueTime) {
        this.dueTime = dueTime;
    }

    public List<PayOrderStaInfo> getList() {
        return list;
    }

    public void setList(List<PayOrderStaInfo> list) {
        this.list = list;
    }

    public Long getStationId() {
        return stationId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public String getBillImg() {
        return billImg;
    }

    public void setBillImg(String billImg) {
        this.billImg = billImg;
    }

    public String getBillPdf() {
        return billPdf;
    }

    public void setBillPdf(String billPdf) {
        this.billPdf = billPdf;
    }

    public Integer getBillType() {
        return billType;
    }

    public void setBillType(Integer billType) {
        this.billType = billType;
    }

    public Long getBillTime() {
        return billTime;
    }

    public void setBillTime(Long billTime) {
        this.billTime = billTime;
    }
}

/*
 * Stores the details of one SIM card as plain fields with getters and setters, with no checks.
 */
package com.belsatra.mvp.model;

public class SimInfo {
    /**
     * Identifiers are kept as Strings, so leading zeros and long digit runs survive unchanged.
     */
    private String iccid; //SIM卡编码
    private String msisdn;//手机号码
    private String imsi;
    private String openDate;//开户时间
    /**
     * This is the only numeric date: activeDate is a Long while openDate and testExpdate are
     * Strings, so code showing all three must handle two formats.
     */
    private Long activeDate; //激活时间
    private String lifeCycle; //生命周期状态
    /**
     * Stored as text and never compared with anything here; any expiry check is left to callers.
     */
    private String testExpdate; //试用截至时间
    private String cardType; //  卡类型

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public Long getActiveDate() {
        return activeDate;
    }

    public void setActiveDate(Long activeDate) {
        this.activeDate = activeDate;
    }

    public String getLifeCycle() {
        return lifeCycle;
    }

    public void setLifeCycle(String lifeCycle) {
        this.lifeCycle = lifeCycle;
    }

    public String getTestExpdate() {
        return testExpdate;
    }

    public void setTestExpdate(String testExpdate) {
        this.testExpdate = testExpdate;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}

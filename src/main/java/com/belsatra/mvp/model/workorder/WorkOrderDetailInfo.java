/*
 * Full details of one work order: station, inverter, alarm, question, photo, contact numbers,
 * applicant and processing remark, all read-only from outside.
 */
package com.belsatra.mvp.model.workorder;

public class WorkOrderDetailInfo {
    /**
     * The Long and Integer fields are boxed and null when the reply omits them; unboxing such a
     * value into a primitive throws NullPointerException.
     */
    private Long id;
    private String title;
    private Integer state;
    private String stationId;
    private String stationName;
    private String inverterId;
    private String inverterSn;
    private Integer inverterMeterModel;
    private Long alarmId;
    private String question;
    /**
     * photo is a single string; nothing here splits or validates it.
     */
    private String photo;
    private String mobile;
    private String ginMobile;
    private String applyUserName;
    /**
     * createDate is kept as a Long number, not a formatted date; turning it into text is up to
     * whoever reads it.
     */
    private Long createDate;
    private String processingRemark;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getState() {
        return state;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getInverterId() {
        return inverterId;
    }

    public String getInverterSn() {
        return inverterSn;
    }

    public Integer getInverterMeterModel() {
        return inverterMeterModel;
    }

    public Long getAlarmId() {
        return alarmId;
    }

    public String getQuestion() {
        return question;
    }

    public String getPhoto() {
        return photo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGinMobile() {
        return ginMobile;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getProcessingRemark() {
        return processingRemark;
    }
}

/*
 * Holds one work order's details as a mutable bean. It stores linked alarm and processing
 * identifiers and name, type, title, question text, a state code with its display text, user type,
 * star rating, evaluation text, and record and station lists. Every setter stores its argument
 * unchanged, and none depends on another.
 */
package com.belsatra.mvp.model;

public class WorkOrderDetail {

    private String alarmId;

    private String processingId;

    private String processingName;

    private String processingRemark;

    /**
     * type, state and userType are plain ints with no allowed set defined here, and each defaults
     * to 0.
     */
    private int type;

    private String title;

    private String question;

    private int state;

    private int userType;

    /**
     * No bounds check, so any int such as 0, 6 or -1 is kept as given.
     */
    private int starLevel;

    private String evaluate;

    /**
     * Display text for state; setState does not change it.
     */
    private String stateStr;

    /**
     * Held as a single String, not a collection, and this class does no parsing or splitting of
     * it.
     */
    private String recordList;

    /**
     * Also one String. The class neither splits it nor links it to any station object.
     */
    private String stationList;

    public String getStationList() {
        return stationList;
    }

    public void setStationList(String stationList) {
        this.stationList = stationList;
    }

    public String getRecordList() {
        return recordList;
    }

    public void setRecordList(String recordList) {
        this.recordList = recordList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getProcessingId() {
        return processingId;
    }

    public void setProcessingId(String processingId) {
        this.processingId = processingId;
    }

    public String getProcessingName() {
        return processingName;
    }

    public void setProcessingName(String processingName) {
        this.processingName = processingName;
    }

    public String getProcessingRemark() {
        return processingRemark;
    }

    public void setProcessingRemark(String processingRemark) {
        this.processingRemark = processingRemark;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }
}

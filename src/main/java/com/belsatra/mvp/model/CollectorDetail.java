/*
 * Holds one collector's detail record as a flat set of fields, each with a plain getter and
 * setter. No method does more than read or write its own field, so calls need no order and nothing
 * is checked, converted or derived. Any value passed in comes back unchanged, including null for
 * the object-typed fields. Times and counts are kept as raw numbers or strings, with no unit or
 * format attached by this class.
 */
package com.belsatra.mvp.model;

/**
 * Instances are mutable and unsynchronized: each setter replaces a field in place, so sharing one
 * instance between threads needs outside coordination.
 */
public class CollectorDetail {
    private String sn;
    private String iccid;
    private String name;
    private String model;
    private String ci;
    private String cno;
    private String mac;
    private String stationName;
    private String addr;
    private String version;
    /**
     * actualNumber and maximumNumber are strings, so any numeric comparison between them needs
     * parsing by the caller; nothing here parses them.
     */
    private String actualNumber;
    private String maximumNumber;
    private String connectionOperator;
    private String lac;
    /**
     * As a boxed Long, factoryTime stays null until set, which is distinct from a stored 0.
     */
    private Long factoryTime;

    /**
     * Primitive fields default to 0 and can't hold null, so an absent value and a real zero look
     * the same. For example, getDataUploadCycle returns 0 both when it was never set and when it
     * was set to 0.
     */
    private int dataUploadCycle;
    private long currentWorkingTime;
    private long totalWorkingTime;
    private String gprsPackage;

    /**
     * gprsBeginTime is a primitive long while gprsEndTime is a Long. When unset, the begin time
     * reads 0 and the end time reads null.
     */
    private long gprsBeginTime;
    private Long gprsEndTime;
    private Long dataTimestamp;
    /**
     * state and rssiLevel accept any int; no range is enforced.
     */
    private int state;
    private int rssiLevel;
    /**
     * Unlike rssiLevel, rssi is boxed, so it can be null when no value was given.
     */
    private Integer rssi;
    private String ssid;
    private String connectedSsid;
    private String stationId;
    private String lanIp;
    private String installerId;
    private String tag;
    /**
     * stationType, contractTime, flowType and timeZone are boxed and stay null until set.
     */
    private Integer stationType;
    private Long contractTime;
    /**
     * contractDay is a string kept separately from contractTime; nothing keeps the two consistent.
     */
    private String contractDay;
    private Integer flowType;
    private Integer timeZone;


    public Long getContractTime() {
        return contractTime;
    }

    public void setContractTime(Long contractTime) {
        this.contractTime = contractTime;
    }

    public String getContractDay() {
        return contractDay;
    }

    public void setContractDay(String contractDay) {
        this.contractDay = contractDay;
    }

    public Integer getFlowType() {
        return flowType;
    }

    public void setFlowType(Integer flowType) {
        this.flowType = flowType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Integer getStationType() {
        return stationType;
    }

    public void setStationType(Integer stationType) {
        this.stationType = stationType;
    }

    /**
     * Returns null when never set. Assigning the result straight to a long unboxes it and throws
     * NullPointerException in that case.
     */
    public Long getGprsEndTime() {
        return gprsEndTime;
    }

    public void setGprsEndTime(Long gprsEndTime) {
        this.gprsEndTime = gprsEndTime;
    }

    public Integer getRssi() {
        return rssi;
    }

    public void setRssi(Integer rssi) {
        this.rssi = rssi;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getCno() {
        return cno;
    }

    public void setCno(String cno) {
        this.cno = cno;
    }

    public String getCi() {
        return ci;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    /**
     * Returns the stored level as is, or 0 if it was never set.
     */
    public int getRssiLevel() {
        return rssiLevel;
    }

    public void setRssiLevel(int rssiLevel) {
        this.rssiLevel = rssiLevel;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getActualNumber() {
        return actualNumber;
    }

    public void setActualNumber(String actualNumber) {
        this.actualNumber = actualNumber;
    }

    public String getMaximumNumber() {
        return maximumNumber;
    }

    public void setMaximumNumber(String maximumNumber) {
        this.maximumNumber = maximumNumber;
    }

    public String getConnectionOperator() {
        return connectionOperator;
    }

    public void setConnectionOperator(String connectionOperator) {
        this.connectionOperator = connectionOperator;
    }

    public String getLac() {
        return lac;
    }

    public void setLac(String lac) {
        this.lac = lac;
    }

    public Long getFactoryTime() {
        return factoryTime;
    }

    public void setFactoryTime(Long factoryTime) {
        this.factoryTime = factoryTime;
    }

    /**
     * Returns 0 when never set, as the field is a primitive int.
     */
    public int getDataUploadCycle() {
        return dataUploadCycle;
    }

    public void setDataUploadCycle(int dataUploadCycle) {
        this.dataUploadCycle = dataUploadCycle;
    }

    public long getCurrentWorkingTime() {
        return currentWorkingTime;
    }

    public void setCurrentWorkingTime(long currentWorkingTime) {
        this.currentWorkingTime = currentWorkingTime;
    }

    public long getTotalWorkingTime() {
        return totalWorkingTime;
    }

    public void setTotalWorkingTime(long totalWorkingTime) {
        this.totalWorkingTime = totalWorkingTime;
    }

    public String getGprsPackage() {
        return gprsPackage;
    }

    public void setGprsPackage(String gprsPackage) {
        this.gprsPackage = gprsPackage;
    }

    /**
     * Returns 0 rather than null when never set, because the field is a primitive long.
     */
    public long getGprsBeginTime() {
        return gprsBeginTime;
    }

    public void setGprsBeginTime(long gprsBeginTime) {
        this.gprsBeginTime = gprsBeginTime;
    }

    public Long getDataTimestamp() {
        return dataTimestamp;
    }

    public void setDataTimestamp(Long dataTimestamp) {
        this.dataTimestamp = dataTimestamp;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getConnectedSsid() {
        return connectedSsid;
    }

    public void setConnectedSsid(String connectedSsid) {
        this.connectedSsid = connectedSsid;
    }

    public String getLanIp() {
        return lanIp;
    }

    public void setLanIp(String lanIp) {
        this.lanIp = lanIp;
    }

    /**
     * May return null. setTimeZone stores any Integer without a range check.
     */
    public Integer getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(Integer timeZone) {
        this.timeZone = timeZone;
    }

    public String getInstallerId() {
        return installerId;
    }

    /**
     * Stores the reference as given, null included.
     */
    public void setInstallerId(String installerId) {
        this.installerId = installerId;
    }
}

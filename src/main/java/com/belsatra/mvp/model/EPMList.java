/*
 * Holds one paged list response: four status counters plus a page descriptor whose records list
 * carries one RecordsBean per row. All three types are mutable beans with no-argument constructors
 * and plain accessors, so a caller fills them by creating an instance and calling setters in any
 * order. Nothing here is computed, validated or cross-checked. Most numeric readings in
 * RecordsBean appear twice, as a BigDecimal and as a String, and each of the two is set on its
 * own. Unset object fields stay null, while primitive int and boolean fields default to 0 and
 * false.
 */
package com.belsatra.mvp.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * Top-level container whose two parts both start null, so code that reads getEpmStatusVo() or
 * getPage() before they are set must check for null.
 */
public class EPMList {

    private EpmStatusVo epmStatusVo;
    private PageBean page;

    /**
     * Returns the stored reference itself, so counter changes made through the returned object
     * show up in this container.
     */
    public EpmStatusVo getEpmStatusVo() {
        return epmStatusVo;
    }

    public void setEpmStatusVo(EpmStatusVo epmStatusVo) {
        this.epmStatusVo = epmStatusVo;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Four int counters with no link enforced between them: setNormal(3) leaves all at its old
     * value (0 if never set), and nothing checks that normal, fault and offline add up to all.
     * Because they are primitives, an unset counter reads 0, so a missing value cannot be told
     * apart from a real zero.
     */
    public static class EpmStatusVo {

        private int all;
        private int normal;
        private int fault;
        private int offline;

        public int getAll() {
            return all;
        }

        public void setAll(int all) {
            this.all = all;
        }

        public int getNormal() {
            return normal;
        }

        public void setNormal(int normal) {
            this.normal = normal;
        }

        public int getFault() {
            return fault;
        }

        public void setFault(int fault) {
            this.fault = fault;
        }

        public int getOffline() {
            return offline;
        }

        public void setOffline(int offline) {
            this.offline = offline;
        }
    }

    /**
     * Every value is stored exactly as given: total, size, pages and current are not derived from
     * one another or from records.size(), so a page holding 5 records can still report size 10 or
     * total 0.
     */
    public static class PageBean {

        private int total;
        private int size;
        private int pages;
        private int current;
        /**
         * Null until setRecords is called, so a null list and an empty list are two separate
         * states that callers must handle.
         */
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        /**
         * Returns the same list object that was passed to setRecords, not a copy, so adding or
         * removing elements through it changes this page's contents.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list are
         * visible here.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One row of the page. Identifiers, names and serial numbers are Strings, codes and flags
         * are boxed Integers, timestamps are boxed Longs and readings are BigDecimals. Boxed
         * fields can be null, and unboxing a null one throws NullPointerException: for example,
         * int s = getState() throws when state was never set.
         */
        public static class RecordsBean {

            /**
             * Boxed Integers, so a value that was never supplied is null rather than 0.
             */
            private Integer city;
            private Integer country;
            private Integer region;
            private Integer dataCleaningState;
            private String name;
            private String sn;
            private String collectorId;
            private String rs485ComAddr;
            private String collectorSn;
            private String userId;
            private String installerId;
            private String installerName;
            private String stationId;
            private String stationName;
            /**
             * Boxed Long that is null when absent. Comparing two of these with == compares
             * references, not values, so use equals, or unbox after a null check.
             */
            private Long updateDate;
            private Integer state;
            private Integer empSoftwareVersion;
            private Long epmDataTime;
            private Integer inverterModel;
            /**
             * BigDecimal keeps its scale, so equals treats 1.0 and 1.00 as different. Compare
             * these readings with compareTo, which returns 0 for that pair.
             */
            private BigDecimal ctRatio;
            private BigDecimal pSet;
            private BigDecimal inverterNum;
            private BigDecimal powerFactor;
            private BigDecimal facMeter;
            /**
             * String form kept beside pSet. Neither setter touches the other field, so the two
             * disagree whenever only one of them is assigned.
             */
            private String pSetStr;
            private BigDecimal pLimit;
            private Integer daylight;
            private Integer timeZone;
            private Integer collectorState;
            private String collectorName;
            private String id;
            private Long dataTimestamp;
            private Integer failSafe;

            /**
             * Each reading below is paired with a Str field. Every setter writes only its own
             * field, so the pair stays consistent only if the caller sets both.
             */
            private BigDecimal eToaalInverter;
            private String eToaalInverterStr;

            private BigDecimal pInverterTotal;
            private String pInverterTotalStr;

            private BigDecimal eTotalLoad;
            private String eTotalLoadStr;

            /**
             * First of three groups with the same shape (i, u and p values, each with a String
             * twin). The groups for suffixes 2 and 3 repeat it exactly, so a change to one group's
             * fields or accessors usually needs the same change in the other two.
             */
            private BigDecimal iAc1;
            private String iAc1Str;
            private BigDecimal uAc1;
            private String uAc1Str;
            private BigDecimal pAc1;
            private String pAc1Str;

            private BigDecimal iAc2;
            private String iAc2Str;
            private BigDecimal uAc2;
            private String uAc2Str;
            private BigDecimal pAc2;
            private String pAc2Str;

            private BigDecimal iAc3;
            private String iAc3Str;
            private BigDecimal uAc3;
            private String uAc3Str;
            private BigDecimal pAc3;
            private String pAc3Str;

            /**
             * Same BigDecimal-plus-String pairing as above, with no conversion between the two.
             */
            private BigDecimal eTotalBuy;
            private String eTotalBuyStr;
            private BigDecimal eTotalSell;
            private String eTotalSellStr;


            /**
             * These pairs follow the same rule: the BigDecimal and the String are independent
             * fields.
             */
            private BigDecimal pEpmTotal;
            private String pEpmTotalStr;

            private BigDecimal pLoad;
            private String pLoadStr;

            /**
             * Primitive, so every new record starts at false. Its accessors are isBottom() and
             * setBottom(boolean), the JavaBeans boolean pattern, which names the bean property
             * bottom rather than isBottom.
             */
            private boolean isBottom;

            /**
             * These accessors appear above the field's declaration. Java allows a method body to
             * use a field declared later in the class, so their position changes nothing.
             */
            public String getEpmName() {
                return epmName;
            }

            public void setEpmName(String epmName) {
                this.epmName = epmName;
            }

            /**
             * Declared after its accessors, but initialised like every other object field: null
             * until setEpmName is called.
             */
            private String epmName;

            public boolean isBottom() {
                return isBottom;
            }

            /**
             * The parameter is named bottom and the field isBottom, so the assignment needs no
             * this. qualifier. A parameter named isBottom would shadow the field, and the
             * assignment would then write to the parameter only.
             */
            public void setBottom(boolean bottom) {
                isBottom = bottom;
            }

            /**
             * Plain String accessors like this one return whatever was stored, including null; no
             * trimming or defaulting happens here.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Integer getCollectorState() {
                return collectorState;
            }

            public void setCollectorState(Integer collectorState) {
                this.collectorState = collectorState;
            }

            public String getCollectorName() {
                return collectorName;
            }

            public void setCollectorName(String collectorName) {
                this.collectorName = collectorName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getTimeZone() {
                return timeZone;
            }

            public void setTimeZone(Integer timeZone) {
                this.timeZone = timeZone;
            }

            public Integer getDaylight() {
                return daylight;
            }

            public void setDaylight(Integer daylight) {
                this.daylight = daylight;
            }

            /**
             * Boxed Long, like updateDate and dataTimestamp. Null means never set, and the three
             * fields are not related by any code here.
             */
            public Long getEpmDataTime() {
                return epmDataTime;
            }

            public void setEpmDataTime(Long epmDataTime) {
                this.epmDataTime = epmDataTime;
            }

            public String getRs485ComAddr() {
                return rs485ComAddr;
            }

            public void setRs485ComAddr(String rs485ComAddr) {
                this.rs485ComAddr = rs485ComAddr;
            }

            public Integer getCity() {
                return city;
            }

            public void setCity(Integer city) {
                this.city = city;
            }

            public Integer getCountry() {
                return country;
            }

            public void setCountry(Integer country) {
                this.country = country;
            }

            public Integer getRegion() {
                return region;
            }

            public void setRegion(Integer region) {
                this.region = region;
            }

            public Integer getDataCleaningState() {
                return dataCleaningState;
            }

            public void setDataCleaningState(Integer dataCleaningState) {
                this.dataCleaningState = dataCleaningState;
            }

            public Integer getEmpSoftwareVersion() {
                return empSoftwareVersion;
            }

            public void setEmpSoftwareVersion(Integer empSoftwareVersion) {
                this.empSoftwareVersion = empSoftwareVersion;
            }

            /**
             * Accessor names keep the field's lowercase first letter (getuAc1, not getUAc1). Under
             * java.beans.Introspector rules, getuAc1 gives property uAc1, matching the field,
             * whereas getUAc1 would give UAc1. Keep this spelling when adding fields of the same
             * shape.
             */
            public BigDecimal getuAc1() {
                return uAc1;
            }

            /**
             * Sets only the numeric value, and uAc1Str keeps whatever it held, so code that
             * displays the String must set it too.
             */
            public void setuAc1(BigDecimal uAc1) {
                this.uAc1 = uAc1;
            }

            /**
             * Returns the stored text as given; it is never produced from uAc1, so it may be null
             * even when uAc1 is set.
             */
            public String getuAc1Str() {
                return uAc1Str;
            }

            public void setuAc1Str(String uAc1Str) {
                this.uAc1Str = uAc1Str;
            }

            public BigDecimal getiAc1() {
                return iAc1;
            }

            public void setiAc1(BigDecimal iAc1) {
                this.iAc1 = iAc1;
            }

            public String getiAc1Str() {
                return iAc1Str;
            }

            public void setiAc1Str(String iAc1Str) {
                this.iAc1Str = iAc1Str;
            }

            public BigDecimal getpAc1() {
                return pAc1;
            }

            public void setpAc1(BigDecimal pAc1) {
                this.pAc1 = pAc1;
            }

            public String getpAc1Str() {
                return pAc1Str;
            }

            public void setpAc1Str(String pAc1Str) {
                this.pAc1Str = pAc1Str;
            }

            /**
             * Second group, mirroring the first one accessor for accessor.
             */
            public BigDecimal getuAc2() {
                return uAc2;
            }

            public void setuAc2(BigDecimal uAc2) {
                this.uAc2 = uAc2;
            }

            public String getuAc2Str() {
                return uAc2Str;
            }

            public void setuAc2Str(String uAc2Str) {
                this.uAc2Str = uAc2Str;
            }

            public BigDecimal getiAc2() {
                return iAc2;
            }

            public void setiAc2(BigDecimal iAc2) {
                this.iAc2 = iAc2;
            }

            public String getiAc2Str() {
                return iAc2Str;
            }

            public void setiAc2Str(String iAc2Str) {
                this.iAc2Str = iAc2Str;
            }

            public BigDecimal getpAc2() {
                return pAc2;
            }

            public void setpAc2(BigDecimal pAc2) {
                this.pAc2 = pAc2;
            }

            public String getpAc2Str() {
                return pAc2Str;
            }

            public void setpAc2Str(String pAc2Str) {
                this.pAc2Str = pAc2Str;
            }

            /**
             * Third group, again mirroring the first one accessor for accessor.
             */
            public BigDecimal getuAc3() {
                return uAc3;
            }

            public void setuAc3(BigDecimal uAc3) {
                this.uAc3 = uAc3;
            }

            public String getuAc3Str() {
                return uAc3Str;
            }

            public void setuAc3Str(String uAc3Str) {
                this.uAc3Str = uAc3Str;
            }

            public BigDecimal getiAc3() {
                return iAc3;
            }

            public void setiAc3(BigDecimal iAc3) {
                this.iAc3 = iAc3;
            }

            public String getiAc3Str() {
                return iAc3Str;
            }

            public void setiAc3Str(String iAc3Str) {
                this.iAc3Str = iAc3Str;
            }

            public BigDecimal getpAc3() {
                return pAc3;
            }

            public void setpAc3(BigDecimal pAc3) {
                this.pAc3 = pAc3;
            }

            public String getpAc3Str() {
                return pAc3Str;
            }

            public void setpAc3Str(String pAc3Str) {
                this.pAc3Str = pAc3Str;
            }

            /**
             * Total value for this row as supplied; it is not summed from pAc1, pAc2 and pAc3
             * here, so it can differ from their sum.
             */
            public BigDecimal getpInverterTotal() {
                return pInverterTotal;
            }

            public void setpInverterTotal(BigDecimal pInverterTotal) {
                this.pInverterTotal = pInverterTotal;
            }

            public String getpInverterTotalStr() {
                return pInverterTotalStr;
            }

            public void setpInverterTotalStr(String pInverterTotalStr) {
                this.pInverterTotalStr = pInverterTotalStr;
            }

            public Integer getInverterModel() {
                return inverterModel;
            }

            public void setInverterModel(Integer inverterModel) {
                this.inverterModel = inverterModel;
            }

            /**
             * Returned as stored; no bound is checked against pSet or any other field.
             */
            public BigDecimal getpLimit() {
                return pLimit;
            }

            public void setpLimit(BigDecimal pLimit) {
                this.pLimit = pLimit;
            }

            public BigDecimal getCtRatio() {
                return ctRatio;
            }

            public void setCtRatio(BigDecimal ctRatio) {
                this.ctRatio = ctRatio;
            }

            public BigDecimal getpSet() {
                return pSet;
            }

            public void setpSet(BigDecimal pSet) {
                this.pSet = pSet;
            }

            public String getpSetStr() {
                return pSetStr;
            }

            public void setpSetStr(String pSetStr) {
                this.pSetStr = pSetStr;
            }

            /**
             * BigDecimal rather than an integer type, so it can hold a fractional value. Callers
             * that need a count can use intValueExact(), which throws ArithmeticException if the
             * value has a nonzero fractional part or falls outside the int range.
             */
            public BigDecimal getInverterNum() {
                return inverterNum;
            }

            public void setInverterNum(BigDecimal inverterNum) {
                this.inverterNum = inverterNum;
            }

            /**
             * Stored as given, with no range check, so any BigDecimal, including a negative one,
             * is accepted.
             */
            public BigDecimal getPowerFactor() {
                return powerFactor;
            }

            public void setPowerFactor(BigDecimal powerFactor) {
                this.powerFactor = powerFactor;
            }

            public BigDecimal getFacMeter() {
                return facMeter;
            }

            public void setFacMeter(BigDecimal facMeter) {
                this.facMeter = facMeter;
            }

            public BigDecimal getpLoad() {
                return pLoad;
            }

            public void setpLoad(BigDecimal pLoad) {
                this.pLoad = pLoad;
            }

            public String getpLoadStr() {
                return pLoadStr;
            }

            public void setpLoadStr(String pLoadStr) {
                this.pLoadStr = pLoadStr;
            }

            /**
             * Accessor names follow the field spelling eToaalInverter exactly, so renaming the
             * field means renaming both accessors and every caller along with it.
             */
            public BigDecimal geteToaalInverter() {
                return eToaalInverter;
            }

            public void seteToaalInverter(BigDecimal eToaalInverter) {
                this.eToaalInverter = eToaalInverter;
            }

            public String geteToaalInverterStr() {
                return eToaalInverterStr;
            }

            public void seteToaalInverterStr(String eToaalInverterStr) {
                this.eToaalInverterStr = eToaalInverterStr;
            }

            public BigDecimal geteTotalLoad() {
                return eTotalLoad;
            }

            public void seteTotalLoad(BigDecimal eTotalLoad) {
                this.eTotalLoad = eTotalLoad;
            }

            public String geteTotalLoadStr() {
                return eTotalLoadStr;
            }

            public void seteTotalLoadStr(String eTotalLoadStr) {
                this.eTotalLoadStr = eTotalLoadStr;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getCollectorId() {
                return collectorId;
            }

            public void setCollectorId(String collectorId) {
                this.collectorId = collectorId;
            }

            public String getCollectorSn() {
                return collectorSn;
            }

            public void setCollectorSn(String collectorSn) {
                this.collectorSn = collectorSn;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getInstallerId() {
                return installerId;
            }

            public void setInstallerId(String installerId) {
                this.installerId = installerId;
            }

            public String getInstallerName() {
                return installerName;
            }

            public void setInstallerName(String installerName) {
                this.installerName = installerName;
            }

            public String getStationId() {
                return stationId;
            }

            public void setStationId(String stationId) {
                this.stationId = stationId;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            /**
             * May return null; unboxing it to long without a check throws NullPointerException.
             */
            public Long getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(Long updateDate) {
                this.updateDate = updateDate;
            }

            /**
             * Boxed, so an unset state returns null; switch (getState()) on a null value throws
             * NullPointerException.
             */
            public Integer getState() {
                return state;
            }

            public void setState(Integer state) {
                this.state = state;
            }

            public Long getDataTimestamp() {
                return dataTimestamp;
            }

            public void setDataTimestamp(Long dataTimestamp) {
                this.dataTimestamp = dataTimestamp;
            }

            /**
             * Boxed Integer flag: it reads null, not 0, when never set.
             */
            public Integer getFailSafe() {
                return failSafe;
            }

            public void setFailSafe(Integer failSafe) {
                this.failSafe = failSafe;
            }

            /**
             * Not computed from the other power fields; it holds only what was last passed to
             * setpEpmTotal.
             */
            public BigDecimal getpEpmTotal() {
                return pEpmTotal;
            }

            public void setpEpmTotal(BigDecimal pEpmTotal) {
                this.pEpmTotal = pEpmTotal;
            }

            public String getpEpmTotalStr() {
                return pEpmTotalStr;
            }

            public void setpEpmTotalStr(String pEpmTotalStr) {
                this.pEpmTotalStr = pEpmTotalStr;
            }

            public BigDecimal geteTotalBuy() {
                return eTotalBuy;
            }

            public void seteTotalBuy(BigDecimal eTotalBuy) {
                this.eTotalBuy = eTotalBuy;
            }

            public String geteTotalBuyStr() {
                return eTotalBuyStr;
            }

            public void seteTotalBuyStr(String eTotalBuyStr) {
                this.eTotalBuyStr = eTotalBuyStr;
            }

            public BigDecimal geteTotalSell() {
                return eTotalSell;
            }

            public void seteTotalSell(BigDecimal eTotalSell) {
                this.eTotalSell = eTotalSell;
            }

            public String geteTotalSellStr() {
                return eTotalSellStr;
            }

            /**
             * Like every setter here, it stores the value with no formatting and leaves eTotalSell
             * untouched.
             */
            public void seteTotalSellStr(String eTotalSellStr) {
                this.eTotalSellStr = eTotalSellStr;
            }
        }
    }
}

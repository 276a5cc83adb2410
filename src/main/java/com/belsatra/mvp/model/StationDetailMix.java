/*
 * Holds one station's details as a plain mutable record: identity, owner and installer contacts,
 * location and time zone, weather, pictures, and energy, income and power figures, many kept as
 * both a numeric field and a separate string field. Nothing links the paired fields, and each
 * setter stores exactly what it is given, so callers must fill the numeric and string forms
 * themselves. Only a few getters add logic: they replace null with "" for several energy strings,
 * "0" for two switch-like strings and 0.0 for several power and percentage values. Fields sit
 * between the accessors, which Java allows because methods can read fields declared later.
 */
package com.belsatra.mvp.model;

import java.math.BigDecimal;

/**
 * 电站Bean
 */

public class StationDetailMix {

    /**
     * No constructor is declared, so the implicit no-argument one leaves each object field, such
     * as this id, null and each primitive field at zero until its setter runs.
     */
    private String id;
    private String stationName;
    private String userId;
    private String userName;
    private String epmType;
    /**
     * synchronizationType and gridSwitch are read through getters that return "0" while the field
     * is null, so code in this class reading the field directly sees null where callers see "0".
     */
    private String synchronizationType;
    private String gridSwitch;
    private String regionStr;
    private String countryStr;
    /**
     * Time zone data is spread over four independent fields: this display string, the id string,
     * the Integer timeZone and timeZoneName further down. No setter updates the others, so a
     * caller changing one must set the rest itself.
     */
    private String timeZoneStr;
    private String timeZoneId;
    /**
     * Being an Integer, this can be null through getTimeZone, and assigning that to an int throws
     * a NullPointerException on auto-unboxing.
     */
    private Integer timeZone;//时区
    /**
     * daylight is also an Integer with no default, so the same unboxing risk applies.
     */
    private Integer daylight;
    private String type;
    private String sno;//电站编号
    private String addr;
    private String visitorCount;
    /**
     * city is an Integer kept apart from cityStr, and neither setter fills the other.
     */
    private Integer city;
    private String cityStr;
    private String sr;
    private String ss;
    private String weather;
    private String tmpMax;
    private String tmpMin;
    private String condTxtD;
    private String condTxtN;
    /**
     * The four picture slots and picUrl are separate strings with no count kept, and any of them
     * may be null independently.
     */
    private String pic1;
    private String pic2;
    private String pic3;
    private String pic4;
    private String picUrl;
    /**
     * As a primitive float, fullHour reads 0.0 both when unset and when set to zero; its text form
     * lives in fullHourStr further down and is not derived from it.
     */
    private float fullHour;
    private String brand;
    private String powerStr;
    private String diagram;
    private String cost;
    /**
     * Day, month and total energy each come as a text field and a Double, and income adds a Double
     * plus a unit string. Only getDayEnergyStr turns null into ""; the month and total text
     * getters and every Double getter here return null untouched.
     */
    private String dayEnergyStr;
    private Double dayEnergy;
    private Double dayInCome;
    private String dayInComeUnit;
    private String monthEnergyStr;
    private Double monthEnergy;
    private Double monthInCome;
    private String monthInComeUnit;
    private String allEnergyStr;
    private Double allEnergy;
    private Double allInCome;
    private String allInComeUnit;
    /**
     * dataTimestamp is a nullable Long, while dateTime and createDate below are primitive longs
     * that default to 0, so only this one can hold null.
     */
    private Long dataTimestamp;
    private String powerStationAvoidedCo2Unit;
    /**
     * These primitive doubles default to 0.0, so an unset value cannot be told from a real zero;
     * their unit strings are separate and may be null.
     */
    private double powerStationAvoidedCo2;
    private String powerStationNumTreeUnit;
    private double powerStationNumTree;
    private int installation;
    /**
     * dip, offset (float) and offset1 (double) are primitives with their own text forms dipStr and
     * offsetStr; offset and offset1 have different setters and nothing keeps them equal.
     */
    private double dip;
    private float offset;
    private double offset1;
    private String latitude;
    private String longitude;
    private String capacityStr;
    /**
     * capacity is a Double whose getter returns 0.0 when it is null; capacityStr and capacityPec
     * hold text forms that the class never computes from it.
     */
    private Double capacity;
    private String priceStr;
    /**
     * price is a primitive double, so it starts at 0.0, while priceStr, currency and money are
     * separate strings set on their own.
     */
    private double price;
    private String currency;
    private String money;
    private String tmpUnit;
    private String azimuthStr;
    private String offsetStr;
    private String dipStr;
    private String timeZoneName;
    /**
     * Because state is a primitive int, a record whose state was never set reports 0, the same as
     * one explicitly set to 0.
     */
    private int state;//设备状态

    /**
     * Reads userEmail, declared further down; Java lets methods use fields declared later, so the
     * field's position does not matter. Returns null if never set.
     */
    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    /**
     * userEmail, userMobile and mobile have no null defaults in their getters, so callers must
     * handle null.
     */
    private String userEmail;
    private String userMobile;
    private String mobile;
    private String picName;//首张图片
    private String installer;//安装商
    /**
     * Unlike dataTimestamp, these cannot be null, and an unset value reads as 0.
     */
    private long dateTime;
    private long createDate;
    private String installerId;
    private String installerMobile;//安装商电话
    private String installerEmail;//安装商邮箱
    private String contribution;//电站所属公司
    private String module;//电站所属类型
    private String orgCode;
    /**
     * power, psum, batteryPower and familyLoadPower, like capacity above, are Doubles whose
     * getters return 0.0 for null. Each also has Str and Pec text companions that are set
     * separately.
     */
    private Double power;
    private Double psum;
    private String psumStr;
    private Double batteryPower;
    private String batteryPowerStr;
    private Double familyLoadPower;
    private String familyLoadPowerStr;
    /**
     * Among the percentage fields, only consumePercent has a getter that defaults to 0.0;
     * porwerPercent, familyLoadPercent and batteryPercent are returned as stored, possibly null.
     */
    private Double porwerPercent;
    private Double familyLoadPercent;
    private Double batteryPercent;
    private Double consumePercent;
    /**
     * The consumeEnergy and oneSelf getters return the stored Double unchanged, possibly null.
     */
    private Double consumeEnergy;
    private Double oneSelf;//自发自用


    /**
     * Returns the stored BigDecimal, which is null until set. There is no zero default here,
     * unlike the matching Str getter that returns "". BigDecimal is immutable, so callers cannot
     * alter the stored value through the returned reference.
     */
    public BigDecimal getGridPurchasedEnergy() {
        return gridPurchasedEnergy;
    }

    public void setGridPurchasedEnergy(BigDecimal gridPurchasedEnergy) {
        this.gridPurchasedEnergy = gridPurchasedEnergy;
    }

    public BigDecimal getGridSellEnergy() {
        return gridSellEnergy;
    }

    public void setGridSellEnergy(BigDecimal gridSellEnergy) {
        this.gridSellEnergy = gridSellEnergy;
    }

    public BigDecimal getBatteryChargeEnergy() {
        return batteryChargeEnergy;
    }

    public void setBatteryChargeEnergy(BigDecimal batteryChargeEnergy) {
        this.batteryChargeEnergy = batteryChargeEnergy;
    }

    public BigDecimal getBatteryDischargeEnergy() {
        return batteryDischargeEnergy;
    }

    public void setBatteryDischargeEnergy(BigDecimal batteryDischargeEnergy) {
        this.batteryDischargeEnergy = batteryDischargeEnergy;
    }

    public BigDecimal getHomeLoadEnergy() {
        return homeLoadEnergy;
    }

    public void setHomeLoadEnergy(BigDecimal homeLoadEnergy) {
        this.homeLoadEnergy = homeLoadEnergy;
    }

    /**
     * Returns "" instead of null, so display code can use the result directly, but the field
     * itself still holds null. Example: after setGridPurchasedEnergyStr(null), this returns ""
     * while the field stays null.
     */
    public String getGridPurchasedEnergyStr() {
        return gridPurchasedEnergyStr == null ? "" : gridPurchasedEnergyStr;
    }

    /**
     * Stores the argument as given, with no trimming or check, so an empty string and null both
     * read back as "" through the getter.
     */
    public void setGridPurchasedEnergyStr(String gridPurchasedEnergyStr) {
        this.gridPurchasedEnergyStr = gridPurchasedEnergyStr;
    }

    public String getGridSellEnergyStr() {
        return gridSellEnergyStr == null ? "" : gridSellEnergyStr;
    }

    public void setGridSellEnergyStr(String gridSellEnergyStr) {
        this.gridSellEnergyStr = gridSellEnergyStr;
    }

    public String getBatteryChargeEnergyStr() {
        return batteryChargeEnergyStr == null ? "" : batteryChargeEnergyStr;
    }

    public void setBatteryChargeEnergyStr(String batteryChargeEnergyStr) {
        this.batteryChargeEnergyStr = batteryChargeEnergyStr;
    }

    public String getBatteryDischargeEnergyStr() {
        return batteryDischargeEnergyStr == null ? "" : batteryDischargeEnergyStr;
    }

    public void setBatteryDischargeEnergyStr(String batteryDischargeEnergyStr) {
        this.batteryDischargeEnergyStr = batteryDischargeEnergyStr;
    }

    public String getHomeLoadEnergyStr() {
        return homeLoadEnergyStr == null ? "" : homeLoadEnergyStr;
    }

    public void setHomeLoadEnergyStr(String homeLoadEnergyStr) {
        this.homeLoadEnergyStr = homeLoadEnergyStr;
    }

    /**
     * The five BigDecimal energy totals share one declaration. Each has a matching String field
     * below, and nothing converts between them.
     */
    private BigDecimal gridPurchasedEnergy,gridSellEnergy, batteryChargeEnergy,batteryDischargeEnergy,
            homeLoadEnergy;

    private String gridPurchasedEnergyStr;
    private String gridSellEnergyStr;
    private String batteryChargeEnergyStr;
    private String batteryDischargeEnergyStr;
    private String homeLoadEnergyStr;

    public String getEpmType() {
        return epmType;
    }

    public void setEpmType(String epmType) {
        this.epmType = epmType;
    }

    public String getInstallerEmail() {
        return installerEmail;
    }

    public void setInstallerEmail(String installerEmail) {
        this.installerEmail = installerEmail;
    }

    /**
     * Returns "0" only when the field is null; any other stored value, including "", is returned
     * as is. Example: never set gives "0", set to "1" gives "1", set to "" gives "".
     */
    public String getSynchronizationType() {
        return synchronizationType==null?"0":synchronizationType;
    }

    public void setSynchronizationType(String synchronizationType) {
        this.synchronizationType = synchronizationType;
    }

    /**
     * Applies the same null-to-"0" rule as getSynchronizationType.
     */
    public String getGridSwitch() {
        return gridSwitch==null?"0":gridSwitch;
    }

    public void setGridSwitch(String gridSwitch) {
        this.gridSwitch = gridSwitch;
    }

    public Double getFamilyLoadPercent() {
        return familyLoadPercent;
    }

    public void setFamilyLoadPercent(Double familyLoadPercent) {
        this.familyLoadPercent = familyLoadPercent;
    }

    public Double getBatteryPercent() {
        return batteryPercent;
    }

    public void setBatteryPercent(Double batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    public Double getOneSelf() {
        return oneSelf;
    }

    public void setOneSelf(Double oneSelf) {
        this.oneSelf = oneSelf;
    }

    public Double getConsumeEnergy() {
        return consumeEnergy;
    }

    public void setConsumeEnergy(Double consumeEnergy) {
        this.consumeEnergy = consumeEnergy;
    }

    /**
     * The ternary mixes int 0 with a Double, so Java unboxes consumePercent to double and reboxes
     * the result. Null is never unboxed, because that branch is not taken when the field is null.
     * Example: null gives 0.0, and 42.5 gives 42.5.
     */
    public Double getConsumePercent() {
        return consumePercent==null?0:consumePercent;
    }

    public void setConsumePercent(Double consumePercent) {
        this.consumePercent = consumePercent;
    }


    /**
     * Applies the same null-to-0.0 rule as getConsumePercent, so callers cannot tell an unset
     * capacity from a zero one.
     */
    public Double getCapacity() {
        return capacity==null?0:capacity;
    }

    public void setCapacity(Double capacity) {
        this.capacity = capacity;
    }

    /**
     * Like the Str getters of the power fields, the Pec getters return the stored text or null;
     * only the numeric getters supply a default.
     */
    public String getCapacityPec() {
        return capacityPec;
    }

    public void setCapacityPec(String capacityPec) {
        this.capacityPec = capacityPec;
    }

    public Double getPower() {
        return power==null?0:power;
    }

    public void setPower(Double power) {
        this.power = power;
    }

    public String getPowerPec() {
        return powerPec;
    }

    public void setPowerPec(String powerPec) {
        this.powerPec = powerPec;
    }

    /**
     * A null psum reads as 0.0, while psumStr and psumPec are set separately and keep whatever
     * text they last received.
     */
    public Double getPsum() {
        return psum==null?0:psum;
    }

    public void setPsum(Double psum) {
        this.psum = psum;
    }

    public String getPsumStr() {
        return psumStr;
    }

    public void setPsumStr(String psumStr) {
        this.psumStr = psumStr;
    }

    public String getPsumPec() {
        return psumPec;
    }

    public void setPsumPec(String psumPec) {
        this.psumPec = psumPec;
    }

    public Double getBatteryPower() {
        return batteryPower==null?0:batteryPower;
    }

    public void setBatteryPower(Double batteryPower) {
        this.batteryPower = batteryPower;
    }

    public String getBatteryPowerStr() {
        return batteryPowerStr;
    }

    public void setBatteryPowerStr(String batteryPowerStr) {
        this.batteryPowerStr = batteryPowerStr;
    }

    public String getBatteryPowerPec() {
        return batteryPowerPec;
    }

    public void setBatteryPowerPec(String batteryPowerPec) {
        this.batteryPowerPec = batteryPowerPec;
    }

    public Double getFamilyLoadPower() {
        return familyLoadPower==null?0:familyLoadPower;
    }

    public void setFamilyLoadPower(Double familyLoadPower) {
        this.familyLoadPower = familyLoadPower;
    }

    public String getFamilyLoadPowerStr() {
        return familyLoadPowerStr;
    }

    public void setFamilyLoadPowerStr(String familyLoadPowerStr) {
        this.familyLoadPowerStr = familyLoadPowerStr;
    }

    public String getFamilyLoadPowerPec() {
        return familyLoadPowerPec;
    }

    public void setFamilyLoadPowerPec(String familyLoadPowerPec) {
        this.familyLoadPowerPec = familyLoadPowerPec;
    }

    /**
     * These are the text companions for capacity, power, psum, batteryPower and familyLoadPower,
     * declared after their accessors; none is derived from its numeric field.
     */
    private String capacityPec;
    private String powerPec;
    private String psumPec;
    private String batteryPowerPec;
    private String familyLoadPowerPec;

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContribution() {
        return contribution;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public String getInstallerMobile() {
        return installerMobile;
    }

    public void setInstallerMobile(String installerMobile) {
        this.installerMobile = installerMobile;
    }

    public String getVisitorCount() {
        return visitorCount;
    }

    public void setVisitorCount(String visitorCount) {
        this.visitorCount = visitorCount;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getAzimuthStr() {
        return azimuthStr;
    }

    public void setAzimuthStr(String azimuthStr) {
        this.azimuthStr = azimuthStr;
    }

    public String getInstallerId() {
        return installerId;
    }

    public void setInstallerId(String installerId) {
        this.installerId = installerId;
    }

    /**
     * Returns the primitive directly, so the result is 0.0f when never set.
     */
    public float getFullHour() {
        return fullHour;
    }

    public void setFullHour(float fullHour) {
        this.fullHour = fullHour;
    }

    public String getFullHourStr() {
        return fullHourStr;
    }

    public void setFullHourStr(String fullHourStr) {
        this.fullHourStr = fullHourStr;
    }

    /**
     * Returns the float offset, not offset1; the two are independent.
     */
    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    /**
     * Holds the text form of fullHour, returned as stored and possibly null.
     */
    private String fullHourStr;

    public String getDayInComeUnit() {
        return dayInComeUnit;
    }

    public void setDayInComeUnit(String dayInComeUnit) {
        this.dayInComeUnit = dayInComeUnit;
    }

    public String getMonthInComeUnit() {
        return monthInComeUnit;
    }

    public void setMonthInComeUnit(String monthInComeUnit) {
        this.monthInComeUnit = monthInComeUnit;
    }

    public String getAllInComeUnit() {
        return allInComeUnit;
    }

    public void setAllInComeUnit(String allInComeUnit) {
        this.allInComeUnit = allInComeUnit;
    }

    public String getTmpUnit() {
        return tmpUnit;
    }

    public void setTmpUnit(String tmpUnit) {
        this.tmpUnit = tmpUnit;
    }

    public String getCountryStr() {
        return countryStr;
    }

    public void setCountryStr(String countryStr) {
        this.countryStr = countryStr;
    }

    public String getRegionStr() {
        return regionStr;
    }

    public void setRegionStr(String regionStr) {
        this.regionStr = regionStr;
    }

    public String getTimeZoneName() {
        return timeZoneName;
    }

    public void setTimeZoneName(String timeZoneName) {
        this.timeZoneName = timeZoneName;
    }

    public String getCondTxtD() {
        return condTxtD;
    }

    public void setCondTxtD(String condTxtD) {
        this.condTxtD = condTxtD;
    }

    public String getCondTxtN() {
        return condTxtN;
    }

    public void setCondTxtN(String condTxtN) {
        this.condTxtN = condTxtN;
    }

    /**
     * May return null, and assigning the result to a primitive long would throw a
     * NullPointerException on unboxing.
     */
    public Long getDataTimestamp() {
        return dataTimestamp;
    }

    public void setDataTimestamp(Long dataTimestamp) {
        this.dataTimestamp = dataTimestamp;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Returns porwerPercent as stored, with no 0.0 default, unlike getConsumePercent.
     */
    public Double getPorwerPercent() {
        return porwerPercent;
    }

    public void setPorwerPercent(Double porwerPercent) {
        this.porwerPercent = porwerPercent;
    }

    public String getPowerStationNumTreeUnit() {
        return powerStationNumTreeUnit;
    }

    public void setPowerStationNumTreeUnit(String powerStationNumTreeUnit) {
        this.powerStationNumTreeUnit = powerStationNumTreeUnit;
    }

    public String getAllEnergyStr() {
        return allEnergyStr;
    }

    public void setAllEnergyStr(String allEnergyStr) {
        this.allEnergyStr = allEnergyStr;
    }

    /**
     * This is the only period-energy text getter that replaces null with ""; getMonthEnergyStr and
     * getAllEnergyStr return null as is.
     */
    public String getDayEnergyStr() {
        return dayEnergyStr==null?"":dayEnergyStr;
    }

    public void setDayEnergyStr(String dayEnergyStr) {
        this.dayEnergyStr = dayEnergyStr;
    }

    public String getPowerStr() {
        return powerStr;
    }

    public void setPowerStr(String powerStr) {
        this.powerStr = powerStr;
    }


    public double getOffset1() {
        return offset1;
    }

    /**
     * Returns 0 when state was never set, since it is a primitive int.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setOffset1(double offset1) {
        this.offset1 = offset1;
    }

    public String getOffsetStr() {
        return offsetStr;
    }

    public void setOffsetStr(String offsetStr) {
        this.offsetStr = offsetStr;
    }

    public String getDipStr() {
        return dipStr;
    }

    public void setDipStr(String dipStr) {
        this.dipStr = dipStr;
    }

    public String getTimeZoneStr() {
        return timeZoneStr;
    }

    public void setTimeZoneStr(String timeZoneStr) {
        this.timeZoneStr = timeZoneStr;
    }

    public String getCapacityStr() {
        return capacityStr;
    }

    public void setCapacityStr(String capacityStr) {
        this.capacityStr = capacityStr;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    /**
     * Can return null, as getDaylight and getCity can, so unboxing the result to int without a
     * check throws.
     */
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

    public int getInstallation() {
        return installation;
    }

    public void setInstallation(int installation) {
        this.installation = installation;
    }

    public double getDip() {
        return dip;
    }

    public void setDip(double dip) {
        this.dip = dip;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public String getDiagram() {
        return diagram;
    }

    public void setDiagram(String diagram) {
        this.diagram = diagram;
    }

    /**
     * Returns 0.0 when never set, because price is a primitive.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getInstaller() {
        return installer;
    }

    public void setInstaller(String installer) {
        this.installer = installer;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * dateTime and createDate both read as 0 when never set.
     */
    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getPic3() {
        return pic3;
    }

    public void setPic3(String pic3) {
        this.pic3 = pic3;
    }

    public String getPic4() {
        return pic4;
    }

    public void setPic4(String pic4) {
        this.pic4 = pic4;
    }

    /**
     * Setting city leaves cityStr as it was, and the reverse holds too.
     */
    public Integer getCity() {
        return city;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    public String getCityStr() {
        return cityStr;
    }

    public void setCityStr(String cityStr) {
        this.cityStr = cityStr;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMonthEnergyStr() {
        return monthEnergyStr;
    }

    public void setMonthEnergyStr(String monthEnergyStr) {
        this.monthEnergyStr = monthEnergyStr;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public double getPowerStationAvoidedCo2() {
        return powerStationAvoidedCo2;
    }

    public void setPowerStationAvoidedCo2(double powerStationAvoidedCo2) {
        this.powerStationAvoidedCo2 = powerStationAvoidedCo2;
    }

    public String getPowerStationAvoidedCo2Unit() {
        return powerStationAvoidedCo2Unit;
    }

    public void setPowerStationAvoidedCo2Unit(String powerStationAvoidedCo2Unit) {
        this.powerStationAvoidedCo2Unit = powerStationAvoidedCo2Unit;
    }

    public double getPowerStationNumTree() {
        return powerStationNumTree;
    }

    public void setPowerStationNumTree(double powerStationNumTree) {
        this.powerStationNumTree = powerStationNumTree;
    }

    public String getSr() {
        return sr;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }

    public String getSs() {
        return ss;
    }

    public void setSs(String ss) {
        this.ss = ss;
    }

    public String getTmpMax() {
        return tmpMax;
    }

    public void setTmpMax(String tmpMax) {
        this.tmpMax = tmpMax;
    }

    public String getTmpMin() {
        return tmpMin;
    }

    public void setTmpMin(String tmpMin) {
        this.tmpMin = tmpMin;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }



    /**
     * Returns the stored Double, possibly null; unlike getPower, no 0.0 default is applied.
     */
    public Double getAllEnergy() {
        return allEnergy;
    }

    public void setAllEnergy(Double allEnergy) {
        this.allEnergy = allEnergy;
    }

    public Double getDayEnergy() {
        return dayEnergy;
    }

    public void setDayEnergy(Double dayEnergy) {
        this.dayEnergy = dayEnergy;
    }

    public Double getMonthEnergy() {
        return monthEnergy;
    }

    public void setMonthEnergy(Double monthEnergy) {
        this.monthEnergy = monthEnergy;
    }

    /**
     * Each income getter returns its stored Double as is. The unit lives in a separate string
     * field, such as dayInComeUnit, that must be set on its own.
     */
    public Double getDayInCome() {
        return dayInCome;
    }

    public void setDayInCome(Double dayInCome) {
        this.dayInCome = dayInCome;
    }

    public Double getMonthInCome() {
        return monthInCome;
    }

    public void setMonthInCome(Double monthInCome) {
        this.monthInCome = monthInCome;
    }

    public Double getAllInCome() {
        return allInCome;
    }

    public void setAllInCome(Double allInCome) {
        this.allInCome = allInCome;
    }
}

/*
 * Holds one inverter's detail record as a mutable bean. It carries identity and location strings,
 * energy totals for day, month, year and lifetime, DC readings for up to 32 uPv/iPv/pow channels,
 * three uAc/iAc pairs, grid buy and sell totals, and battery charge, discharge and limit values.
 * Data moves only through plain setters and getters; no method computes, converts, validates or
 * links one field to another. Most readings are stored twice, as a number and as a separate String
 * companion, and each must be set on its own. Primitive fields start at zero and boxed ones at
 * null, so which accessor a caller uses decides whether "not set" shows up as 0 or as null.
 */
package com.belsatra.mvp.model;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and every field starts at
 * its type default. There is no equals, hashCode or toString override, so two instances holding
 * identical readings are still unequal under equals and print only as class name plus hash.
 * Nothing is synchronized, so an instance written by one thread and read by another needs outside
 * coordination.
 */
public class InverterDetail {
    /**
     * The identity strings have no format or length check. Any value, including null or an empty
     * string, is stored as given and returned unchanged by its getter.
     */
    private String sn;
    private String rs485ComAddr;
    private String collectorsn;
    private String name;

    /**
     * sno is a field of its own, independent of sn above. Setting one never touches the other, so
     * both must be filled if callers read both.
     */
    private String sno;
    public String getSno() {
        return sno;
    }
    public void setSno(String sno) {
        this.sno = sno;
    }
    /**
     * batteryType is a free-form String. No set of allowed values is enforced here.
     */
    private String batteryType;
    public String getBatteryType() {
        return batteryType;
    }
    public void setBatteryType(String batteryType) {
        this.batteryType = batteryType;
    }
    /**
     * model and productModel are two separate fields with separate accessors. Nothing copies one
     * into the other.
     */
    private String model;
    private String productModel;
    /**
     * daylight is a boxed Integer, so it is null until set. Writing int d = detail.getDaylight()
     * on a fresh instance throws NullPointerException during unboxing.
     */
    private Integer daylight;
    private String currentState;
    private String stationName;
    private String tempName;
    /**
     * eToday is a primitive double, so it reads 0.0 both before any set call and after a real zero
     * reading; the two cases cannot be told apart. eTodayStr is fully independent: after
     * seteToday(5.2) alone, geteTodayStr() still returns null.
     */
    private double eToday;
    private String eTodayStr;
    /**
     * eTotal and eTotalStr follow the same number-plus-String pattern. The class never formats the
     * number into the String, so they only agree when the caller sets both.
     */
    private double eTotal;
    private String eTotalStr;
    /**
     * gridSwitch is kept as a String rather than a boolean or number, so any text is accepted and
     * returned as given.
     */
    private String gridSwitch;
    /**
     * pacPec is boxed, so null means never set. This differs from the primitive pac, which always
     * holds a number.
     */
    private Double pacPec;
    /**
     * money is held as a String. No numeric parsing or rounding happens here.
     */
    private String money;
    public String getMoney() {
        return money;
    }
    public void setMoney(String money) {
        this.money = money;
    }
    /**
     * insulationResistance and the limit settings below are boxed Double, so each can be null. No
     * range is enforced: setpFactorLimitSet(1.5) or setpLimitSet(-10.0) is stored exactly as
     * passed.
     */
    private Double insulationResistance;
    private Double pLimitSet;
    /**
     * timeZone is a boxed Integer and no range check is made. Unboxing it while it is null throws
     * NullPointerException.
     */
    private Integer timeZone;
    private Double pFactorLimitSet;
    private Double pReactiveLimitSet;
    /**
     * synchronizationType is a String with no fixed list of allowed values in this class.
     */
    private String  synchronizationType;
    /**
     * gridSellTodayEnergyStr is declared here, while its Float partner gridSellTodayEnergy is
     * declared much further down. Field order has no effect in Java, and the two stay unlinked.
     */
    private String gridSellTodayEnergyStr;

    /**
     * powerStr is separate from power, pac and pacStr. Four distinct fields exist, and nothing
     * keeps them consistent.
     */
    private String powerStr;

    /**
     * socDischargeSet is boxed and accepts any Double. For example, 120.0 or a negative value is
     * stored as given.
     */
    private Double socDischargeSet;

    public Double getSocDischargeSet() {
        return socDischargeSet;
    }

    public void setSocDischargeSet(Double socDischargeSet) {
        this.socDischargeSet = socDischargeSet;
    }

    /**
     * gridSellYearEnergyStr pairs with the Float gridSellYearEnergy declared later. The class
     * keeps no link between the two.
     */
    private String gridSellYearEnergyStr;
    /**
     * pacStr pairs by name with the primitive pac. Setting one leaves the other at its previous
     * value.
     */
    private String pacStr;
    private String eMonthStr;
    /**
     * eMonth and eYear are primitive and read 0.0 when unset. Their String companions read null,
     * so a caller checking only the number sees a zero for a month never reported.
     */
    private double eMonth;
    private String eYearStr;
    private double eYear;
    //光伏逆变直流侧电压信号强度/电流信号强度   ----------直流输入
    private String uPv1Str;
    /**
     * All 32 uPv and iPv numbers are primitive double, so a channel a device never reports still
     * reads 0.0 rather than null. Nothing in this class records how many channels are in use, so
     * the numbers alone cannot tell an idle channel from a missing one. Each number has its own
     * String field that stays null until set.
     */
    private double uPv1;
    private String iPv1Str;
    private double iPv1;
    private String uPv2Str;
    private double uPv2;
    private String iPv2Str;
    private double iPv2;
    private String uPv3Str;
    private double uPv3;
    private String iPv3Str;
    private double iPv3;
    private String uPv4Str;
    private double uPv4;
    private String iPv4Str;
    private double iPv4;
    private String uPv5Str;
    private double uPv5;
    private String iPv5Str;
    private double iPv5;
    private String uPv6Str;
    private double uPv6;
    private String iPv6Str;
    private double iPv6;

    /**
     * Channels 7 and up follow the same layout as 1 to 6. Every uPvN has a uPvNStr, and every iPvN
     * has an iPvNStr, each set independently.
     */
    private String uPv7Str;
    private double uPv7;
    private String iPv7Str;
    private double iPv7;

    /**
     * The pattern repeats unchanged through channel 32. Adding a channel means adding four fields
     * and eight accessors by hand, since there is no array or map behind them.
     */
    private String uPv8Str;
    private double uPv8;
    private String iPv8Str;
    private double iPv8;
    private String uPv9Str;
    private double uPv9;
    private String iPv9Str;
    private double iPv9;
    private String uPv10Str;
    private double uPv10;
    private String iPv10Str;
    private double iPv10;
    private String uPv11Str;
    private double uPv11;
    private String iPv11Str;
    private double iPv11;
    private String uPv12Str;
    private double uPv12;
    private String iPv12Str;
    private double iPv12;
    private String uPv13Str;
    private double uPv13;
    private String iPv13Str;
    private double iPv13;
    private String uPv14Str;
    private double uPv14;
    private String iPv14Str;
    private double iPv14;
    private String uPv15Str;
    private double uPv15;
    private String iPv15Str;
    private double iPv15;
    private String uPv16Str;
    private double uPv16;
    private String iPv16Str;
    private double iPv16;
    private String uPv17Str;
    private double uPv17;
    private String iPv17Str;
    private double iPv17;
    private String uPv18Str;
    private double uPv18;
    private String iPv18Str;
    private double iPv18;
    private String uPv19Str;
    private double uPv19;
    private String iPv19Str;
    private double iPv19;
    private String uPv20Str;
    private double uPv20;
    private String iPv20Str;
    private double iPv20;
    private String uPv21Str;
    private double uPv21;
    private String iPv21Str;
    private double iPv21;
    private String uPv22Str;
    private double uPv22;
    private String iPv22Str;
    private double iPv22;
    private String uPv23Str;
    private double uPv23;
    private String iPv23Str;
    private double iPv23;
    private String uPv24Str;
    private double uPv24;
    private String iPv24Str;
    private double iPv24;
    private String uPv25Str;
    private double uPv25;
    private String iPv25Str;
    private double iPv25;
    private String uPv26Str;
    private double uPv26;
    private String iPv26Str;
    private double iPv26;
    private String uPv27Str;
    private double uPv27;
    private String iPv27Str;
    private double iPv27;
    private String uPv28Str;
    private double uPv28;
    private String iPv28Str;
    private double iPv28;
    private String uPv29Str;
    private double uPv29;
    private String iPv29Str;
    private double iPv29;
    private String uPv30Str;
    private double uPv30;
    private String iPv30Str;
    private double iPv30;
    private String uPv31Str;
    private double uPv31;
    private String iPv31Str;
    private double iPv31;
    private String uPv32Str;
    private double uPv32;
    private String iPv32Str;
    /**
     * iPv32 is the last DC channel. There is no iPv33 or index-based accessor, so a 33rd input has
     * no place to go.
     */
    private double iPv32;

    //交流输出的的电压信号强度和电流信号强度
    private Double uAc1;
    /**
     * Unlike the DC channels, the uAc and iAc numbers are boxed Double and start as null. So
     * double v = detail.getuAc1() throws NullPointerException on an instance where setuAc1 was
     * never called.
     */
    private String uAc1Str;
    private Double iAc1;
    private String iAc1Str;
    /**
     * For pairs 2 and 3 the String field is declared before the number. Declaration order changes
     * nothing at run time.
     */
    private String uAc2Str;
    private Double uAc2;
    private String iAc2Str;
    private Double iAc2;
    private String uAc3Str;
    private Double uAc3;
    private String iAc3Str;
    private Double iAc3;

    //交流频率
    private Double fac;
    /**
     * facStr is independent of the boxed fac. fac can be null while facStr holds text, or the
     * reverse.
     */
    private String facStr;
    //功率
    private double pow1;
    private String pow1Str;
    private double pow2;
    private String pow2Str;
    private double pow3;
    private String pow3Str;
    private double pow4;
    private String pow4Str;
    private double pow5;
    private String pow5Str;
    private double pow6;
    private String pow6Str;

    /**
     * From pow7 on, the String field is declared before its number. This is only ordering; the
     * accessors behave the same as for pow1 to pow6.
     */
    private String pow7Str;
    private double pow7;
    private String pow8Str;
    private double pow8;
    private String pow9Str;
    private double pow9;
    private String pow10Str;
    private double pow10;
    private String pow11Str;
    private double pow11;
    private String pow12Str;
    private double pow12;
    private String pow13Str;
    private double pow13;
    private String pow14Str;
    private double pow14;
    private String pow15Str;
    private double pow15;
    private String pow16Str;
    private double pow16;
    private String pow17Str;
    private double pow17;
    private String pow18Str;
    private double pow18;
    private String pow19Str;
    private double pow19;
    private String pow20Str;
    private double pow20;
    private String pow21Str;
    private double pow21;
    private String pow22Str;
    private double pow22;
    private String pow23Str;
    private double pow23;
    private String pow24Str;
    private double pow24;
    private String pow25Str;
    private double pow25;
    private String pow26Str;
    private double pow26;
    private String pow27Str;
    private double pow27;
    private String pow28Str;
    private double pow28;
    private String pow29Str;
    private double pow29;
    private String pow30Str;
    private double pow30;
    private String pow31Str;
    private double pow31;
    private String pow32Str;
    private double pow32;

    /**
     * acOutputType and dcInputtype are boxed Integer and can be null. No values are checked, and
     * the class does not use them to decide which channel fields are valid.
     */
    private Integer acOutputType;
    private Integer dcInputtype;

    /**
     * collectorName, stationId and collectorId are plain Strings. Ids are kept as text, so leading
     * zeros or non-digit characters survive unchanged.
     */
    private String collectorName;
    private String stationId;
    private String collectorId;
    private String version;
    private String inverterTemperatureUnit;
    /**
     * state is a primitive int and reads 0 on a fresh instance. A caller cannot tell an unset
     * state from a real state of 0.
     */
    private int state;
    /**
     * power is a String while pac is a primitive double. They are separate fields with no
     * conversion between them.
     */
    private String power;
    private double pac;
    /**
     * inverterTemperature is boxed and inverterTemperatureUnit is a separate String. Changing one
     * does not convert or clear the other.
     */
    private Double inverterTemperature;
    /**
     * nationalStandards and nationalStandardstr are two different fields whose names differ only
     * in the str suffix. Each has its own accessor pair.
     */
    private String nationalStandards;
    private String nationalStandardstr;
    private String installerId;
    /**
     * dataTimestamp is a boxed Long, so it can be null, and no unit is enforced. Unboxing it into
     * a long while it is null throws NullPointerException.
     */
    private Long dataTimestamp;
    /**
     * stationType is a boxed Integer with no range check.
     */
    private Integer stationType;

    /**
     * homeLoadTodayEnergy and homeLoadTotalEnergy are primitive double and read 0.0 when unset.
     * Their Str companions read null.
     */
    private double homeLoadTodayEnergy;
    private String homeLoadTodayEnergyStr;
    private double homeLoadTotalEnergy;
    private String homeLoadTotalEnergyStr;
    /**
     * epmType is a String stored as passed.
     */
    private String epmType;
    public String getEpmType() {
        return epmType;
    }
    public void setEpmType(String epmType) {
        this.epmType = epmType;
    }
    /**
     * These two Str fields pair with the boxed batteryChargingCurrent and batteryDischargeLimiting
     * declared further down. Neither side updates the other.
     */
    private String batteryChargingCurrentStr;
    private String batteryDischargeLimitingStr;
    /**
     * inverterMeterModel is a boxed Integer; null means it was never set.
     */
    private Integer inverterMeterModel;
    /**
     * temp is a boxed Double and tempName is a separate String. The two are set independently.
     */
    private Double temp;   //空气传感器温度

    /**
     * gridPurchasedTotalEnergyStr pairs with the Float gridPurchasedTotalEnergy declared below.
     */
    private String gridPurchasedTotalEnergyStr;

    /**
     * fullHourStr and the primitive fullHour are unlinked. The String stays null until set, while
     * the float reads 0.0f.
     */
    private String fullHourStr;
    public String getFullHourStr() {
        return fullHourStr;
    }
    public void setFullHourStr(String fullHourStr) {
        this.fullHourStr = fullHourStr;
    }
    /**
     * fullHour is a primitive float, so it holds about seven significant digits. Passing 0.1f in
     * and widening the result to double gives 0.10000000149011612 rather than 0.1.
     */
    private float  fullHour;
    public float getFullHour() {
        return fullHour;
    }
    public void setFullHour(float fullHour) {
        this.fullHour = fullHour;
    }
    /**
     * The grid energy values are boxed Float, so they can be null and carry float precision. For
     * example, 16777217f is already rounded to 16777216 when stored, since float cannot hold every
     * integer above 2^24.
     */
    private Float gridSellTotalEnergy;
    private Float gridPurchasedTodayEnergy;
    private String gridPurchasedTodayEnergyStr;
    private Float gridSellTodayEnergy;
    private Float gridPurchasedMonthEnergy;
    private String gridPurchasedMonthEnergyStr;
    private Float gridSellMonthEnergy;
    private String gridSellMonthEnergyStr;
    private Float gridPurchasedYearEnergy;
    private String gridPurchasedYearEnergyStr;
    private Float gridSellYearEnergy;
    /**
     * psumCal is a boxed Float and psumStr a separate String. Nothing here calculates psumCal from
     * other fields.
     */
    private Float psumCal;
    private String psumStr;
    private Float gridPurchasedTotalEnergy;
    private String gridSellTotalEnergyStr;
    /**
     * familyLoadPowerStr pairs with the boxed familyLoadPower below. They are set independently.
     */
    private String familyLoadPowerStr;

    private Double familyLoadPower; //家庭负荷

    /**
     * shelfBeginTime and shelfEndTime are boxed Long and may be null. No check ensures that the
     * begin value is not after the end value.
     */
    private Long shelfBeginTime;
    private Long shelfEndTime;
    public Long getShelfBeginTime() {
        return shelfBeginTime;
    }

    public void setShelfBeginTime(Long shelfBeginTime) {
        this.shelfBeginTime = shelfBeginTime;
    }

    public Long getShelfEndTime() {
        return shelfEndTime;
    }

    public void setShelfEndTime(Long shelfEndTime) {
        this.shelfEndTime = shelfEndTime;
    }

    /**
     * getTemp returns the boxed value as stored, so callers must handle null before doing
     * arithmetic.
     */
    public Double getTemp() {
        return temp;
    }


    public void setTemp(Double temp) {
        this.temp = temp;
    }


    /**
     * tempName is returned as stored, with no link to temp.
     */
    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }


    /**
     * gridSwitch is returned as the raw String that was set.
     */
    public String getGridSwitch() {
        return gridSwitch;
    }

    public void setGridSwitch(String gridSwitch) {
        this.gridSwitch = gridSwitch;
    }

    public String getSynchronizationType() {
        return synchronizationType;
    }

    public void setSynchronizationType(String synchronizationType) {
        this.synchronizationType = synchronizationType;
    }

    /**
     * Returns null when inverterMeterModel was never set, so unboxing into int needs a null check
     * first.
     */
    public Integer getInverterMeterModel() {
        return inverterMeterModel;
    }

    public void setInverterMeterModel(Integer inverterMeterModel) {
        this.inverterMeterModel = inverterMeterModel;
    }


    /**
     * The pLimitSet accessors store and return the boxed value with no clamping.
     */
    public Double getpLimitSet() {
        return pLimitSet;
    }

    public void setpLimitSet(Double pLimitSet) {
        this.pLimitSet = pLimitSet;
    }

    //功率因数限制设置
    public Double getpFactorLimitSet() {
        return pFactorLimitSet;
    }

    public void setpFactorLimitSet(Double pFactorLimitSet) {
        this.pFactorLimitSet = pFactorLimitSet;
    }
    //功率无功限制设置
    public Double getpReactiveLimitSet() {
        return pReactiveLimitSet;
    }

    public void setpReactiveLimitSet(Double pReactiveLimitSet) {
        this.pReactiveLimitSet = pReactiveLimitSet;
    }

    //Insulation Resistance 绝缘电阻
    public Double getInsulationResistance() {
        return insulationResistance;
    }

    public void setInsulationResistance(Double insulationResistance) {
        this.insulationResistance = insulationResistance;
    }

    //电池
    private String ammeterId; //电表id

    public String getAmmeterId() {
        return ammeterId;
    }

    public void setAmmeterId(String ammeterId) {
        this.ammeterId = ammeterId;
    }

    //储能电池电流返回类型
    private String bstteryCurrentStr;

    public String getBstteryCurrentStr() {
        return bstteryCurrentStr;
    }

    public void setBstteryCurrentStr(String bstteryCurrentStr) {
        this.bstteryCurrentStr = bstteryCurrentStr;
    }

    //电池电压
    private Double batteryVoltage;
    /**
     * batteryVoltageStr and the boxed batteryVoltage are set independently. The
     * storageBatteryVoltage pair below is also separate, so the class can hold two different
     * battery voltages at once.
     */
    private String batteryVoltageStr;
    public String getBatteryVoltageStr() {
        return batteryVoltageStr;
    }

    public void setBatteryVoltageStr(String batteryVoltageStr) {
        this.batteryVoltageStr = batteryVoltageStr;
    }

    public Double getBatteryVoltage() {
        return batteryVoltage;
    }

    public void setBatteryVoltage(Double batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    //电池电流
    private Double bstteryCurrent;

    public Double getBstteryCurrent() {
        return bstteryCurrent;
    }

    public void setBstteryCurrent(Double bstteryCurrent) {
        this.bstteryCurrent = bstteryCurrent;
    }

    //电池充电电流限制
    private Double batteryChargingCurrent;

    public Double getBatteryChargingCurrent() {
        return batteryChargingCurrent;
    }

    public void setBatteryChargingCurrent(Double batteryChargingCurrent) {
        this.batteryChargingCurrent = batteryChargingCurrent;
    }

    /**
     * batteryDischargeLimiting pairs with batteryDischargeLimitingStr, declared earlier; neither
     * side updates the other.
     */
    private Double batteryDischargeLimiting;

    public Double getBatteryDischargeLimiting() {
        return batteryDischargeLimiting;
    }

    public void setBatteryDischargeLimiting(Double batteryDischargeLimiting) {
        this.batteryDischargeLimiting = batteryDischargeLimiting;
    }

    //电池SOC充电限制设置
    private Double socChargingSet;

    public Double getSocChargingSet() {
        return socChargingSet;
    }

    public void setSocChargingSet(Double socChargingSet) {
        this.socChargingSet = socChargingSet;
    }

    //电池失败信息1
    private String batteryFailureInformation01;

    public String getBatteryFailureInformation01() {
        return batteryFailureInformation01;
    }

    public void setBatteryFailureInformation01(String batteryFailureInformation01) {
        this.batteryFailureInformation01 = batteryFailureInformation01;
    }

    //电池失败信息02
    private String batteryFailureInformation02;

    public String getBatteryFailureInformation02() {
        return batteryFailureInformation02;
    }

    public void setBatteryFailureInformation02(String batteryFailureInformation02) {
        this.batteryFailureInformation02 = batteryFailureInformation02;
    }

    //电池当天的充电电量
    private Double batteryTodayChargeEnergy;

    public Double getBatteryTodayChargeEnergy() {
        return batteryTodayChargeEnergy;
    }

    public void setBatteryTodayChargeEnergy(Double batteryTodayChargeEnergy) {
        this.batteryTodayChargeEnergy = batteryTodayChargeEnergy;
    }

    //电池当月的充电电量
    private Double batteryMonthChargeEnergy;

    public Double getBatteryMonthChargeEnergy() {
        return batteryMonthChargeEnergy;
    }

    public void setBatteryMonthChargeEnergy(Double batteryMonthChargeEnergy) {
        this.batteryMonthChargeEnergy = batteryMonthChargeEnergy;
    }

    //电池当年的充电电量
    private Double batteryYearChargeEnergy;

    public Double getBatteryYearChargeEnergy() {
        return batteryYearChargeEnergy;
    }

    public void setBatteryYearChargeEnergy(Double batteryYearChargeEnergy) {
        this.batteryYearChargeEnergy = batteryYearChargeEnergy;
    }

    //电池总的充电电量
    private Double batteryTotalChargeEnergy;

    public Double getBatteryTotalChargeEnergy() {
        return batteryTotalChargeEnergy;
    }

    public void setBatteryTotalChargeEnergy(Double batteryTotalChargeEnergy) {
        this.batteryTotalChargeEnergy = batteryTotalChargeEnergy;
    }

    /**
     * The four charge-energy Str fields start as null and are filled only through their own
     * setters, never from the numbers above.
     */
    private String batteryTodayChargeEnergyStr;
    private String batteryMonthChargeEnergyStr;
    private String batteryYearChargeEnergyStr;
    private String batteryTotalChargeEnergyStr;

    public String getBatteryTodayChargeEnergyStr() {
        return batteryTodayChargeEnergyStr;
    }

    public void setBatteryTodayChargeEnergyStr(String batteryTodayChargeEnergyStr) {
        this.batteryTodayChargeEnergyStr = batteryTodayChargeEnergyStr;
    }

    public String getBatteryMonthChargeEnergyStr() {
        return batteryMonthChargeEnergyStr;
    }

    public void setBatteryMonthChargeEnergyStr(String batteryMonthChargeEnergyStr) {
        this.batteryMonthChargeEnergyStr = batteryMonthChargeEnergyStr;
    }

    public String getBatteryYearChargeEnergyStr() {
        return batteryYearChargeEnergyStr;
    }

    public void setBatteryYearChargeEnergyStr(String batteryYearChargeEnergyStr) {
        this.batteryYearChargeEnergyStr = batteryYearChargeEnergyStr;
    }

    public String getBatteryTotalChargeEnergyStr() {
        return batteryTotalChargeEnergyStr;
    }

    public void setBatteryTotalChargeEnergyStr(String batteryTotalChargeEnergyStr) {
        this.batteryTotalChargeEnergyStr = batteryTotalChargeEnergyStr;
    }

    //电池当天放电电量
    private Double batteryTodayDischargeEnergy;

    public Double getBatteryTodayDischargeEnergy() {
        return batteryTodayDischargeEnergy;
    }

    public void setBatteryTodayDischargeEnergy(Double batteryTodayDischargeEnergy) {
        this.batteryTodayDischargeEnergy = batteryTodayDischargeEnergy;
    }

    //电池当月放电电量
    private Double batteryMonthDischargeEnergy;

    public Double getBatteryMonthDischargeEnergy() {
        return batteryMonthDischargeEnergy;
    }

    public void setBatteryMonthDischargeEnergy(Double batteryMonthDischargeEnergy) {
        this.batteryMonthDischargeEnergy = batteryMonthDischargeEnergy;
    }

    //电池当年放电电量
    private Double batteryYearDischargeEnergy;

    public Double getBatteryYearDischargeEnergy() {
        return batteryYearDischargeEnergy;
    }

    public void setBatteryYearDischargeEnergy(Double batteryYearDischargeEnergy) {
        this.batteryYearDischargeEnergy = batteryYearDischargeEnergy;
    }

    //电池总的放电电量
    private Double batteryTotalDischargeEnergy;

    public Double getBatteryTotalDischargeEnergy() {
        return batteryTotalDischargeEnergy;
    }

    public void setBatteryTotalDischargeEnergy(Double batteryTotalDischargeEnergy) {
        this.batteryTotalDischargeEnergy = batteryTotalDischargeEnergy;
    }

    /**
     * The discharge Str companions stay null unless set directly.
     */
    private String batteryTodayDischargeEnergyStr;
    private String batteryMonthDischargeEnergyStr;
    private String batteryYearDischargeEnergyStr;
    private String batteryTotalDischargeEnergyStr;

    public String getBatteryTodayDischargeEnergyStr() {
        return batteryTodayDischargeEnergyStr;
    }

    public void setBatteryTodayDischargeEnergyStr(String batteryTodayDischargeEnergyStr) {
        this.batteryTodayDischargeEnergyStr = batteryTodayDischargeEnergyStr;
    }

    public String getBatteryMonthDischargeEnergyStr() {
        return batteryMonthDischargeEnergyStr;
    }

    public void setBatteryMonthDischargeEnergyStr(String batteryMonthDischargeEnergyStr) {
        this.batteryMonthDischargeEnergyStr = batteryMonthDischargeEnergyStr;
    }

    public String getBatteryYearDischargeEnergyStr() {
        return batteryYearDischargeEnergyStr;
    }

    public void setBatteryYearDischargeEnergyStr(String batteryYearDischargeEnergyStr) {
        this.batteryYearDischargeEnergyStr = batteryYearDischargeEnergyStr;
    }

    public String getBatteryTotalDischargeEnergyStr() {
        return batteryTotalDischargeEnergyStr;
    }

    public void setBatteryTotalDischargeEnergyStr(String batteryTotalDischargeEnergyStr) {
        this.batteryTotalDischargeEnergyStr = batteryTotalDischargeEnergyStr;
    }

    //电池的SOC
    private Double batteryCapacitySoc;

    public Double getBatteryCapacitySoc() {
        return batteryCapacitySoc;
    }

    public void setBatteryCapacitySoc(Double batteryCapacitySoc) {
        this.batteryCapacitySoc = batteryCapacitySoc;
    }

    //电池的SOH
    private Double batteryHealthSoh;


    public Double getBatteryHealthSoh() {
        return batteryHealthSoh;
    }

    public void setBatteryHealthSoh(Double batteryHealthSoh) {
        this.batteryHealthSoh = batteryHealthSoh;
    }

    //bms总功率
    private String batteryPowerBmsStr;

    public String getBatteryPowerBmsStr() {
        return batteryPowerBmsStr;
    }

    public void setBatteryPowerBmsStr(String batteryPowerBmsStr) {
        this.batteryPowerBmsStr = batteryPowerBmsStr;
    }

    //电池功率
    private Double batteryPower;

    public Double getBatteryPower() {
        return batteryPower;
    }

    public void setBatteryPower(Double batteryPower) {
        this.batteryPower = batteryPower;
    }

    /**
     * storageBatteryCurrent is boxed and independent of bstteryCurrent.
     */
    private Double storageBatteryCurrent;//电池电流

    public Double getStorageBatteryCurrent() {
        return storageBatteryCurrent;
    }

    public void setStorageBatteryCurrent(Double storageBatteryCurrent) {
        this.storageBatteryCurrent = storageBatteryCurrent;
    }

    /**
     * storageBatteryVoltage is boxed and independent of batteryVoltage.
     */
    private Double storageBatteryVoltage;//电池电压

    public Double getStorageBatteryVoltage() {
        return storageBatteryVoltage;
    }

    public void setStorageBatteryVoltage(Double storageBatteryVoltage) {
        this.storageBatteryVoltage = storageBatteryVoltage;
    }

    /**
     * stationType may be null; callers that switch on it need a null check first.
     */
    public Integer getStationType() {
        return stationType;
    }

    public void setStationType(Integer stationType) {
        this.stationType = stationType;
    }
    /**
     * getPacPec returns null until set, unlike getPac, which returns 0.0.
     */
    public Double getPacPec() {
        return pacPec;
    }
    public void setPacPec(Double pacPec) {
        this.pacPec = pacPec;
    }
//电池相关的

    public String getBatteryChargingCurrentStr() {
        return batteryChargingCurrentStr;
    }

    public void setBatteryChargingCurrentStr(String batteryChargingCurrentStr) {
        this.batteryChargingCurrentStr = batteryChargingCurrentStr;
    }

    public String getBatteryDischargeLimitingStr() {
        return batteryDischargeLimitingStr;
    }

    public void setBatteryDischargeLimitingStr(String batteryDischargeLimitingStr) {
        this.batteryDischargeLimitingStr = batteryDischargeLimitingStr;
    }

    public Double getFamilyLoadPower() {
        return familyLoadPower;
    }

    public void setFamilyLoadPower(Double familyLoadPower) {
        this.familyLoadPower = familyLoadPower;
    }

    public String getCurrentState() {
        return currentState;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    /**
     * The grid getters return boxed Float, so a caller doing float f =
     * getGridPurchasedTotalEnergy() on a fresh instance gets NullPointerException.
     */
    public Float getGridPurchasedTotalEnergy() {
        return gridPurchasedTotalEnergy;
    }

    public void setGridPurchasedTotalEnergy(Float gridPurchasedTotalEnergy) {
        this.gridPurchasedTotalEnergy = gridPurchasedTotalEnergy;
    }

    public String getGridPurchasedTotalEnergyStr() {
        return gridPurchasedTotalEnergyStr;
    }

    public void setGridPurchasedTotalEnergyStr(String gridPurchasedTotalEnergyStr) {
        this.gridPurchasedTotalEnergyStr = gridPurchasedTotalEnergyStr;
    }

    public Float getGridSellTotalEnergy() {
        return gridSellTotalEnergy;
    }

    public void setGridSellTotalEnergy(Float gridSellTotalEnergy) {
        this.gridSellTotalEnergy = gridSellTotalEnergy;
    }

    public String getGridSellTotalEnergyStr() {
        return gridSellTotalEnergyStr;
    }

    public void setGridSellTotalEnergyStr(String gridSellTotalEnergyStr) {
        this.gridSellTotalEnergyStr = gridSellTotalEnergyStr;
    }

    /**
     * Today, month and year purchased and sold totals are separate fields. Nothing checks that
     * today is at most month, or that month is at most year.
     */
    public Float  getGridPurchasedTodayEnergy() {
        return gridPurchasedTodayEnergy;
    }

    public void setGridPurchasedTodayEnergy(Float gridPurchasedTodayEnergy) {
        this.gridPurchasedTodayEnergy = gridPurchasedTodayEnergy;
    }

    public String getGridPurchasedTodayEnergyStr() {
        return gridPurchasedTodayEnergyStr;
    }

    public void setGridPurchasedTodayEnergyStr(String gridPurchasedTodayEnergyStr) {
        this.gridPurchasedTodayEnergyStr = gridPurchasedTodayEnergyStr;
    }

    public Float getGridSellTodayEnergy() {
        return gridSellTodayEnergy;
    }

    public void setGridSellTodayEnergy(Float gridSellTodayEnergy) {
        this.gridSellTodayEnergy = gridSellTodayEnergy;
    }

    public String getGridSellTodayEnergyStr() {
        return gridSellTodayEnergyStr;
    }

    public void setGridSellTodayEnergyStr(String gridSellTodayEnergyStr) {
        this.gridSellTodayEnergyStr = gridSellTodayEnergyStr;
    }

    public Float getGridPurchasedMonthEnergy() {
        return gridPurchasedMonthEnergy;
    }

    public void setGridPurchasedMonthEnergy(Float gridPurchasedMonthEnergy) {
        this.gridPurchasedMonthEnergy = gridPurchasedMonthEnergy;
    }

    public String getGridPurchasedMonthEnergyStr() {
        return gridPurchasedMonthEnergyStr;
    }

    public void setGridPurchasedMonthEnergyStr(String gridPurchasedMonthEnergyStr) {
        this.gridPurchasedMonthEnergyStr = gridPurchasedMonthEnergyStr;
    }

    public Float getGridSellMonthEnergy() {
        return gridSellMonthEnergy;
    }

    public void setGridSellMonthEnergy(Float gridSellMonthEnergy) {
        this.gridSellMonthEnergy = gridSellMonthEnergy;
    }

    public String getGridSellMonthEnergyStr() {
        return gridSellMonthEnergyStr;
    }

    public void setGridSellMonthEnergyStr(String gridSellMonthEnergyStr) {
        this.gridSellMonthEnergyStr = gridSellMonthEnergyStr;
    }

    public Float getGridPurchasedYearEnergy() {
        return gridPurchasedYearEnergy;
    }

    public void setGridPurchasedYearEnergy(Float gridPurchasedYearEnergy) {
        this.gridPurchasedYearEnergy = gridPurchasedYearEnergy;
    }

    public String getGridPurchasedYearEnergyStr() {
        return gridPurchasedYearEnergyStr;
    }

    public void setGridPurchasedYearEnergyStr(String gridPurchasedYearEnergyStr) {
        this.gridPurchasedYearEnergyStr = gridPurchasedYearEnergyStr;
    }

    public Float getGridSellYearEnergy() {
        return gridSellYearEnergy;
    }

    public void setGridSellYearEnergy(Float gridSellYearEnergy) {
        this.gridSellYearEnergy = gridSellYearEnergy;
    }

    public String getGridSellYearEnergyStr() {
        return gridSellYearEnergyStr;
    }

    public void setGridSellYearEnergyStr(String gridSellYearEnergyStr) {
        this.gridSellYearEnergyStr = gridSellYearEnergyStr;
    }

    /**
     * psumCal is only stored here and never computed from other readings.
     */
    public Float getPsumCal() {
        return psumCal;
    }

    public void setPsumCal(Float psumCal) {
        this.psumCal = psumCal;
    }

    public String getPsumStr() {
        return psumStr;
    }

    public void setPsumStr(String psumStr) {
        this.psumStr = psumStr;
    }

    // 储能电池功率返回类型
    private String batteryPowerStr;

    public String getBatteryPowerStr() {
        return batteryPowerStr;
    }

    public void setBatteryPowerStr(String batteryPowerStr) {
        this.batteryPowerStr = batteryPowerStr;
    }

    // 储能电池电流返回类型
    private String storageBatteryCurrentStr;

    public String getStorageBatteryCurrentStr() {
        return storageBatteryCurrentStr;
    }

    public void setStorageBatteryCurrentStr(String storageBatteryCurrentStr) {
        this.storageBatteryCurrentStr = storageBatteryCurrentStr;
    }

    //储能电池电压返回类型
    private String storageBatteryVoltageStr;

    public String getStorageBatteryVoltageStr() {
        return storageBatteryVoltageStr;
    }

    public void setStorageBatteryVoltageStr(String storageBatteryVoltageStr) {
        this.storageBatteryVoltageStr = storageBatteryVoltageStr;
    }

    /**
     * These home-load getters return primitive double, so an unset value arrives as 0.0 rather
     * than null.
     */
    public double getHomeLoadTodayEnergy() {
        return homeLoadTodayEnergy;
    }
    public void setHomeLoadTodayEnergy(double homeLoadTodayEnergy) {
        this.homeLoadTodayEnergy = homeLoadTodayEnergy;
    }
    public double getHomeLoadTotalEnergy() {
        return homeLoadTotalEnergy;
    }
    public void setHomeLoadTotalEnergy(double homeLoadTotalEnergy) {
        this.homeLoadTotalEnergy = homeLoadTotalEnergy;
    }

    public String getFamilyLoadPowerStr() {
        return familyLoadPowerStr;
    }

    public void setFamilyLoadPowerStr(String familyLoadPowerStr) {
        this.familyLoadPowerStr = familyLoadPowerStr;
    }

    public String getHomeLoadTodayEnergyStr() {
        return homeLoadTodayEnergyStr;
    }

    public void setHomeLoadTodayEnergyStr(String homeLoadTodayEnergyStr) {
        this.homeLoadTodayEnergyStr = homeLoadTodayEnergyStr;
    }

    public String getHomeLoadTotalEnergyStr() {
        return homeLoadTotalEnergyStr;
    }

    public void setHomeLoadTotalEnergyStr(String homeLoadTotalEnergyStr) {
        this.homeLoadTotalEnergyStr = homeLoadTotalEnergyStr;
    }

    /**
     * The getter and setter reference batteryPowerBms, which is declared below them; Java allows a
     * field to be used before its declaration inside methods.
     */
    public double getBatteryPowerBms() {
        return batteryPowerBms;
    }

    public void setBatteryPowerBms(double batteryPowerBms) {
        this.batteryPowerBms = batteryPowerBms;
    }

    /**
     * batteryPowerBms is primitive and reads 0.0 until setBatteryPowerBms is called.
     */
    private double batteryPowerBms;

    /**
     * timeZone is returned boxed and may be null.
     */
    public Integer getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(Integer timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * daylight is returned boxed and may be null.
     */
    public Integer getDaylight() {
        return daylight;
    }

    public void setDaylight(Integer daylight) {
        this.daylight = daylight;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    /**
     * installerId is stored as a String with no validation.
     */
    public String getInstallerId() {
        return installerId;
    }

    public void setInstallerId(String installerId) {
        this.installerId = installerId;
    }

    public String getNationalStandardstr() {
        return nationalStandardstr;
    }

    public void setNationalStandardstr(String nationalStandardstr) {
        this.nationalStandardstr = nationalStandardstr;
    }

    /**
     * The unit string is not applied to inverterTemperature anywhere in this class; both are
     * stored as given.
     */
    public String getInverterTemperatureUnit() {
        return inverterTemperatureUnit;
    }

    public void setInverterTemperatureUnit(String inverterTemperatureUnit) {
        this.inverterTemperatureUnit = inverterTemperatureUnit;
    }

    public String getCollectorId() {
        return collectorId;
    }

    public void setCollectorId(String collectorId) {
        this.collectorId = collectorId;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    /**
     * sn is returned as stored, possibly null, and is independent of sno and collectorsn.
     */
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

    /**
     * getState returns 0 on a fresh instance, since state is a primitive int.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    /**
     * getPac returns 0.0 when pac was never set, and pacStr is not consulted.
     */
    public double getPac() {
        return pac;
    }

    public void setPac(double pac) {
        this.pac = pac;
    }

    /**
     * eMonth and the other period totals return primitive 0.0 when unset, and their Str values are
     * separate.
     */
    public double geteMonth() {
        return eMonth;
    }

    public void seteMonth(double eMonth) {
        this.eMonth = eMonth;
    }

    public double geteToday() {
        return eToday;
    }

    public void seteToday(double eToday) {
        this.eToday = eToday;
    }

    public String geteTodayStr() {
        return eTodayStr;
    }

    public void seteTodayStr(String eTodayStr) {
        this.eTodayStr = eTodayStr;
    }

    public double geteTotal() {
        return eTotal;
    }

    public void seteTotal(double eTotal) {
        this.eTotal = eTotal;
    }

    public String geteTotalStr() {
        return eTotalStr;
    }

    public void seteTotalStr(String eTotalStr) {
        this.eTotalStr = eTotalStr;
    }

    /**
     * eYear has no check against eMonth or eTotal, so eYear greater than eTotal is stored as
     * given.
     */
    public double geteYear() {
        return eYear;
    }

    public void seteYear(double eYear) {
        this.eYear = eYear;
    }

    /**
     * The channel 1 accessors store and return raw doubles. NaN, infinity or negative values pass
     * through unchanged.
     */
    public double getuPv1() {
        return uPv1;
    }

    public void setuPv1(double uPv1) {
        this.uPv1 = uPv1;
    }

    public double getiPv1() {
        return iPv1;
    }

    public void setiPv1(double iPv1) {
        this.iPv1 = iPv1;
    }

    /**
     * The uAc and iAc getters return boxed Double and may hand back null.
     */
    public Double getuAc1() {
        return uAc1;
    }

    public void setuAc1(Double uAc1) {
        this.uAc1 = uAc1;
    }

    public Double getuAc2() {
        return uAc2;
    }

    public void setuAc2(Double uAc2) {
        this.uAc2 = uAc2;
    }

    public Double getuAc3() {
        return uAc3;
    }

    public void setuAc3(Double uAc3) {
        this.uAc3 = uAc3;
    }

    public Double getiAc1() {
        return iAc1;
    }

    public void setiAc1(Double iAc1) {
        this.iAc1 = iAc1;
    }

    public Double getiAc2() {
        return iAc2;
    }

    public void setiAc2(Double iAc2) {
        this.iAc2 = iAc2;
    }

    public Double getiAc3() {
        return iAc3;
    }

    public void setiAc3(Double iAc3) {
        this.iAc3 = iAc3;
    }

    /**
     * setModel stores the argument directly and leaves productModel untouched.
     */
    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model= model;
    }


    public String getNationalStandards() {
        return nationalStandards;
    }

    public void setNationalStandards(String nationalStandards) {
        this.nationalStandards = nationalStandards;
    }

    /**
     * getInverterTemperature may return null. No unit conversion happens here.
     */
    public Double getInverterTemperature() {
        return inverterTemperature;
    }

    public void setInverterTemperature(Double inverterTemperature) {
        this.inverterTemperature = inverterTemperature;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getCollectorName() {
        return collectorName;
    }

    public void setCollectorName(String collectorName) {
        this.collectorName = collectorName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * powerStr, pacStr and power are three separate text fields, each returned as stored.
     */
    public String getPowerStr() {
        return powerStr;
    }

    public void setPowerStr(String powerStr) {
        this.powerStr = powerStr;
    }

    public String getPacStr() {
        return pacStr;
    }

    public void setPacStr(String pacStr) {
        this.pacStr = pacStr;
    }

    public String geteMonthStr() {
        return eMonthStr;
    }

    public void seteMonthStr(String eMonthStr) {
        this.eMonthStr = eMonthStr;
    }

    public String geteYearStr() {
        return eYearStr;
    }

    public void seteYearStr(String eYearStr) {
        this.eYearStr = eYearStr;
    }

    /**
     * The uPv1Str to uPv6Str accessors return null until set, while the matching numbers read 0.0.
     */
    public String getuPv1Str() {
        return uPv1Str;
    }

    public void setuPv1Str(String uPv1Str) {
        this.uPv1Str = uPv1Str;
    }

    public double getuPv2() {
        return uPv2;
    }

    public void setuPv2(double uPv2) {
        this.uPv2 = uPv2;
    }

    public String getuPv2Str() {
        return uPv2Str;
    }

    public void setuPv2Str(String uPv2Str) {
        this.uPv2Str = uPv2Str;
    }

    public double getuPv3() {
        return uPv3;
    }

    public void setuPv3(double uPv3) {
        this.uPv3 = uPv3;
    }

    public String getuPv3Str() {
        return uPv3Str;
    }

    public void setuPv3Str(String uPv3Str) {
        this.uPv3Str = uPv3Str;
    }

    public double getuPv4() {
        return uPv4;
    }

    public void setuPv4(double uPv4) {
        this.uPv4 = uPv4;
    }

    public String getuPv4Str() {
        return uPv4Str;
    }

    public void setuPv4Str(String uPv4Str) {
        this.uPv4Str = uPv4Str;
    }

    public double getuPv5() {
        return uPv5;
    }

    public void setuPv5(double uPv5) {
        this.uPv5 = uPv5;
    }

    public String getuPv5Str() {
        return uPv5Str;
    }

    public void setuPv5Str(String uPv5Str) {
        this.uPv5Str = uPv5Str;
    }

    public double getuPv6() {
        return uPv6;
    }

    public void setuPv6(double uPv6) {
        this.uPv6 = uPv6;
    }

    public String getuPv6Str() {
        return uPv6Str;
    }

    public void setuPv6Str(String uPv6Str) {
        this.uPv6Str = uPv6Str;
    }

    /**
     * The iPv1Str to iPv6Str accessors behave the same way: null until set, and independent of
     * iPv1 to iPv6.
     */
    public String getiPv1Str() {
        return iPv1Str;
    }

    public void setiPv1Str(String iPv1Str) {
        this.iPv1Str = iPv1Str;
    }

    public double getiPv2() {
        return iPv2;
    }

    public void setiPv2(double iPv2) {
        this.iPv2 = iPv2;
    }

    public String getiPv2Str() {
        return iPv2Str;
    }

    public void setiPv2Str(String iPv2Str) {
        this.iPv2Str = iPv2Str;
    }

    public double getiPv3() {
        return iPv3;
    }

    public void setiPv3(double iPv3) {
        this.iPv3 = iPv3;
    }

    public String getiPv3Str() {
        return iPv3Str;
    }

    public void setiPv3Str(String iPv3Str) {
        this.iPv3Str = iPv3Str;
    }

    public double getiPv4() {
        return iPv4;
    }

    public void setiPv4(double iPv4) {
        this.iPv4 = iPv4;
    }

    public String getiPv4Str() {
        return iPv4Str;
    }

    public void setiPv4Str(String iPv4Str) {
        this.iPv4Str = iPv4Str;
    }

    public double getiPv5() {
        return iPv5;
    }

    public void setiPv5(double iPv5) {
        this.iPv5 = iPv5;
    }

    public String getiPv5Str() {
        return iPv5Str;
    }

    public void setiPv5Str(String iPv5Str) {
        this.iPv5Str = iPv5Str;
    }

    public double getiPv6() {
        return iPv6;
    }

    public void setiPv6(double iPv6) {
        this.iPv6 = iPv6;
    }

    public String getiPv6Str() {
        return iPv6Str;
    }

    public void setiPv6Str(String iPv6Str) {
        this.iPv6Str = iPv6Str;
    }

    /**
     * The uAc and iAc Str accessors are independent of their boxed numbers. Either side can be
     * null while the other holds a value.
     */
    public String getuAc1Str() {
        return uAc1Str;
    }

    public void setuAc1Str(String uAc1Str) {
        this.uAc1Str = uAc1Str;
    }

    public String getuAc2Str() {
        return uAc2Str;
    }

    public void setuAc2Str(String uAc2Str) {
        this.uAc2Str = uAc2Str;
    }

    public String getuAc3Str() {
        return uAc3Str;
    }

    public void setuAc3Str(String uAc3Str) {
        this.uAc3Str = uAc3Str;
    }

    public String getiAc1Str() {
        return iAc1Str;
    }

    public void setiAc1Str(String iAc1Str) {
        this.iAc1Str = iAc1Str;
    }

    public String getiAc2Str() {
        return iAc2Str;
    }

    public void setiAc2Str(String iAc2Str) {
        this.iAc2Str = iAc2Str;
    }

    public String getiAc3Str() {
        return iAc3Str;
    }

    public void setiAc3Str(String iAc3Str) {
        this.iAc3Str = iAc3Str;
    }

    //交流输出的类型信息
    public Integer getAcOutputType() {
        return acOutputType;
    }
    public void setAcOutputType(Integer acOutputType) {
        this.acOutputType = acOutputType;
    }

    //直流输入的类型
    public Integer getDcInputtype() {
        return dcInputtype;
    }

    public void setDcInputtype(Integer dcInputtype) {
        this.dcInputtype = dcInputtype;
    }

    /**
     * getFac returns null until setFac is called; facStr is unrelated.
     */
    public Double getFac() {
        return fac;
    }

    public void setFac(Double fac) {
        this.fac = fac;
    }

    public String getFacStr() {
        return facStr;
    }

    public void setFacStr(String facStr) {
        this.facStr = facStr;
    }

    /**
     * The pow1 to pow6 accessors return primitive 0.0 when unset, and their Str fields return
     * null.
     */
    public double getPow1() {
        return pow1;
    }

    public void setPow1(double pow1) {
        this.pow1 = pow1;
    }

    public String getPow1Str() {
        return pow1Str;
    }

    public void setPow1Str(String pow1Str) {
        this.pow1Str = pow1Str;
    }

    public double getPow2() {
        return pow2;
    }

    public void setPow2(double pow2) {
        this.pow2 = pow2;
    }

    public String getPow2Str() {
        return pow2Str;
    }

    public void setPow2Str(String pow2Str) {
        this.pow2Str = pow2Str;
    }

    public double getPow3() {
        return pow3;
    }

    public void setPow3(double pow3) {
        this.pow3 = pow3;
    }

    public String getPow3Str() {
        return pow3Str;
    }

    public void setPow3Str(String pow3Str) {
        this.pow3Str = pow3Str;
    }

    public double getPow4() {
        return pow4;
    }

    public void setPow4(double pow4) {
        this.pow4 = pow4;
    }

    public String getPow4Str() {
        return pow4Str;
    }

    public void setPow4Str(String pow4Str) {
        this.pow4Str = pow4Str;
    }

    public double getPow5() {
        return pow5;
    }

    public void setPow5(double pow5) {
        this.pow5 = pow5;
    }

    public String getPow5Str() {
        return pow5Str;
    }

    public void setPow5Str(String pow5Str) {
        this.pow5Str = pow5Str;
    }

    public double getPow6() {
        return pow6;
    }

    public void setPow6(double pow6) {
        this.pow6 = pow6;
    }

    public String getPow6Str() {
        return pow6Str;
    }

    public void setPow6Str(String pow6Str) {
        this.pow6Str = pow6Str;
    }


    /**
     * rs485ComAddr is kept as a String, so any text, including a non-numeric address, is stored.
     */
    public String getRs485ComAddr() {
        return rs485ComAddr;
    }

    public void setRs485ComAddr(String rs485ComAddr) {
        this.rs485ComAddr = rs485ComAddr;
    }

    /**
     * collectorsn is separate from collectorId and collectorName; all three are set on their own.
     */
    public String getCollectorsn() {
        return collectorsn;
    }

    public void setCollectorsn(String collectorsn) {
        this.collectorsn = collectorsn;
    }

    /**
     * getDataTimestamp may return null, so unboxing it into long needs a null check first.
     */
    public Long getDataTimestamp() {
        return dataTimestamp;
    }

    public void setDataTimestamp(Long dataTimestamp) {
        this.dataTimestamp = dataTimestamp;
    }

    /**
     * The uPv7 to uPv32 accessors repeat the channel 1 pattern: primitive getters return 0.0 when
     * unset, and the Str getters return null.
     */
    public double getuPv7() {
        return uPv7;
    }

    public void setuPv7(double uPv7) {
        this.uPv7 = uPv7;
    }

    public String getuPv7Str() {
        return uPv7Str;
    }

    public void setuPv7Str(String uPv7Str) {
        this.uPv7Str = uPv7Str;
    }

    public double getuPv8() {
        return uPv8;
    }

    public void setuPv8(double uPv8) {
        this.uPv8 = uPv8;
    }

    public String getuPv8Str() {
        return uPv8Str;
    }

    public void setuPv8Str(String uPv8Str) {
        this.uPv8Str = uPv8Str;
    }

    public double getuPv9() {
        return uPv9;
    }

    public void setuPv9(double uPv9) {
        this.uPv9 = uPv9;
    }

    public String getuPv9Str() {
        return uPv9Str;
    }

    public void setuPv9Str(String uPv9Str) {
        this.uPv9Str = uPv9Str;
    }

    public double getuPv10() {
        return uPv10;
    }

    public void setuPv10(double uPv10) {
        this.uPv10 = uPv10;
    }

    public String getuPv10Str() {
        return uPv10Str;
    }

    public void setuPv10Str(String uPv10Str) {
        this.uPv10Str = uPv10Str;
    }

    public double getuPv11() {
        return uPv11;
    }

    public void setuPv11(double uPv11) {
        this.uPv11 = uPv11;
    }

    public String getuPv11Str() {
        return uPv11Str;
    }

    public void setuPv11Str(String uPv11Str) {
        this.uPv11Str = uPv11Str;
    }

    public double getuPv12() {
        return uPv12;
    }

    public void setuPv12(double uPv12) {
        this.uPv12 = uPv12;
    }

    public String getuPv12Str() {
        return uPv12Str;
    }

    public void setuPv12Str(String uPv12Str) {
        this.uPv12Str = uPv12Str;
    }

    public double getuPv13() {
        return uPv13;
    }

    public void setuPv13(double uPv13) {
        this.uPv13 = uPv13;
    }

    public String getuPv13Str() {
        return uPv13Str;
    }

    public void setuPv13Str(String uPv13Str) {
        this.uPv13Str = uPv13Str;
    }

    public double getuPv14() {
        return uPv14;
    }

    public void setuPv14(double uPv14) {
        this.uPv14 = uPv14;
    }

    public String getuPv14Str() {
        return uPv14Str;
    }

    public void setuPv14Str(String uPv14Str) {
        this.uPv14Str = uPv14Str;
    }

    public double getuPv15() {
        return uPv15;
    }

    public void setuPv15(double uPv15) {
        this.uPv15 = uPv15;
    }

    public String getuPv15Str() {
        return uPv15Str;
    }

    public void setuPv15Str(String uPv15Str) {
        this.uPv15Str = uPv15Str;
    }

    public double getuPv16() {
        return uPv16;
    }

    public void setuPv16(double uPv16) {
        this.uPv16 = uPv16;
    }

    public String getuPv16Str() {
        return uPv16Str;
    }

    public void setuPv16Str(String uPv16Str) {
        this.uPv16Str = uPv16Str;
    }

    public double getuPv17() {
        return uPv17;
    }

    public void setuPv17(double uPv17) {
        this.uPv17 = uPv17;
    }

    public String getuPv17Str() {
        return uPv17Str;
    }

    public void setuPv17Str(String uPv17Str) {
        this.uPv17Str = uPv17Str;
    }

    public double getuPv18() {
        return uPv18;
    }

    public void setuPv18(double uPv18) {
        this.uPv18 = uPv18;
    }

    public String getuPv18Str() {
        return uPv18Str;
    }

    public void setuPv18Str(String uPv18Str) {
        this.uPv18Str = uPv18Str;
    }

    public double getuPv19() {
        return uPv19;
    }

    public void setuPv19(double uPv19) {
        this.uPv19 = uPv19;
    }

    public String getuPv19Str() {
        return uPv19Str;
    }

    public void setuPv19Str(String uPv19Str) {
        this.uPv19Str = uPv19Str;
    }

    public double getuPv20() {
        return uPv20;
    }

    public void setuPv20(double uPv20) {
        this.uPv20 = uPv20;
    }

    public String getuPv20Str() {
        return uPv20Str;
    }

    public void setuPv20Str(String uPv20Str) {
        this.uPv20Str = uPv20Str;
    }

    public double getuPv21() {
        return uPv21;
    }

    public void setuPv21(double uPv21) {
        this.uPv21 = uPv21;
    }

    public String getuPv21Str() {
        return uPv21Str;
    }

    public void setuPv21Str(String uPv21Str) {
        this.uPv21Str = uPv21Str;
    }

    public double getuPv22() {
        return uPv22;
    }

    public void setuPv22(double uPv22) {
        this.uPv22 = uPv22;
    }

    public String getuPv22Str() {
        return uPv22Str;
    }

    public void setuPv22Str(String uPv22Str) {
        this.uPv22Str = uPv22Str;
    }

    public double getuPv23() {
        return uPv23;
    }

    public void setuPv23(double uPv23) {
        this.uPv23 = uPv23;
    }

    public String getuPv23Str() {
        return uPv23Str;
    }

    public void setuPv23Str(String uPv23Str) {
        this.uPv23Str = uPv23Str;
    }

    public double getuPv24() {
        return uPv24;
    }

    public void setuPv24(double uPv24) {
        this.uPv24 = uPv24;
    }

    public String getuPv24Str() {
        return uPv24Str;
    }

    public void setuPv24Str(String uPv24Str) {
        this.uPv24Str = uPv24Str;
    }

    public double getuPv25() {
        return uPv25;
    }

    public void setuPv25(double uPv25) {
        this.uPv25 = uPv25;
    }

    public String getuPv25Str() {
        return uPv25Str;
    }

    public void setuPv25Str(String uPv25Str) {
        this.uPv25Str = uPv25Str;
    }

    public double getuPv26() {
        return uPv26;
    }

    public void setuPv26(double uPv26) {
        this.uPv26 = uPv26;
    }

    public String getuPv26Str() {
        return uPv26Str;
    }

    public void setuPv26Str(String uPv26Str) {
        this.uPv26Str = uPv26Str;
    }

    public double getuPv27() {
        return uPv27;
    }

    public void setuPv27(double uPv27) {
        this.uPv27 = uPv27;
    }

    public String getuPv27Str() {
        return uPv27Str;
    }

    public void setuPv27Str(String uPv27Str) {
        this.uPv27Str = uPv27Str;
    }

    public double getuPv28() {
        return uPv28;
    }

    public void setuPv28(double uPv28) {
        this.uPv28 = uPv28;
    }

    public String getuPv28Str() {
        return uPv28Str;
    }

    public void setuPv28Str(String uPv28Str) {
        this.uPv28Str = uPv28Str;
    }

    public double getuPv29() {
        return uPv29;
    }

    public void setuPv29(double uPv29) {
        this.uPv29 = uPv29;
    }

    public String getuPv29Str() {
        return uPv29Str;
    }

    public void setuPv29Str(String uPv29Str) {
        this.uPv29Str = uPv29Str;
    }

    public double getuPv30() {
        return uPv30;
    }

    public void setuPv30(double uPv30) {
        this.uPv30 = uPv30;
    }

    public String getuPv30Str() {
        return uPv30Str;
    }

    public void setuPv30Str(String uPv30Str) {
        this.uPv30Str = uPv30Str;
    }

    public double getuPv31() {
        return uPv31;
    }

    public void setuPv31(double uPv31) {
        this.uPv31 = uPv31;
    }

    public String getuPv31Str() {
        return uPv31Str;
    }

    public void setuPv31Str(String uPv31Str) {
        this.uPv31Str = uPv31Str;
    }

    public double getuPv32() {
        return uPv32;
    }

    public void setuPv32(double uPv32) {
        this.uPv32 = uPv32;
    }

    public String getuPv32Str() {
        return uPv32Str;
    }

    public void setuPv32Str(String uPv32Str) {
        this.uPv32Str = uPv32Str;
    }

    /**
     * The iPv7 to iPv32 accessors follow the same pattern, each pair touching only its own field.
     */
    public double getiPv7() {
        return iPv7;
    }

    public void setiPv7(double iPv7) {
        this.iPv7 = iPv7;
    }

    public String getiPv7Str() {
        return iPv7Str;
    }

    public void setiPv7Str(String iPv7Str) {
        this.iPv7Str = iPv7Str;
    }

    public double getiPv8() {
        return iPv8;
    }

    public void setiPv8(double iPv8) {
        this.iPv8 = iPv8;
    }

    public String getiPv8Str() {
        return iPv8Str;
    }

    public void setiPv8Str(String iPv8Str) {
        this.iPv8Str = iPv8Str;
    }

    public double getiPv9() {
        return iPv9;
    }

    public void setiPv9(double iPv9) {
        this.iPv9 = iPv9;
    }

    public String getiPv9Str() {
        return iPv9Str;
    }

    public void setiPv9Str(String iPv9Str) {
        this.iPv9Str = iPv9Str;
    }

    public double getiPv10() {
        return iPv10;
    }

    public void setiPv10(double iPv10) {
        this.iPv10 = iPv10;
    }

    public String getiPv10Str() {
        return iPv10Str;
    }

    public void setiPv10Str(String iPv10Str) {
        this.iPv10Str = iPv10Str;
    }

    public double getiPv11() {
        return iPv11;
    }

    public void setiPv11(double iPv11) {
        this.iPv11 = iPv11;
    }

    public String getiPv11Str() {
        return iPv11Str;
    }

    public void setiPv11Str(String iPv11Str) {
        this.iPv11Str = iPv11Str;
    }

    public double getiPv12() {
        return iPv12;
    }

    public void setiPv12(double iPv12) {
        this.iPv12 = iPv12;
    }

    public String getiPv12Str() {
        return iPv12Str;
    }

    public void setiPv12Str(String iPv12Str) {
        this.iPv12Str = iPv12Str;
    }

    public double getiPv13() {
        return iPv13;
    }

    public void setiPv13(double iPv13) {
        this.iPv13 = iPv13;
    }

    public String getiPv13Str() {
        return iPv13Str;
    }

    public void setiPv13Str(String iPv13Str) {
        this.iPv13Str = iPv13Str;
    }

    public double getiPv14() {
        return iPv14;
    }

    public void setiPv14(double iPv14) {
        this.iPv14 = iPv14;
    }

    public String getiPv14Str() {
        return iPv14Str;
    }

    public void setiPv14Str(String iPv14Str) {
        this.iPv14Str = iPv14Str;
    }

    public double getiPv15() {
        return iPv15;
    }

    public void setiPv15(double iPv15) {
        this.iPv15 = iPv15;
    }

    public String getiPv15Str() {
        return iPv15Str;
    }

    public void setiPv15Str(String iPv15Str) {
        this.iPv15Str = iPv15Str;
    }

    public double getiPv16() {
        return iPv16;
    }

    public void setiPv16(double iPv16) {
        this.iPv16 = iPv16;
    }

    public String getiPv16Str() {
        return iPv16Str;
    }

    public void setiPv16Str(String iPv16Str) {
        this.iPv16Str = iPv16Str;
    }

    public double getiPv17() {
        return iPv17;
    }

    public void setiPv17(double iPv17) {
        this.iPv17 = iPv17;
    }

    public String getiPv17Str() {
        return iPv17Str;
    }

    public void setiPv17Str(String iPv17Str) {
        this.iPv17Str = iPv17Str;
    }

    public double getiPv18() {
        return iPv18;
    }

    public void setiPv18(double iPv18) {
        this.iPv18 = iPv18;
    }

    public String getiPv18Str() {
        return iPv18Str;
    }

    public void setiPv18Str(String iPv18Str) {
        this.iPv18Str = iPv18Str;
    }

    public double getiPv19() {
        return iPv19;
    }

    public void setiPv19(double iPv19) {
        this.iPv19 = iPv19;
    }

    public String getiPv19Str() {
        return iPv19Str;
    }

    public void setiPv19Str(String iPv19Str) {
        this.iPv19Str = iPv19Str;
    }

    public double getiPv20() {
        return iPv20;
    }

    public void setiPv20(double iPv20) {
        this.iPv20 = iPv20;
    }

    public String getiPv20Str() {
        return iPv20Str;
    }

    public void setiPv20Str(String iPv20Str) {
        this.iPv20Str = iPv20Str;
    }

    public double getiPv21() {
        return iPv21;
    }

    public void setiPv21(double iPv21) {
        this.iPv21 = iPv21;
    }

    public String getiPv21Str() {
        return iPv21Str;
    }

    public void setiPv21Str(String iPv21Str) {
        this.iPv21Str = iPv21Str;
    }

    public double getiPv22() {
        return iPv22;
    }

    public void setiPv22(double iPv22) {
        this.iPv22 = iPv22;
    }

    public String getiPv22Str() {
        return iPv22Str;
    }

    public void setiPv22Str(String iPv22Str) {
        this.iPv22Str = iPv22Str;
    }

    public double getiPv23() {
        return iPv23;
    }

    public void setiPv23(double iPv23) {
        this.iPv23 = iPv23;
    }

    public String getiPv23Str() {
        return iPv23Str;
    }

    public void setiPv23Str(String iPv23Str) {
        this.iPv23Str = iPv23Str;
    }

    public double getiPv24() {
        return iPv24;
    }

    public void setiPv24(double iPv24) {
        this.iPv24 = iPv24;
    }

    public String getiPv24Str() {
        return iPv24Str;
    }

    public void setiPv24Str(String iPv24Str) {
        this.iPv24Str = iPv24Str;
    }

    public double getiPv25() {
        return iPv25;
    }

    public void setiPv25(double iPv25) {
        this.iPv25 = iPv25;
    }

    public String getiPv25Str() {
        return iPv25Str;
    }

    public void setiPv25Str(String iPv25Str) {
        this.iPv25Str = iPv25Str;
    }

    public double getiPv26() {
        return iPv26;
    }

    public void setiPv26(double iPv26) {
        this.iPv26 = iPv26;
    }

    public String getiPv26Str() {
        return iPv26Str;
    }

    public void setiPv26Str(String iPv26Str) {
        this.iPv26Str = iPv26Str;
    }

    public double getiPv27() {
        return iPv27;
    }

    public void setiPv27(double iPv27) {
        this.iPv27 = iPv27;
    }

    public String getiPv27Str() {
        return iPv27Str;
    }

    public void setiPv27Str(String iPv27Str) {
        this.iPv27Str = iPv27Str;
    }

    public double getiPv28() {
        return iPv28;
    }

    public void setiPv28(double iPv28) {
        this.iPv28 = iPv28;
    }

    public String getiPv28Str() {
        return iPv28Str;
    }

    public void setiPv28Str(String iPv28Str) {
        this.iPv28Str = iPv28Str;
    }

    public double getiPv29() {
        return iPv29;
    }

    public void setiPv29(double iPv29) {
        this.iPv29 = iPv29;
    }

    public String getiPv29Str() {
        return iPv29Str;
    }

    public void setiPv29Str(String iPv29Str) {
        this.iPv29Str = iPv29Str;
    }

    public double getiPv30() {
        return iPv30;
    }

    public void setiPv30(double iPv30) {
        this.iPv30 = iPv30;
    }

    public String getiPv30Str() {
        return iPv30Str;
    }

    public void setiPv30Str(String iPv30Str) {
        this.iPv30Str = iPv30Str;
    }

    public double getiPv31() {
        return iPv31;
    }

    public void setiPv31(double iPv31) {
        this.iPv31 = iPv31;
    }

    public String getiPv31Str() {
        return iPv31Str;
    }

    public void setiPv31Str(String iPv31Str) {
        this.iPv31Str = iPv31Str;
    }

    /**
     * iPv32 closes the DC current channels; there is no indexed getter, so channel number N must
     * be mapped to a named method by the caller.
     */
    public double getiPv32() {
        return iPv32;
    }

    public void setiPv32(double iPv32) {
        this.iPv32 = iPv32;
    }

    public String getiPv32Str() {
        return iPv32Str;
    }

    public void setiPv32Str(String iPv32Str) {
        this.iPv32Str = iPv32Str;
    }

    /**
     * The pow7 to pow32 accessors mirror pow1 to pow6: each number defaults to 0.0 and each Str to
     * null.
     */
    public double getPow7() {
        return pow7;
    }

    public void setPow7(double pow7) {
        this.pow7 = pow7;
    }

    public String getPow7Str() {
        return pow7Str;
    }

    public void setPow7Str(String pow7Str) {
        this.pow7Str = pow7Str;
    }

    public double getPow8() {
        return pow8;
    }

    public void setPow8(double pow8) {
        this.pow8 = pow8;
    }

    public String getPow8Str() {
        return pow8Str;
    }

    public void setPow8Str(String pow8Str) {
        this.pow8Str = pow8Str;
    }

    public double getPow9() {
        return pow9;
    }

    public void setPow9(double pow9) {
        this.pow9 = pow9;
    }

    public String getPow9Str() {
        return pow9Str;
    }

    public void setPow9Str(String pow9Str) {
        this.pow9Str = pow9Str;
    }

    public double getPow10() {
        return pow10;
    }

    public void setPow10(double pow10) {
        this.pow10 = pow10;
    }

    public String getPow10Str() {
        return pow10Str;
    }

    public void setPow10Str(String pow10Str) {
        this.pow10Str = pow10Str;
    }

    public double getPow11() {
        return pow11;
    }

    public void setPow11(double pow11) {
        this.pow11 = pow11;
    }

    public String getPow11Str() {
        return pow11Str;
    }

    public void setPow11Str(String pow11Str) {
        this.pow11Str = pow11Str;
    }

    public double getPow12() {
        return pow12;
    }

    public void setPow12(double pow12) {
        this.pow12 = pow12;
    }

    public String getPow12Str() {
        return pow12Str;
    }

    public void setPow12Str(String pow12Str) {
        this.pow12Str = pow12Str;
    }

    public double getPow13() {
        return pow13;
    }

    public void setPow13(double pow13) {
        this.pow13 = pow13;
    }

    public String getPow13Str() {
        return pow13Str;
    }

    public void setPow13Str(String pow13Str) {
        this.pow13Str = pow13Str;
    }

    public double getPow14() {
        return pow14;
    }

    public void setPow14(double pow14) {
        this.pow14 = pow14;
    }

    public String getPow14Str() {
        return pow14Str;
    }

    public void setPow14Str(String pow14Str) {
        this.pow14Str = pow14Str;
    }

    public double getPow15() {
        return pow15;
    }

    public void setPow15(double pow15) {
        this.pow15 = pow15;
    }

    public String getPow15Str() {
        return pow15Str;
    }

    public void setPow15Str(String pow15Str) {
        this.pow15Str = pow15Str;
    }

    public double getPow16() {
        return pow16;
    }

    public void setPow16(double pow16) {
        this.pow16 = pow16;
    }

    public String getPow16Str() {
        return pow16Str;
    }

    public void setPow16Str(String pow16Str) {
        this.pow16Str = pow16Str;
    }

    public double getPow17() {
        return pow17;
    }

    public void setPow17(double pow17) {
        this.pow17 = pow17;
    }

    public String getPow17Str() {
        return pow17Str;
    }

    public void setPow17Str(String pow17Str) {
        this.pow17Str = pow17Str;
    }

    public double getPow18() {
        return pow18;
    }

    public void setPow18(double pow18) {
        this.pow18 = pow18;
    }

    public String getPow18Str() {
        return pow18Str;
    }

    public void setPow18Str(String pow18Str) {
        this.pow18Str = pow18Str;
    }

    public double getPow19() {
        return pow19;
    }

    public void setPow19(double pow19) {
        this.pow19 = pow19;
    }

    public String getPow19Str() {
        return pow19Str;
    }

    public void setPow19Str(String pow19Str) {
        this.pow19Str = pow19Str;
    }

    public double getPow20() {
        return pow20;
    }

    public void setPow20(double pow20) {
        this.pow20 = pow20;
    }

    public String getPow20Str() {
        return pow20Str;
    }

    public void setPow20Str(String pow20Str) {
        this.pow20Str = pow20Str;
    }

    public double getPow21() {
        return pow21;
    }

    public void setPow21(double pow21) {
        this.pow21 = pow21;
    }

    public String getPow21Str() {
        return pow21Str;
    }

    public void setPow21Str(String pow21Str) {
        this.pow21Str = pow21Str;
    }

    public double getPow22() {
        return pow22;
    }

    public void setPow22(double pow22) {
        this.pow22 = pow22;
    }

    public String getPow22Str() {
        return pow22Str;
    }

    public void setPow22Str(String pow22Str) {
        this.pow22Str = pow22Str;
    }

    public double getPow23() {
        return pow23;
    }

    public void setPow23(double pow23) {
        this.pow23 = pow23;
    }

    public String getPow23Str() {
        return pow23Str;
    }

    public void setPow23Str(String pow23Str) {
        this.pow23Str = pow23Str;
    }

    public double getPow24() {
        return pow24;
    }

    public void setPow24(double pow24) {
        this.pow24 = pow24;
    }

    public String getPow24Str() {
        return pow24Str;
    }

    public void setPow24Str(String pow24Str) {
        this.pow24Str = pow24Str;
    }

    public double getPow25() {
        return pow25;
    }

    public void setPow25(double pow25) {
        this.pow25 = pow25;
    }

    public String getPow25Str() {
        return pow25Str;
    }

    public void setPow25Str(String pow25Str) {
        this.pow25Str = pow25Str;
    }

    public double getPow26() {
        return pow26;
    }

    public void setPow26(double pow26) {
        this.pow26 = pow26;
    }

    public String getPow26Str() {
        return pow26Str;
    }

    public void setPow26Str(String pow26Str) {
        this.pow26Str = pow26Str;
    }

    public double getPow27() {
        return pow27;
    }

    public void setPow27(double pow27) {
        this.pow27 = pow27;
    }

    public String getPow27Str() {
        return pow27Str;
    }

    public void setPow27Str(String pow27Str) {
        this.pow27Str = pow27Str;
    }

    public double getPow28() {
        return pow28;
    }

    public void setPow28(double pow28) {
        this.pow28 = pow28;
    }

    public String getPow28Str() {
        return pow28Str;
    }

    public void setPow28Str(String pow28Str) {
        this.pow28Str = pow28Str;
    }

    public double getPow29() {
        return pow29;
    }

    public void setPow29(double pow29) {
        this.pow29 = pow29;
    }

    public String getPow29Str() {
        return pow29Str;
    }

    public void setPow29Str(String pow29Str) {
        this.pow29Str = pow29Str;
    }

    public double getPow30() {
        return pow30;
    }

    public void setPow30(double pow30) {
        this.pow30 = pow30;
    }

    public String getPow30Str() {
        return pow30Str;
    }

    public void setPow30Str(String pow30Str) {
        this.pow30Str = pow30Str;
    }

    public double getPow31() {
        return pow31;
    }

    public void setPow31(double pow31) {
        this.pow31 = pow31;
    }

    public String getPow31Str() {
        return pow31Str;
    }

    public void setPow31Str(String pow31Str) {
        this.pow31Str = pow31Str;
    }

    /**
     * pow32 is the last power channel, and getPow32 returns 0.0 when it was never set.
     */
    public double getPow32() {
        return pow32;
    }

    public void setPow32(double pow32) {
        this.pow32 = pow32;
    }

    public String getPow32Str() {
        return pow32Str;
    }

    /**
     * setPow32Str stores the text as given and leaves pow32 unchanged, like every Str setter in
     * the class.
     */
    public void setPow32Str(String pow32Str) {
        this.pow32Str = pow32Str;
    }
}

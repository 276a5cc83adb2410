/*
 * Holds one snapshot of an inverter's live readings as a mutable bean with no logic of its own:
 * callers fill it through setters and read it back through getters. Most readings are stored
 * twice, once as a number and once as a separate String, and the two are never linked here, so
 * whoever fills the object must set both if both are to be read. The energy, PV and AC readings
 * each have two accessor pairs with different capitalisation, and both pairs read and write the
 * same single field. No method depends on another having been called first, and anything never set
 * keeps the Java default of 0, 0.0 or null.
 */
package com.belsatra.mvp.model;

/**
 * Has no constructor besides the implicit no-argument one, so an instance starts with every field
 * at its default and is completed entirely by setter calls. There is no equals, hashCode or
 * toString override, so two snapshots holding the same readings compare by identity.
 */
public class InverterRealTime {


    /**
     inverterId - a unique inverter id
     uPv1 uPv2 uPv3 uPv4 - PV voltage
     iPv1 iPv2 iPv3 iPv4 - PV current
     uPv1Str uPv2Str uPv3Str  uPv4Str - PV voltage string format
     iPv1Str iPv2Str iPv3Str  iPv4Str - PV current string format
     eToday -  Generation of today
     eMonth -  Monthly generation
     eYear - Yearly generation
     eTotal - Total generation
     uAc1 uAc2 uAc3 - three-phase grid voltage
     iAc1 iAc2 iAc3 - three-phase grid current
     pac  - AC output active power
     eTodayStr eMonthStr eYearStr eTotalStr - String format
     batteryHealthSoh - Battery health status
     batteryCapacitySoc - Battery charge
     batteryTotalChargeEnergy - Historical total battery charging quantity
     batteryTodayChargeEnergy - Battery charging capacity of today
     batteryTotalDischargeEnergy - Historical total battery discharge
     batteryTodayDischargeEnergy - Today's discharge capacity
     bypassAcVoltage - Bypass AC voltage
     bypassAcCurrent - Bypass AC current value
     bypassLoadPower - Bypass load power
     gridPurchasedTotalEnergy - Historical total electricity purchased from the power grid
     gridSellTotalEnergy - Historical total electricity sold to the power grid
     homeLoadTotalEnergy - Household load usage
     inverterTemperature - Inverter temperature
     fac - Grid frequency
     storageBatteryCurrent - Battery Current
     storageBatteryVoltage - Battery Voltage
     gridPurchasedTodayEnergy - The amount of electricity purchased from the power grid today
     gridSellTodayEnergy - The amount of electricity sold to the power grid today
     */



    private String inverterId;
    /**
     * Kept as free text with its own Str twin further down; both are plain references and either
     * may be null until set.
     */
    private String inverterSoftwareVersion;
    /**
     * The only reading held as an int, so its setter takes no fractional part: a caller holding
     * 1234.7 must convert it first, and a plain cast would store 1234. Its text form, pacStr, is a
     * separate String field.
     */
    private int pac;
    /**
     * Numeric readings that default to 0.0; since nothing here records whether a setter ran, an
     * unset reading and a real zero read back the same. No range check is made, so negative values
     * or NaN are stored as given.
     */
    private double  eToday,eMonth,eYear,eTotal,uPv1,iPv1,uPv2,iPv2,uPv3,iPv3,uPv4,iPv4,uAc1,iAc1,uAc2,iAc2,uAc3,iAc3,inverterTemperature,fac;
    /**
     * Text forms matching the numbers on the line above one for one, plus pacStr for the int
     * above. None is computed from its number, so after seteToday(12.5) alone, geteTodayStr()
     * still returns null or whatever was stored before.
     */
    private String pacStr,eTodayStr,eMonthStr,eYearStr,eTotalStr,uPv1Str,iPv1Str,uPv2Str,iPv2Str,uPv3Str,iPv3Str,uPv4Str,iPv4Str,uAc1Str,iAc1Str,uAc2Str,iAc2Str,uAc3Str,iAc3Str,inverterTemperatureStr,facStr;
    /**
     * Battery, bypass, grid-exchange and home-load readings, with the same 0.0 default and lack of
     * checks as the energy and PV fields. Each today counter and its total are independent fields,
     * so nothing here keeps a today value at or below its matching total.
     */
    private double batteryHealthSoh,batteryCapacitySoc,batteryTotalChargeEnergy,batteryTodayChargeEnergy,batteryTotalDischargeEnergy,batteryTodayDischargeEnergy,bypassAcVoltage,bypassAcCurrent,bypassLoadPower,gridPurchasedTotalEnergy,gridSellTotalEnergy,gridSellTodayEnergy,homeLoadTotalEnergy,storageBatteryCurrent,storageBatteryVoltage,gridPurchasedTodayEnergy;
    /**
     * Text twins of each battery, bypass, grid and home-load number on the line above, in the same
     * order and set independently of them.
     */
    private String batteryHealthSohStr,batteryCapacitySocStr,batteryTotalChargeEnergyStr,batteryTodayChargeEnergyStr,batteryTotalDischargeEnergyStr,batteryTodayDischargeEnergyStr,bypassAcVoltageStr,bypassAcCurrentStr,bypassLoadPowerStr,gridPurchasedTotalEnergyStr,gridSellTotalEnergyStr,gridSellTodayEnergyStr,homeLoadTotalEnergyStr,storageBatteryCurrentStr,storageBatteryVoltageStr,gridPurchasedTodayEnergyStr;
    /**
     * Both are text only: llcBusVoltageStr has no numeric field at all, and
     * inverterSoftwareVersionStr sits beside the String inverterSoftwareVersion, so the version is
     * held twice as text and the two may differ.
     */
    private String inverterSoftwareVersionStr,llcBusVoltageStr;


    /**
     * Returns the stored text as is; it is not derived from batteryHealthSoh, so it stays null
     * until setBatteryHealthSohStr is called, even if the number has been set.
     */
    public String getBatteryHealthSohStr() {
        return batteryHealthSohStr;
    }

    public void setBatteryHealthSohStr(String batteryHealthSohStr) {
        this.batteryHealthSohStr = batteryHealthSohStr;
    }

    public String getBatteryCapacitySocStr() {
        return batteryCapacitySocStr;
    }

    public void setBatteryCapacitySocStr(String batteryCapacitySocStr) {
        this.batteryCapacitySocStr = batteryCapacitySocStr;
    }

    public String getInverterSoftwareVersionStr() {
        return inverterSoftwareVersionStr;
    }

    public void setInverterSoftwareVersionStr(String inverterSoftwareVersionStr) {
        this.inverterSoftwareVersionStr = inverterSoftwareVersionStr;
    }


    /**
     * First of the lower-case-prefixed accessors (geteToday, getuPv1, getiAc1 and so on). Each
     * reads the same field as its upper-case-prefixed counterpart further down, such as getEToday,
     * so either spelling sees the latest write from either setter.
     */
    public double geteToday() {
        return eToday;
    }

    /**
     * Overwrites eToday for both spellings at once: after seteToday(4.0), getEToday() also returns
     * 4.0.
     */
    public void seteToday(double eToday) {
        this.eToday = eToday;
    }

    public double geteMonth() {
        return eMonth;
    }

    public void seteMonth(double eMonth) {
        this.eMonth = eMonth;
    }

    public double geteYear() {
        return eYear;
    }

    public void seteYear(double eYear) {
        this.eYear = eYear;
    }

    public double geteTotal() {
        return eTotal;
    }

    public void seteTotal(double eTotal) {
        this.eTotal = eTotal;
    }

    /**
     * PV channel accessors come in the order voltage then current for channels 1 to 4. Each
     * returns 0.0 if that channel was never set, which reads the same as a channel reporting zero.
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
     * Channel 2 accessors follow the same pattern as channel 1, with the same default and the same
     * lack of checks.
     */
    public double getuPv2() {
        return uPv2;
    }

    public void setuPv2(double uPv2) {
        this.uPv2 = uPv2;
    }

    public double getiPv2() {
        return iPv2;
    }

    public void setiPv2(double iPv2) {
        this.iPv2 = iPv2;
    }

    public double getuPv3() {
        return uPv3;
    }

    public void setuPv3(double uPv3) {
        this.uPv3 = uPv3;
    }

    public double getiPv3() {
        return iPv3;
    }

    public void setiPv3(double iPv3) {
        this.iPv3 = iPv3;
    }

    public double getuPv4() {
        return uPv4;
    }

    public void setuPv4(double uPv4) {
        this.uPv4 = uPv4;
    }

    public double getiPv4() {
        return iPv4;
    }

    public void setiPv4(double iPv4) {
        this.iPv4 = iPv4;
    }

    /**
     * Grid-side phase accessors follow the same voltage-then-current order for phases 1 to 3 and
     * share their fields with getUAc1 through setIAc3 below.
     */
    public double getuAc1() {
        return uAc1;
    }

    public void setuAc1(double uAc1) {
        this.uAc1 = uAc1;
    }

    public double getiAc1() {
        return iAc1;
    }

    public void setiAc1(double iAc1) {
        this.iAc1 = iAc1;
    }

    public double getuAc2() {
        return uAc2;
    }

    public void setuAc2(double uAc2) {
        this.uAc2 = uAc2;
    }

    public double getiAc2() {
        return iAc2;
    }

    public void setiAc2(double iAc2) {
        this.iAc2 = iAc2;
    }

    public double getuAc3() {
        return uAc3;
    }

    public void setuAc3(double uAc3) {
        this.uAc3 = uAc3;
    }

    public double getiAc3() {
        return iAc3;
    }

    public void setiAc3(double iAc3) {
        this.iAc3 = iAc3;
    }



    /**
     * Text accessors from here on only store and return the String they were given: no formatting,
     * rounding or unit is applied, and null is accepted.
     */
    public String getPacStr() {
        return pacStr;
    }

    public void setPacStr(String pacStr) {
        this.pacStr = pacStr;
    }

    public String geteTodayStr() {
        return eTodayStr;
    }

    public void seteTodayStr(String eTodayStr) {
        this.eTodayStr = eTodayStr;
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

    public String geteTotalStr() {
        return eTotalStr;
    }

    public void seteTotalStr(String eTotalStr) {
        this.eTotalStr = eTotalStr;
    }

    public String getuPv1Str() {
        return uPv1Str;
    }

    public void setuPv1Str(String uPv1Str) {
        this.uPv1Str = uPv1Str;
    }

    public String getiPv1Str() {
        return iPv1Str;
    }

    public void setiPv1Str(String iPv1Str) {
        this.iPv1Str = iPv1Str;
    }

    public String getuPv2Str() {
        return uPv2Str;
    }

    public void setuPv2Str(String uPv2Str) {
        this.uPv2Str = uPv2Str;
    }

    public String getiPv2Str() {
        return iPv2Str;
    }

    public void setiPv2Str(String iPv2Str) {
        this.iPv2Str = iPv2Str;
    }

    public String getuPv3Str() {
        return uPv3Str;
    }

    public void setuPv3Str(String uPv3Str) {
        this.uPv3Str = uPv3Str;
    }

    public String getiPv3Str() {
        return iPv3Str;
    }

    public void setiPv3Str(String iPv3Str) {
        this.iPv3Str = iPv3Str;
    }

    public String getuPv4Str() {
        return uPv4Str;
    }

    public void setuPv4Str(String uPv4Str) {
        this.uPv4Str = uPv4Str;
    }

    public String getiPv4Str() {
        return iPv4Str;
    }

    public void setiPv4Str(String iPv4Str) {
        this.iPv4Str = iPv4Str;
    }

    public String getuAc1Str() {
        return uAc1Str;
    }

    public void setuAc1Str(String uAc1Str) {
        this.uAc1Str = uAc1Str;
    }

    public String getiAc1Str() {
        return iAc1Str;
    }

    public void setiAc1Str(String iAc1Str) {
        this.iAc1Str = iAc1Str;
    }

    /**
     * Text twin of inverterTemperature; setting one leaves the other untouched.
     */
    public String getInverterTemperatureStr() {
        return inverterTemperatureStr;
    }

    public void setInverterTemperatureStr(String inverterTemperatureStr) {
        this.inverterTemperatureStr = inverterTemperatureStr;
    }

    public String getFacStr() {
        return facStr;
    }

    public void setFacStr(String facStr) {
        this.facStr = facStr;
    }


    public String getuAc2Str() {
        return uAc2Str;
    }

    public void setuAc2Str(String uAc2Str) {
        this.uAc2Str = uAc2Str;
    }

    public String getiAc2Str() {
        return iAc2Str;
    }

    public void setiAc2Str(String iAc2Str) {
        this.iAc2Str = iAc2Str;
    }

    public String getuAc3Str() {
        return uAc3Str;
    }

    public void setuAc3Str(String uAc3Str) {
        this.uAc3Str = uAc3Str;
    }

    public String getiAc3Str() {
        return iAc3Str;
    }

    public void setiAc3Str(String iAc3Str) {
        this.iAc3Str = iAc3Str;
    }

    public String getStorageBatteryVoltageStr() {
        return storageBatteryVoltageStr;
    }

    public void setStorageBatteryVoltageStr(String storageBatteryVoltageStr) {
        this.storageBatteryVoltageStr = storageBatteryVoltageStr;
    }

    public String getStorageBatteryCurrentStr() {
        return storageBatteryCurrentStr;
    }

    public void setStorageBatteryCurrentStr(String storageBatteryCurrentStr) {
        this.storageBatteryCurrentStr = storageBatteryCurrentStr;
    }

    /**
     * The only LLC bus reading kept, and only as text, so there is no numeric getter to fall back
     * on when this is null.
     */
    public String getLlcBusVoltageStr() {
        return llcBusVoltageStr;
    }

    public void setLlcBusVoltageStr(String llcBusVoltageStr) {
        this.llcBusVoltageStr = llcBusVoltageStr;
    }

    public String getBypassAcVoltageStr() {
        return bypassAcVoltageStr;
    }

    public void setBypassAcVoltageStr(String bypassAcVoltageStr) {
        this.bypassAcVoltageStr = bypassAcVoltageStr;
    }

    public String getBypassAcCurrentStr() {
        return bypassAcCurrentStr;
    }

    public void setBypassAcCurrentStr(String bypassAcCurrentStr) {
        this.bypassAcCurrentStr = bypassAcCurrentStr;
    }

    public String getBypassLoadPowerStr() {
        return bypassLoadPowerStr;
    }

    public void setBypassLoadPowerStr(String bypassLoadPowerStr) {
        this.bypassLoadPowerStr = bypassLoadPowerStr;
    }

    public String getBatteryTotalChargeEnergyStr() {
        return batteryTotalChargeEnergyStr;
    }

    public void setBatteryTotalChargeEnergyStr(String batteryTotalChargeEnergyStr) {
        this.batteryTotalChargeEnergyStr = batteryTotalChargeEnergyStr;
    }

    public String getBatteryTodayChargeEnergyStr() {
        return batteryTodayChargeEnergyStr;
    }

    public void setBatteryTodayChargeEnergyStr(String batteryTodayChargeEnergyStr) {
        this.batteryTodayChargeEnergyStr = batteryTodayChargeEnergyStr;
    }

    public String getBatteryTotalDischargeEnergyStr() {
        return batteryTotalDischargeEnergyStr;
    }

    public void setBatteryTotalDischargeEnergyStr(String batteryTotalDischargeEnergyStr) {
        this.batteryTotalDischargeEnergyStr = batteryTotalDischargeEnergyStr;
    }

    public String getBatteryTodayDischargeEnergyStr() {
        return batteryTodayDischargeEnergyStr;
    }

    public void setBatteryTodayDischargeEnergyStr(String batteryTodayDischargeEnergyStr) {
        this.batteryTodayDischargeEnergyStr = batteryTodayDischargeEnergyStr;
    }

    /**
     * Grid purchased and sold text twins follow; each is independent of its number and of the
     * other counters.
     */
    public String getGridPurchasedTodayEnergyStr() {
        return gridPurchasedTodayEnergyStr;
    }

    public void setGridPurchasedTodayEnergyStr(String gridPurchasedTodayEnergyStr) {
        this.gridPurchasedTodayEnergyStr = gridPurchasedTodayEnergyStr;
    }

    public String getGridPurchasedTotalEnergyStr() {
        return gridPurchasedTotalEnergyStr;
    }

    public void setGridPurchasedTotalEnergyStr(String gridPurchasedTotalEnergyStr) {
        this.gridPurchasedTotalEnergyStr = gridPurchasedTotalEnergyStr;
    }

    public String getGridSellTotalEnergyStr() {
        return gridSellTotalEnergyStr;
    }

    public void setGridSellTotalEnergyStr(String gridSellTotalEnergyStr) {
        this.gridSellTotalEnergyStr = gridSellTotalEnergyStr;
    }

    public String getGridSellTodayEnergyStr() {
        return gridSellTodayEnergyStr;
    }

    public void setGridSellTodayEnergyStr(String gridSellTodayEnergyStr) {
        this.gridSellTodayEnergyStr = gridSellTodayEnergyStr;
    }

    public String getHomeLoadTotalEnergyStr() {
        return homeLoadTotalEnergyStr;
    }

    public void setHomeLoadTotalEnergyStr(String homeLoadTotalEnergyStr) {
        this.homeLoadTotalEnergyStr = homeLoadTotalEnergyStr;
    }


    /**
     * Numeric battery getters return whatever was set, or 0.0 if nothing was; no bound such as 0
     * to 100 is enforced on this value or on batteryHealthSoh.
     */
    public double getBatteryCapacitySoc() {
        return batteryCapacitySoc;
    }

    public void setBatteryCapacitySoc(double batteryCapacitySoc) {
        this.batteryCapacitySoc = batteryCapacitySoc;
    }

    public double getBatteryHealthSoh() {
        return batteryHealthSoh;
    }

    public void setBatteryHealthSoh(double batteryHealthSoh) {
        this.batteryHealthSoh = batteryHealthSoh;
    }

    public double getBatteryTodayChargeEnergy() {
        return batteryTodayChargeEnergy;
    }

    public void setBatteryTodayChargeEnergy(double batteryTodayChargeEnergy) {
        this.batteryTodayChargeEnergy = batteryTodayChargeEnergy;
    }

    public double getBatteryTodayDischargeEnergy() {
        return batteryTodayDischargeEnergy;
    }

    public void setBatteryTodayDischargeEnergy(double batteryTodayDischargeEnergy) {
        this.batteryTodayDischargeEnergy = batteryTodayDischargeEnergy;
    }

    public double getBatteryTotalChargeEnergy() {
        return batteryTotalChargeEnergy;
    }

    public void setBatteryTotalChargeEnergy(double batteryTotalChargeEnergy) {
        this.batteryTotalChargeEnergy = batteryTotalChargeEnergy;
    }

    public double getBatteryTotalDischargeEnergy() {
        return batteryTotalDischargeEnergy;
    }

    public void setBatteryTotalDischargeEnergy(double batteryTotalDischargeEnergy) {
        this.batteryTotalDischargeEnergy = batteryTotalDischargeEnergy;
    }

    /**
     * Bypass readings are three independent fields; bypassLoadPower is not computed from the
     * voltage and current, so setting 230 and 2 does not make it 460.
     */
    public double getBypassAcCurrent() {
        return bypassAcCurrent;
    }

    public void setBypassAcCurrent(double bypassAcCurrent) {
        this.bypassAcCurrent = bypassAcCurrent;
    }

    public double getBypassAcVoltage() {
        return bypassAcVoltage;
    }

    public void setBypassAcVoltage(double bypassAcVoltage) {
        this.bypassAcVoltage = bypassAcVoltage;
    }

    public double getBypassLoadPower() {
        return bypassLoadPower;
    }

    public void setBypassLoadPower(double bypassLoadPower) {
        this.bypassLoadPower = bypassLoadPower;
    }

    /**
     * Second spelling for the energy counters: getEToday through setETotal use the same four
     * fields as geteToday through seteTotal above, so the two pairs can never hold different
     * values.
     */
    public double getEToday() {
        return eToday;
    }

    public void setEToday(double eToday) {
        this.eToday = eToday;
    }

    public double getEMonth() {
        return eMonth;
    }

    public void setEMonth(double eMonth) {
        this.eMonth = eMonth;
    }

    public double getEYear() {
        return eYear;
    }

    public void setEYear(double eYear) {
        this.eYear = eYear;
    }

    public double getETotal() {
        return eTotal;
    }

    public void setETotal(double eTotal) {
        this.eTotal = eTotal;
    }

    /**
     * Grid frequency is stored as given, with 0.0 when unset; its text form facStr is separate.
     */
    public double getFac() {
        return fac;
    }

    public void setFac(double fac) {
        this.fac = fac;
    }

    /**
     * Identifies which inverter the snapshot belongs to; it is neither checked nor required, so a
     * snapshot can exist with a null id.
     */
    public String getInverterId() {
        return inverterId;
    }

    public void setInverterId(String inverterId) {
        this.inverterId = inverterId;
    }

    public double getInverterTemperature() {
        return inverterTemperature;
    }

    public void setInverterTemperature(double inverterTemperature) {
        this.inverterTemperature = inverterTemperature;
    }

    /**
     * Returns the int power value; code that needs a double must widen it, and setPac does not
     * update pacStr.
     */
    public int getPac() {
        return pac;
    }

    public void setPac(int pac) {
        this.pac = pac;
    }

    /**
     * Battery current and voltage are separate fields; no power value is derived from them here.
     */
    public double getStorageBatteryCurrent() {
        return storageBatteryCurrent;
    }

    public void setStorageBatteryCurrent(double storageBatteryCurrent) {
        this.storageBatteryCurrent = storageBatteryCurrent;
    }

    public double getStorageBatteryVoltage() {
        return storageBatteryVoltage;
    }

    public void setStorageBatteryVoltage(double storageBatteryVoltage) {
        this.storageBatteryVoltage = storageBatteryVoltage;
    }

    /**
     * Grid purchased and sold counters, today and total, are four independent fields. A caller
     * wanting net exchange must subtract them itself: for example, 10.0 purchased minus 3.5 sold
     * gives 6.5.
     */
    public double getGridPurchasedTodayEnergy() {
        return gridPurchasedTodayEnergy;
    }

    public void setGridPurchasedTodayEnergy(double gridPurchasedTodayEnergy) {
        this.gridPurchasedTodayEnergy = gridPurchasedTodayEnergy;
    }

    public double getGridPurchasedTotalEnergy() {
        return gridPurchasedTotalEnergy;
    }

    public void setGridPurchasedTotalEnergy(double gridPurchasedTotalEnergy) {
        this.gridPurchasedTotalEnergy = gridPurchasedTotalEnergy;
    }

    public double getGridSellTotalEnergy() {
        return gridSellTotalEnergy;
    }

    public void setGridSellTotalEnergy(double gridSellTotalEnergy) {
        this.gridSellTotalEnergy = gridSellTotalEnergy;
    }

    public double getGridSellTodayEnergy() {
        return gridSellTodayEnergy;
    }

    public void setGridSellTodayEnergy(double gridSellTodayEnergy) {
        this.gridSellTodayEnergy = gridSellTodayEnergy;
    }

    /**
     * Household load total is stored alone; nothing here checks it against the grid or PV energy
     * values.
     */
    public double getHomeLoadTotalEnergy() {
        return homeLoadTotalEnergy;
    }

    public void setHomeLoadTotalEnergy(double homeLoadTotalEnergy) {
        this.homeLoadTotalEnergy = homeLoadTotalEnergy;
    }

    /**
     * Returns the String version field, which is distinct from inverterSoftwareVersionStr; neither
     * setter touches the other field.
     */
    public String getInverterSoftwareVersion() {
        return inverterSoftwareVersion;
    }

    public void setInverterSoftwareVersion(String inverterSoftwareVersion) {
        this.inverterSoftwareVersion = inverterSoftwareVersion;
    }

    /**
     * Upper-case-prefixed PV accessors: getUPv1 through setIPv4 share uPv1 to iPv4 with getuPv1
     * through setiPv4 above, so a value written through either spelling is read back through both.
     */
    public double getUPv1() {
        return uPv1;
    }

    public void setUPv1(double uPv1) {
        this.uPv1 = uPv1;
    }

    public double getIPv1() {
        return iPv1;
    }

    public void setIPv1(double iPv1) {
        this.iPv1 = iPv1;
    }

    public double getUPv2() {
        return uPv2;
    }

    public void setUPv2(double uPv2) {
        this.uPv2 = uPv2;
    }

    public double getIPv2() {
        return iPv2;
    }

    public void setIPv2(double iPv2) {
        this.iPv2 = iPv2;
    }

    public double getUPv3() {
        return uPv3;
    }

    public void setUPv3(double uPv3) {
        this.uPv3 = uPv3;
    }

    public double getIPv3() {
        return iPv3;
    }

    public void setIPv3(double iPv3) {
        this.iPv3 = iPv3;
    }

    public double getUPv4() {
        return uPv4;
    }

    public void setUPv4(double uPv4) {
        this.uPv4 = uPv4;
    }

    public double getIPv4() {
        return iPv4;
    }

    public void setIPv4(double iPv4) {
        this.iPv4 = iPv4;
    }

    /**
     * Upper-case-prefixed AC phase accessors, sharing uAc1 to iAc3 with the lower-case pairs
     * above.
     */
    public double getUAc1() {
        return uAc1;
    }

    public void setUAc1(double uAc1) {
        this.uAc1 = uAc1;
    }

    public double getIAc1() {
        return iAc1;
    }

    public void setIAc1(double iAc1) {
        this.iAc1 = iAc1;
    }

    public double getUAc2() {
        return uAc2;
    }

    public void setUAc2(double uAc2) {
        this.uAc2 = uAc2;
    }

    public double getIAc2() {
        return iAc2;
    }

    public void setIAc2(double iAc2) {
        this.iAc2 = iAc2;
    }

    public double getUAc3() {
        return uAc3;
    }

    public void setUAc3(double uAc3) {
        this.uAc3 = uAc3;
    }

    public double getIAc3() {
        return iAc3;
    }

    /**
     * Last setter. Like every other setter here, it assigns without checks or side effects and
     * returns nothing, so the order in which setters are called never matters.
     */
    public void setIAc3(double iAc3) {
        this.iAc3 = iAc3;
    }

}

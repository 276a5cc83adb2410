/*
 * Gathers one station's survey snapshot as a flat mutable bean. It holds identifiers, state and
 * type codes, weather text, today and lifetime energy and income, grid, home load and battery
 * totals, environmental figures, and generation, use and battery shares. Most numbers come as a
 * double plus a String display twin, which are set independently, and nothing converts one into
 * the other. The only link between accessors is eToday, which two differently capitalised getter
 * and setter pairs both read and write. No setter validates, so percentages, signs and units are
 * whatever the caller supplies.
 */
package com.belsatra.mvp.model;

public class StationSurvey {
    /**
     * Kept as a String, so identifiers compare as text, not numerically. It is null until
     * setStationId is called.
     */
    private String stationId;

    /**
     * Integer code with no range check. It defaults to 0, so an unset survey reads the same as one
     * explicitly set to 0.
     */
    private int state;

    /**
     * Single free-text field with no numeric twin, and the class does not interpret it.
     */
    private String weather;

    /**
     * Read and written by both geteToday/seteToday and getEToday/setEToday, so a value set through
     * either pair is seen through the other. For example, seteToday(12.5) followed by getEToday()
     * returns 12.5.
     */
    private double eToday;

    /**
     * Lifetime energy as a double. Its display form is powerStationAccumulativeEnergyStr, which is
     * set separately.
     */
    private double powerStationAccumulativeEnergy;

    /**
     * Lifetime income as a double with its own text twin. The class records no currency or unit.
     */
    private double accumulativeIncomeOfPowerPlant;

    /**
     * Raw grid figure. Its text form lives in gridPowerStr and is not updated by setGridPower.
     */
    private double gridPower;

    /**
     * gridPurchasedTotalEnergy and gridSellTotalEnergy are separate totals, and the class computes
     * no net figure from them.
     */
    private double gridPurchasedTotalEnergy;

    private double gridSellTotalEnergy;

    private double homeLoadTotalEnergy;

    /**
     * Charge and discharge totals are kept apart, and nothing here subtracts one from the other.
     */
    private double batteryTotalChargeEnergy;

    private double batteryTotalDischargeEnergy;

    private double power;

    /**
     * Carbon dioxide figure. A separate powerStationAvoidedCo2 field also exists, and the two are
     * set independently.
     */
    private double powerStationCarbonDioxide;

    private String incomeTodayStr;

    private double incomeToday;

    private String eTodayStr;

    /**
     * Tree count held as a double, so fractional values are stored as given.
     */
    private double powerStationNumTree;

    private double powerStationAvoidedCo2;

    /**
     * Unlike the other environmental figures, this one has no String twin, so the class offers no
     * display text for it.
     */
    private double powerStationAvoidedSo2;

    /**
     * Integer code independent of state. Neither field is checked against a set of allowed values.
     */
    private int type;

    private double electricityGeneration;

    /**
     * Held as a double with no clamping, so whatever scale the caller uses, values such as 105 or
     * -1 are stored unchanged.
     */
    private double batteryPercent;

    private double useElectricity;

    /**
     * electricityGenerationPercent and useElectricityPercent are stored separately. The class
     * never checks that they add up or that they match electricityGeneration and useElectricity.
     */
    private double electricityGenerationPercent;

    private double useElectricityPercent;

    private double batteryPower;

    private String electricityGenerationStr;

    private String useElectricityStr;

    private String batteryPowerStr;

    private String gridPowerStr;

    private String gridSellTotalEnergyStr;

    private String gridPurchasedTotalEnergyStr;

    private String powerStationAccumulativeEnergyStr;

    private String accumulativeIncomeOfPowerPlantStr;

    private String powerStationAvoidedCo2Str;

    private String powerStationNumTreeStr;

    private String powerStationCarbonDioxideStr;

    /**
     * powerStr pairs with the double power, and each Str field below pairs likewise with its
     * same-named number.
     */
    private String powerStr;

    private String batteryTotalChargeEnergyStr;

    private String batteryTotalDischargeEnergyStr;

    private String homeLoadTotalEnergyStr;

    /**
     * Text twin of batteryPercent; setting one leaves the other untouched.
     */
    private String batteryPercentStr;

    /**
     * Stored as a plain int. The class attaches no meaning to the value, and 0 is the default when
     * unset.
     */
    private int batteryShowColor;

    /**
     * Returns null until setWeather is called.
     */
    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getBatteryPercentStr() {
        return batteryPercentStr;
    }

    public void setBatteryPercentStr(String batteryPercentStr) {
        this.batteryPercentStr = batteryPercentStr;
    }

    /**
     * Lowercase-e accessor for eToday; getEToday below returns the same field.
     */
    public double geteToday() {
        return eToday;
    }

    /**
     * Writes the same field as setEToday, so whichever setter is called last wins.
     */
    public void seteToday(double eToday) {
        this.eToday = eToday;
    }

    public String getPowerStationAccumulativeEnergyStr() {
        return powerStationAccumulativeEnergyStr;
    }

    public void setPowerStationAccumulativeEnergyStr(String powerStationAccumulativeEnergyStr) {
        this.powerStationAccumulativeEnergyStr = powerStationAccumulativeEnergyStr;
    }

    public String getAccumulativeIncomeOfPowerPlantStr() {
        return accumulativeIncomeOfPowerPlantStr;
    }

    public void setAccumulativeIncomeOfPowerPlantStr(String accumulativeIncomeOfPowerPlantStr) {
        this.accumulativeIncomeOfPowerPlantStr = accumulativeIncomeOfPowerPlantStr;
    }

    public String getPowerStationAvoidedCo2Str() {
        return powerStationAvoidedCo2Str;
    }

    public void setPowerStationAvoidedCo2Str(String powerStationAvoidedCo2Str) {
        this.powerStationAvoidedCo2Str = powerStationAvoidedCo2Str;
    }

    public String getPowerStationNumTreeStr() {
        return powerStationNumTreeStr;
    }

    public void setPowerStationNumTreeStr(String powerStationNumTreeStr) {
        this.powerStationNumTreeStr = powerStationNumTreeStr;
    }

    public String getPowerStationCarbonDioxideStr() {
        return powerStationCarbonDioxideStr;
    }

    public void setPowerStationCarbonDioxideStr(String powerStationCarbonDioxideStr) {
        this.powerStationCarbonDioxideStr = powerStationCarbonDioxideStr;
    }

    public String getPowerStr() {
        return powerStr;
    }

    public void setPowerStr(String powerStr) {
        this.powerStr = powerStr;
    }

    public String getBatteryTotalDischargeEnergyStr() {
        return batteryTotalDischargeEnergyStr;
    }

    public void setBatteryTotalDischargeEnergyStr(String batteryTotalDischargeEnergyStr) {
        this.batteryTotalDischargeEnergyStr = batteryTotalDischargeEnergyStr;
    }

    public String getBatteryTotalChargeEnergyStr() {
        return batteryTotalChargeEnergyStr;
    }

    public void setBatteryTotalChargeEnergyStr(String batteryTotalChargeEnergyStr) {
        this.batteryTotalChargeEnergyStr = batteryTotalChargeEnergyStr;
    }

    public String getHomeLoadTotalEnergyStr() {
        return homeLoadTotalEnergyStr;
    }

    public void setHomeLoadTotalEnergyStr(String homeLoadTotalEnergyStr) {
        this.homeLoadTotalEnergyStr = homeLoadTotalEnergyStr;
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

    /**
     * Text for eToday, unaffected by either eToday setter.
     */
    public String geteTodayStr() {
        return eTodayStr;
    }

    public void seteTodayStr(String eTodayStr) {
        this.eTodayStr = eTodayStr;
    }

    public String getIncomeTodayStr() {
        return incomeTodayStr;
    }

    public void setIncomeTodayStr(String incomeTodayStr) {
        this.incomeTodayStr = incomeTodayStr;
    }

    public String getGridPowerStr() {
        return gridPowerStr;
    }

    public void setGridPowerStr(String gridPowerStr) {
        this.gridPowerStr = gridPowerStr;
    }

    public String getElectricityGenerationStr() {
        return electricityGenerationStr;
    }

    public void setElectricityGenerationStr(String electricityGenerationStr) {
        this.electricityGenerationStr = electricityGenerationStr;
    }

    public String getUseElectricityStr() {
        return useElectricityStr;
    }

    public void setUseElectricityStr(String useElectricityStr) {
        this.useElectricityStr = useElectricityStr;
    }

    public String getBatteryPowerStr() {
        return batteryPowerStr;
    }

    public void setBatteryPowerStr(String batteryPowerStr) {
        this.batteryPowerStr = batteryPowerStr;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public double getPowerStationAccumulativeEnergy() {
        return powerStationAccumulativeEnergy;
    }

    public void setPowerStationAccumulativeEnergy(double powerStationAccumulativeEnergy) {
        this.powerStationAccumulativeEnergy = powerStationAccumulativeEnergy;
    }

    public double getAccumulativeIncomeOfPowerPlant() {
        return accumulativeIncomeOfPowerPlant;
    }

    public void setAccumulativeIncomeOfPowerPlant(double accumulativeIncomeOfPowerPlant) {
        this.accumulativeIncomeOfPowerPlant = accumulativeIncomeOfPowerPlant;
    }

    public double getPowerStationAvoidedCo2() {
        return powerStationAvoidedCo2;
    }

    public void setPowerStationAvoidedCo2(double powerStationAvoidedCo2) {
        this.powerStationAvoidedCo2 = powerStationAvoidedCo2;
    }

    public double getPowerStationAvoidedSo2() {
        return powerStationAvoidedSo2;
    }

    public void setPowerStationAvoidedSo2(double powerStationAvoidedSo2) {
        this.powerStationAvoidedSo2 = powerStationAvoidedSo2;
    }

    public double getPowerStationNumTree() {
        return powerStationNumTree;
    }

    public void setPowerStationNumTree(double powerStationNumTree) {
        this.powerStationNumTree = powerStationNumTree;
    }

    public double getPowerStationCarbonDioxide() {
        return powerStationCarbonDioxide;
    }

    public void setPowerStationCarbonDioxide(double powerStationCarbonDioxide) {
        this.powerStationCarbonDioxide = powerStationCarbonDioxide;
    }

    public double getPower() {
        return power;
    }

    /**
     * Stores the double as given. powerStr keeps its previous text until setPowerStr is called.
     */
    public void setPower(double power) {
        this.power = power;
    }

    public double getBatteryTotalDischargeEnergy() {
        return batteryTotalDischargeEnergy;
    }

    public void setBatteryTotalDischargeEnergy(double batteryTotalDischargeEnergy) {
        this.batteryTotalDischargeEnergy = batteryTotalDischargeEnergy;
    }

    public double getBatteryTotalChargeEnergy() {
        return batteryTotalChargeEnergy;
    }

    public void setBatteryTotalChargeEnergy(double batteryTotalChargeEnergy) {
        this.batteryTotalChargeEnergy = batteryTotalChargeEnergy;
    }

    public double getHomeLoadTotalEnergy() {
        return homeLoadTotalEnergy;
    }

    public void setHomeLoadTotalEnergy(double homeLoadTotalEnergy) {
        this.homeLoadTotalEnergy = homeLoadTotalEnergy;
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

    /**
     * Both this and geteToday return eToday.
     */
    public double getEToday() {
        return eToday;
    }

    /**
     * Overwrites any value that seteToday set, and vice versa.
     */
    public void setEToday(double eToday) {
        this.eToday = eToday;
    }

    /**
     * Returns 0.0 until setIncomeToday is called, independent of incomeTodayStr.
     */
    public double getIncomeToday() {
        return incomeToday;
    }

    public void setIncomeToday(double incomeToday) {
        this.incomeToday = incomeToday;
    }

    public double getGridPower() {
        return gridPower;
    }

    public void setGridPower(double gridPower) {
        this.gridPower = gridPower;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getElectricityGeneration() {
        return electricityGeneration;
    }

    public void setElectricityGeneration(double electricityGeneration) {
        this.electricityGeneration = electricityGeneration;
    }

    public double getBatteryPercent() {
        return batteryPercent;
    }

    /**
     * No range check; the value is stored exactly as passed.
     */
    public void setBatteryPercent(double batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    public double getUseElectricityPercent() {
        return useElectricityPercent;
    }

    public void setUseElectricityPercent(double useElectricityPercent) {
        this.useElectricityPercent = useElectricityPercent;
    }

    public double getElectricityGenerationPercent() {
        return electricityGenerationPercent;
    }

    public void setElectricityGenerationPercent(double electricityGenerationPercent) {
        this.electricityGenerationPercent = electricityGenerationPercent;
    }

    public double getUseElectricity() {
        return useElectricity;
    }

    public void setUseElectricity(double useElectricity) {
        this.useElectricity = useElectricity;
    }

    /**
     * Battery figure independent of batteryPercent; nothing keeps the two consistent.
     */
    public double getBatteryPower() {
        return batteryPower;
    }

    public void setBatteryPower(double batteryPower) {
        this.batteryPower = batteryPower;
    }

    public int getBatteryShowColor() {
        return batteryShowColor;
    }

    /**
     * Accepts any int and leaves interpretation to whoever reads it.
     */
    public void setBatteryShowColor(int batteryShowColor) {
        this.batteryShowColor = batteryShowColor;
    }
}

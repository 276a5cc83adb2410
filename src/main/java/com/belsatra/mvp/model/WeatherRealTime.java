/*
 * Holds one real-time weather reading as a mutable bean. Wind speed and direction are ints, and
 * panel temperature, air temperature, humidity and several radiation figures are doubles. Each
 * figure has a String display twin that is stored independently, so the text and the number agree
 * only if the caller sets both. No setter checks ranges or units.
 */
package com.belsatra.mvp.model;

public class WeatherRealTime {

    /**
     * Held as an int, unlike the double figures below, so it cannot store a fractional value.
     * windSpeedStr is the only place where finer text can appear.
     */
    private int windSpeed;

    private String windSpeedStr;

    /**
     * Integer with no range check. windDirectionStr is not derived from it, so setting 90 here
     * leaves the text unchanged.
     */
    private int windDirection;

    private String windDirectionStr;

    /**
     * Kept separate from temperature below. The two are set independently, and nothing compares
     * them.
     */
    private double pvTemperature;

    private String pvTemperatureStr;

    private double temperature;

    private String temperatureStr;

    /**
     * No clamping, so a value such as 120 is stored as given.
     */
    private double humidity;

    private String humidityStr;

    /**
     * radiationIntensity, diurnalRadiation, totalRadiation and cumulativeRadiation are four
     * unrelated fields here. The class does not sum or accumulate any of them from another.
     */
    private double radiationIntensity;

    private String radiationIntensityStr;

    private double diurnalRadiation;

    private String diurnalRadiationStr;

    private double totalRadiation;

    private String totalRadiationStr;

    private double cumulativeRadiation;

    private String cumulativeRadiationStr;

    /**
     * Returns null until setWindSpeedStr is called; it does not fall back to windSpeed.
     */
    public String getWindSpeedStr() {
        return windSpeedStr;
    }

    public void setWindSpeedStr(String windSpeedStr) {
        this.windSpeedStr = windSpeedStr;
    }

    public String getWindDirectionStr() {
        return windDirectionStr;
    }

    public void setWindDirectionStr(String windDirectionStr) {
        this.windDirectionStr = windDirectionStr;
    }

    public String getPvTemperatureStr() {
        return pvTemperatureStr;
    }

    public void setPvTemperatureStr(String pvTemperatureStr) {
        this.pvTemperatureStr = pvTemperatureStr;
    }

    public String getTemperatureStr() {
        return temperatureStr;
    }

    public void setTemperatureStr(String temperatureStr) {
        this.temperatureStr = temperatureStr;
    }

    public String getHumidityStr() {
        return humidityStr;
    }

    public void setHumidityStr(String humidityStr) {
        this.humidityStr = humidityStr;
    }

    public String getRadiationIntensityStr() {
        return radiationIntensityStr;
    }

    public void setRadiationIntensityStr(String radiationIntensityStr) {
        this.radiationIntensityStr = radiationIntensityStr;
    }

    public String getDiurnalRadiationStr() {
        return diurnalRadiationStr;
    }

    public void setDiurnalRadiationStr(String diurnalRadiationStr) {
        this.diurnalRadiationStr = diurnalRadiationStr;
    }

    public String getTotalRadiationStr() {
        return totalRadiationStr;
    }

    public void setTotalRadiationStr(String totalRadiationStr) {
        this.totalRadiationStr = totalRadiationStr;
    }

    public String getCumulativeRadiationStr() {
        return cumulativeRadiationStr;
    }

    public void setCumulativeRadiationStr(String cumulativeRadiationStr) {
        this.cumulativeRadiationStr = cumulativeRadiationStr;
    }

    public int getWindSpeed() {
        return windSpeed;
    }

    /**
     * Stores only the number, so setWindSpeedStr must also be called for the text to match.
     */
    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }

    public int getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(int windDirection) {
        this.windDirection = windDirection;
    }

    public double getPvTemperature() {
        return pvTemperature;
    }

    public void setPvTemperature(double pvTemperature) {
        this.pvTemperature = pvTemperature;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public double getHumidity() {
        return humidity;
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    public double getRadiationIntensity() {
        return radiationIntensity;
    }

    public void setRadiationIntensity(double radiationIntensity) {
        this.radiationIntensity = radiationIntensity;
    }

    public double getDiurnalRadiation() {
        return diurnalRadiation;
    }

    public void setDiurnalRadiation(double diurnalRadiation) {
        this.diurnalRadiation = diurnalRadiation;
    }

    public double getTotalRadiation() {
        return totalRadiation;
    }

    public void setTotalRadiation(double totalRadiation) {
        this.totalRadiation = totalRadiation;
    }

    /**
     * Returns 0.0 until set, and it is not updated when the other radiation fields change.
     */
    public double getCumulativeRadiation() {
        return cumulativeRadiation;
    }

    public void setCumulativeRadiation(double cumulativeRadiation) {
        this.cumulativeRadiation = cumulativeRadiation;
    }
}

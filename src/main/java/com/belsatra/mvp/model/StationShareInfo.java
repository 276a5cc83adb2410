/*
 * Carries a station's summary for sharing: an identifier, photo link text, name, state code, and
 * day, total and capacity figures. Each figure is a double with a separate String for display. It
 * is Serializable so instances can go through Java serialization, and every field is a String, int
 * or double, all of which serialize by default.
 */
package com.belsatra.mvp.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that value, and copies serialized before the change then fail to
 * read back.
 */
public class StationShareInfo implements Serializable {

    private String id;

    private String photoUrl;

    private String stationName;

    private int state;

    /**
     * Raw value only. dayEnergyStr is set on its own and is not derived from it.
     */
    private double dayEnergy;

    private String dayEnergyStr;

    private double allEnergy;

    private String allEnergyStr;

    private double capacity;

    private String capacityStr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public double getDayEnergy() {
        return dayEnergy;
    }

    public void setDayEnergy(double dayEnergy) {
        this.dayEnergy = dayEnergy;
    }

    public String getDayEnergyStr() {
        return dayEnergyStr;
    }

    public void setDayEnergyStr(String dayEnergyStr) {
        this.dayEnergyStr = dayEnergyStr;
    }

    public double getAllEnergy() {
        return allEnergy;
    }

    public void setAllEnergy(double allEnergy) {
        this.allEnergy = allEnergy;
    }

    public String getAllEnergyStr() {
        return allEnergyStr;
    }

    public void setAllEnergyStr(String allEnergyStr) {
        this.allEnergyStr = allEnergyStr;
    }

    public double getCapacity() {
        return capacity;
    }

    public void setCapacity(double capacity) {
        this.capacity = capacity;
    }

    public String getCapacityStr() {
        return capacityStr;
    }

    public void setCapacityStr(String capacityStr) {
        this.capacityStr = capacityStr;
    }

}

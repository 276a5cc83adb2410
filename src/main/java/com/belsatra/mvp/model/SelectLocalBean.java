/*
 * Mutable place with a name, an address and double coordinates. The address has a setter but no
 * getter.
 */
package com.belsatra.mvp.model;

public class SelectLocalBean {
    private String name;
    private String adress;
    /**
     * Primitive doubles default to 0.0, so an unset point reads as 0,0 rather than as null.
     */
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}

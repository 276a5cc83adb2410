// Stand-in for AMap location's AMapLocation (the served location jar needs Amap's location servers): a fix with its address, or an error code.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

public class AMapLocation extends Location {
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_CELL = 6;

    private int errorCode;
    private String errorInfo = "success";
    private int locationType;
    private String country = "", province = "", city = "", district = "", street = "", address = "", poiName = "";

    AMapLocation(String provider) {
        super(provider);
    }

    static AMapLocation error(int code, String info) {
        AMapLocation l = new AMapLocation("lbs");
        l.errorCode = code;
        l.errorInfo = info;
        return l;
    }

    static AMapLocation of(Location fix) {
        AMapLocation l = new AMapLocation(fix.getProvider());
        l.set(fix);
        l.locationType = "gps".equals(fix.getProvider()) ? LOCATION_TYPE_GPS : LOCATION_TYPE_CELL;
        return l;
    }

    void setAddress(Address a) {
        country = nn(a.getCountryName());
        province = nn(a.getAdminArea());
        city = nn(a.getLocality() != null ? a.getLocality() : a.getSubAdminArea());
        district = nn(a.getSubLocality());
        street = nn(a.getThoroughfare());
        address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : country + province + city + district + street;
        poiName = nn(a.getFeatureName());
    }

    private static String nn(String s) {
        return s == null ? "" : s;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }

    /** Amap's administrative area code; the platform geocoder has none, so it is empty. */
    public String getAdCode() {
        return "";
    }
}

// Stand-in for AMap search's RegeocodeAddress (the served search jar needs Amap's servers): an address found for a point, taken from the Address that GeocodeSearch made of a place in its table.
package com.amap.api.services.geocoder;

import android.location.Address;

public class RegeocodeAddress {
    private final Address a;

    RegeocodeAddress(Address a) {
        this.a = a;
    }

    static String nn(String s) {
        return s == null ? "" : s;
    }

    public String getCountry() {
        return nn(a.getCountryName());
    }

    public String getProvince() {
        return nn(a.getAdminArea());
    }

    public String getCity() {
        return nn(a.getLocality() != null ? a.getLocality() : a.getSubAdminArea());
    }

    public String getDistrict() {
        return nn(a.getSubLocality());
    }

    /** Amap's administrative area code, from the place's table row. */
    public String getAdCode() {
        return a.getExtras() == null ? "" : nn(a.getExtras().getString("adcode"));
    }

    public String getFormatAddress() {
        return a.getMaxAddressLineIndex() >= 0 ? nn(a.getAddressLine(0))
                : getCountry() + getProvince() + getCity() + getDistrict() + nn(a.getThoroughfare()) + nn(a.getSubThoroughfare());
    }

    public StreetNumber getStreetNumber() {
        return new StreetNumber(nn(a.getThoroughfare()));
    }
}

// Stand-in for AMap search's GeocodeAddress (the served search jar needs Amap's servers): a place found for an address text.
package com.amap.api.services.geocoder;

import android.location.Address;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final Address a;

    GeocodeAddress(Address a) {
        this.a = a;
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(a.getLatitude(), a.getLongitude());
    }
}

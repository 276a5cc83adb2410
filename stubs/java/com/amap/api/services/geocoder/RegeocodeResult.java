// Stand-in for AMap search's RegeocodeResult (the served search jar needs Amap's servers): the answer to a RegeocodeQuery.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    /** Null when no address is known for the point. */
    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}

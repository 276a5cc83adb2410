// Stand-in for AMap's MyLocationStyle (the served 3dmap jar needs native GL and Amap's servers): how the own position is shown; the stand-in map shows none.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }
}

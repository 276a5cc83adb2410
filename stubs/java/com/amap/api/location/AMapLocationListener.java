// Stand-in for AMap location's AMapLocationListener (the served location jar needs Amap's location servers): hears each location report.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

// Stand-in for AMap search's DistrictSearchQuery (the served search jar needs Amap's servers): which district to look up.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    public void setKeywords(String keywords) {
    }

    public void setShowBoundary(boolean showBoundary) {
    }
}

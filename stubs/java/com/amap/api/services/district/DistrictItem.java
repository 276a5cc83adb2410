// Stand-in for AMap search's DistrictItem (the served search jar needs Amap's servers): one administrative district; the stand-in search never finds one.
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistrictItem {
    private String name, adcode, citycode;
    private LatLonPoint center;
    private final List<DistrictItem> subDistrict = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getCitycode() {
        return citycode;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    public List<DistrictItem> getSubDistrict() {
        return subDistrict;
    }
}

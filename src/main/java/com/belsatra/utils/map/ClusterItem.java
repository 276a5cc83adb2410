package com.belsatra.utils.map;

import com.amap.api.maps.model.LatLng;

/**
 * A station shown on the clustered map.
 */
public interface ClusterItem {
    LatLng getPosition();

    String getId();

    String getStationName();

    String getAddr();

    String getPicUrl();

    int getState();
}

package com.belsatra.utils.map;

import com.amap.api.maps.model.LatLng;

/**
 * A station point of the map: position, id, name, address, picture and state (a number; text
 * that is not one reads as 0).
 */
public class RegionItem implements ClusterItem {
    private final LatLng latLng;
    private final String id;
    private final String stationName;
    private final String addr;
    private final String picUrl;
    private final int state;

    public RegionItem(LatLng latLng, String id, String stationName, String addr, String picUrl, String state) {
        this.latLng = latLng;
        this.id = id;
        this.stationName = stationName;
        this.addr = addr;
        this.picUrl = picUrl;
        int s = 0;
        try {
            s = Integer.parseInt(state);
        } catch (NumberFormatException e) {
            // not a number: state 0
        }
        this.state = s;
    }

    @Override
    public LatLng getPosition() {
        return latLng;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getStationName() {
        return stationName;
    }

    @Override
    public String getAddr() {
        return addr;
    }

    @Override
    public String getPicUrl() {
        return picUrl;
    }

    @Override
    public int getState() {
        return state;
    }
}

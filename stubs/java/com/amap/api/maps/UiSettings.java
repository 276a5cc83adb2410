// Stand-in for AMap's UiSettings (the served 3dmap jar needs native GL and Amap's servers): the map's control settings; the stand-in map draws no controls.
package com.amap.api.maps;

public final class UiSettings {
    boolean scrollGesturesEnabled = true;

    public void setLogoPosition(int position) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setZoomPosition(int position) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setGestureScaleByMapCenter(boolean byCenter) {
    }

    /** Without scroll gestures a drag does not move the camera. */
    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }
}

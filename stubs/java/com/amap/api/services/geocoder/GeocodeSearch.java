// Stand-in for AMap search's GeocodeSearch (the served search jar needs Amap's servers): geocodes with the platform's android.location.Geocoder and answers on the main thread; code 1804 when no geocoder answers.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        List<Address> found = new ArrayList<>();
        int code = lookup(found, query.getPoint().getLatitude(), query.getPoint().getLongitude(), null);
        RegeocodeResult result = new RegeocodeResult(found.isEmpty() ? null : new RegeocodeAddress(found.get(0)));
        handler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, code);
            }
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        List<Address> found = new ArrayList<>();
        int code = lookup(found, 0, 0, query.getLocationName());
        List<GeocodeAddress> list = new ArrayList<>();
        for (Address a : found) {
            list.add(new GeocodeAddress(a));
        }
        GeocodeResult result = new GeocodeResult(list);
        handler.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(result, code);
            }
        });
    }

    /** Stand-in helper, shared with PoiSearch. Fills found from the platform geocoder (by name when name is set, else by point); the Amap result code. */
    public static int lookup(Context context, List<Address> found, double lat, double lon, String name, int max) {
        if (!Geocoder.isPresent()) {
            return AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION;
        }
        try {
            Geocoder g = new Geocoder(context);
            List<Address> l = name != null ? g.getFromLocationName(name, max) : g.getFromLocation(lat, lon, max);
            if (l != null) {
                found.addAll(l);
            }
            return AMapException.CODE_AMAP_SUCCESS;
        } catch (Exception e) {
            return AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION;
        }
    }

    private int lookup(List<Address> found, double lat, double lon, String name) {
        return lookup(context, found, lat, lon, name, name != null ? 10 : 1);
    }
}

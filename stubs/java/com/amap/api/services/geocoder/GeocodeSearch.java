// Stand-in for AMap search's GeocodeSearch (the served search jar needs Amap's servers): geocodes from the small table of places in stubs/places.csv (name, position, province, city, district, adcode) and answers on the main thread; code 1804 when the table can't be read.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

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
        // The table is read and searched on the calling thread before the answer is posted,
        // whereas AMap's async search does its work off the caller's thread and only reports back
        // later.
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

    /**
     * Stand-in helper, shared with PoiSearch. Fills found from the table of places: with name, those whose name,
     * province, city and district hold each of its words; else the nearest to the point first. The Amap result code.
     */
    public static int lookup(Context context, List<Address> found, double lat, double lon, String name, int max) {
        List<Address> places = new ArrayList<>();
        try {
            // Places come from a local file that is read again on each query, where AMap's
            // GeocodeSearch asks Amap's servers.
            for (String line : Files.readAllLines(Paths.get("stubs/places.csv"))) {
                String[] f = line.split(",");
                if (f.length < 8 || "name".equals(f[0])) {
                    continue;
                }
                Address a = new Address(Locale.getDefault());
                a.setFeatureName(f[0]);
                a.setThoroughfare(f[0]);
                a.setLatitude(Double.parseDouble(f[1]));
                a.setLongitude(Double.parseDouble(f[2]));
                a.setCountryName(f[3]);
                a.setAdminArea(f[4]);
                a.setLocality(f[5]);
                a.setSubLocality(f[6]);
                a.setAddressLine(0, f[4] + f[5] + f[6] + " " + f[0]);
                Bundle extras = new Bundle();
                extras.putString("adcode", f[7]);
                a.setExtras(extras);
                places.add(a);
            }
        } catch (IOException | RuntimeException e) {
            return AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION;
        }
        if (name == null) {
            places.sort(Comparator.comparingDouble(a -> Math.hypot(a.getLatitude() - lat, a.getLongitude() - lon)));
        } else {
            String[] words = name.trim().toLowerCase().split("\\s+");
            places.removeIf(a -> {
                String text = (a.getFeatureName() + " " + a.getAdminArea() + " " + a.getLocality() + " " + a.getSubLocality()).toLowerCase();
                for (String w : words) {
                    if (!text.contains(w)) {
                        return true;
                    }
                }
                return false;
            });
        }
        found.addAll(places.subList(0, Math.min(max, places.size())));
        return AMapException.CODE_AMAP_SUCCESS;
    }

    private int lookup(List<Address> found, double lat, double lon, String name) {
        return lookup(context, found, lat, lon, name, name != null ? 10 : 1);
    }
}

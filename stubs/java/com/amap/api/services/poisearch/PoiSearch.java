// Stand-in for AMap search's PoiSearch (the served search jar needs Amap's servers): finds places by keyword in GeocodeSearch's table of places and answers on the main thread; an empty list when none matches.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private boolean cityLimit;

        /**
         * The category is dropped and never narrows the search, unlike AMap, which filters by POI
         * type.
         */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Ignored here, so every search gives the first pageSize matches, while AMap's query picks
         * which page of results to fetch.
         */
        public void setPageNum(int pageNum) {
        }

        /** Keeps the results inside the query's city: the city is put before the keyword. */
        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        List<Address> found = new ArrayList<>();
        String name = query.cityLimit && query.city != null ? query.city + " " + query.keyword : query.keyword;
        int code = GeocodeSearch.lookup(context, found, 0, 0, name, query.pageSize);
        ArrayList<PoiItem> pois = new ArrayList<>();
        for (Address a : found) {
            String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "";
            pois.add(new PoiItem("", new LatLonPoint(a.getLatitude(), a.getLongitude()),
                    a.getFeatureName() != null ? a.getFeatureName() : line, line));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(pois), code);
            }
        });
    }
}

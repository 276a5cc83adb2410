// Stand-in for AMap search's DistrictSearch (the served search jar needs Amap's servers, which hold the district tables): answers on the main thread that the service is not reachable, with no districts.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery query) {
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAnsy() {
        DistrictResult result = new DistrictResult(new ArrayList<>(), new AMapException(
                "district search service not reachable", AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onDistrictSearched(result);
            }
        });
    }
}

package com.belsatra.adapter;

import android.content.Context;

import com.belsatra.mvp.model.StationFilter;

import java.util.List;

/**
 * Grid of the organisations in the filter drawer; cells as in GirdStaCityAdapter.
 */
public class GirdStaSkidAdapter extends GirdStaCityAdapter {
    public GirdStaSkidAdapter(List<StationFilter> list, Context context) {
        super(list, context);
    }
}

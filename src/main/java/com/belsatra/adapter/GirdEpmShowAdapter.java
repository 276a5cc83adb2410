package com.belsatra.adapter;

import android.content.Context;

import com.belsatra.mvp.model.InverLineShow;

import java.util.List;

/**
 * Chart legend for the meter (EPM) curves: each cell is a line's name above its colour bar, as in
 * GirdInverShowAdapter2.
 */
public class GirdEpmShowAdapter extends GirdInverShowAdapter2 {
    public GirdEpmShowAdapter(List<InverLineShow> list, Context context) {
        super(list, context);
    }
}

package com.belsatra.adapter;

import android.content.Context;

import com.belsatra.mvp.model.InverLineShow;

import java.util.List;

/**
 * Chart legend for the inverter curves: each cell is a line's name above its colour bar, as in
 * GirdInverShowAdapter2.
 */
public class GirdInverShowAdapter extends GirdInverShowAdapter2 {
    public GirdInverShowAdapter(List<InverLineShow> list, Context context) {
        super(list, context);
    }
}

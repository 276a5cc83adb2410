package com.belsatra.adapter;

import android.content.Context;

import com.belsatra.mvp.model.TagSelectBean;

import java.util.List;

/**
 * Grid cells for the PV current (A) selections; they look and behave like GirdAdapter's cells.
 */
public class GirdIaAdapter extends GirdAdapter {
    public GirdIaAdapter(List<TagSelectBean> list, Context context) {
        super(list, context);
    }
}

/*
 * Binds the five view fields of the warranty-query row holder to views in the inflated row layout,
 * and releases them again. bind looks up each view by id in source and casts it to the field's
 * declared type. unbind sets the same fields back to null. bind must run before the holder's
 * bindData reads the fields.
 */
package com.belsatra.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class ZbQueryAdapter$ViewHolder$$ViewBinder<T extends ZbQueryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvSN, "field 'tvSN'");
        target.tvSN = (TextView) finder.castView(view, R.id.tvSN, "field 'tvSN'");
        view = finder.findRequiredView(source, R.id.tvWarrantyPeriod, "field 'tvWarrantyPeriod'");
        target.tvWarrantyPeriod = (TextView) finder.castView(view, R.id.tvWarrantyPeriod, "field 'tvWarrantyPeriod'");
        view = finder.findRequiredView(source, R.id.tvZbQueryEndTime, "field 'tvZbQueryEndTime'");
        target.tvZbQueryEndTime = (TextView) finder.castView(view, R.id.tvZbQueryEndTime, "field 'tvZbQueryEndTime'");
        view = finder.findRequiredView(source, R.id.tvZbType, "field 'tvZbType'");
        target.tvZbType = (TextView) finder.castView(view, R.id.tvZbType, "field 'tvZbType'");
        view = finder.findRequiredView(source, R.id.lnTips, "field 'lnTips'");
        target.lnTips = (LinearLayout) finder.castView(view, R.id.lnTips, "field 'lnTips'");
    }

    @Override
    public void unbind(T target) {
        target.tvSN = null;
        target.tvWarrantyPeriod = null;
        target.tvZbQueryEndTime = null;
        target.tvZbType = null;
        target.lnTips = null;
    }
}

/*
 * Copies the thirteen views of one station row into the fields of a BindStationAdapter.ViewHolder,
 * and clears them again. bind looks up each view by resource id in the source through the Butter
 * Knife Finder and casts it to the field's type. unbind nulls the same thirteen fields, so the
 * holder drops its references to the row.
 */
package com.belsatra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * The bound on T lets the same binder fill any subclass of the holder.
 */
public class BindStationAdapter$ViewHolder$$ViewBinder<T extends BindStationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public BindStationAdapter$ViewHolder$$ViewBinder() {
    }

    /**
     * Each lookup is required, so a layout missing any of these ids, or holding a view of another
     * type, makes the Finder fail with the quoted field description in its message. Here every
     * field name matches its id.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.img_bind_pic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_bind_pic, "field 'img_bind_pic'"), R.id.img_bind_pic, "field 'img_bind_pic'");
        target.img_bind_icon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_bind_icon, "field 'img_bind_icon'"), R.id.img_bind_icon, "field 'img_bind_icon'");
        target.tv_bind_station_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bind_station_name, "field 'tv_bind_station_name'"), R.id.tv_bind_station_name, "field 'tv_bind_station_name'");
        target.dr_left = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dr_left, "field 'dr_left'"), R.id.dr_left, "field 'dr_left'");
        target.dr_right = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dr_right, "field 'dr_right'"), R.id.dr_right, "field 'dr_right'");
        target.lj_left = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lj_left, "field 'lj_left'"), R.id.lj_left, "field 'lj_left'");
        target.lj_right = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lj_right, "field 'lj_right'"), R.id.lj_right, "field 'lj_right'");
        target.zj_left = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zj_left, "field 'zj_left'"), R.id.zj_left, "field 'zj_left'");
        target.zj_right = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zj_right, "field 'zj_right'"), R.id.zj_right, "field 'zj_right'");
        target.ln_bind_station = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_bind_station, "field 'ln_bind_station'"), R.id.ln_bind_station, "field 'ln_bind_station'");
        target.tv_gl = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_gl, "field 'tv_gl'"), R.id.tv_gl, "field 'tv_gl'");
        target.tv_sr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sr, "field 'tv_sr'"), R.id.tv_sr, "field 'tv_sr'");
        target.tv_zgl = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zgl, "field 'tv_zgl'"), R.id.tv_zgl, "field 'tv_zgl'");
    }

    /**
     * Clears exactly the fields set in bind; keep both lists in step when the row layout gains or
     * loses a view.
     */
    public void unbind(T target) {
        target.img_bind_pic = null;
        target.img_bind_icon = null;
        target.tv_bind_station_name = null;
        target.dr_left = null;
        target.dr_right = null;
        target.lj_left = null;
        target.lj_right = null;
        target.zj_left = null;
        target.zj_right = null;
        target.ln_bind_station = null;
        target.tv_gl = null;
        target.tv_sr = null;
        target.tv_zgl = null;
    }
}

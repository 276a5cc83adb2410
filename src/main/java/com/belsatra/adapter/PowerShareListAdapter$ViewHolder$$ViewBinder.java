/*
 * Fills and clears the seventeen view fields of a PowerShareListAdapter.ViewHolder. bind looks up
 * each layout id in the given source through the ButterKnife finder, casts the view it finds to
 * the field's declared type and stores it on the target. unbind sets the same fields back to null.
 * bind must run before the holder reads any field, and after unbind every field stays null until
 * bind runs again.
 */
package com.belsatra.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * The bound on T lets both methods write the holder's fields directly. Those fields carry no
 * access modifier, so this class must stay in the same package as the adapter.
 */
public class PowerShareListAdapter$ViewHolder$$ViewBinder<T extends PowerShareListAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup, and each pair of lines overwrites it before the
        // next field is set.
        View view;
        view = finder.findRequiredView(source, R.id.img_sharestation_pic, "field 'img_sharestation_pic'");
        target.img_sharestation_pic = finder.castView(view, R.id.img_sharestation_pic, "field 'img_sharestation_pic'");
        view = finder.findRequiredView(source, R.id.img_station_state, "field 'img_station_state'");
        target.img_station_state = finder.castView(view, R.id.img_station_state, "field 'img_station_state'");
        view = finder.findRequiredView(source, R.id.power_sharestation_name, "field 'power_sharestation_name'");
        target.power_sharestation_name = finder.castView(view, R.id.power_sharestation_name, "field 'power_sharestation_name'");
        view = finder.findRequiredView(source, R.id.tv_share_type, "field 'tv_share_type'");
        target.tv_share_type = finder.castView(view, R.id.tv_share_type, "field 'tv_share_type'");
        view = finder.findRequiredView(source, R.id.tv_left_daypower, "field 'tv_left_daypower'");
        target.tv_left_daypower = finder.castView(view, R.id.tv_left_daypower, "field 'tv_left_daypower'");
        view = finder.findRequiredView(source, R.id.tv_right_daypower, "field 'tv_right_daypower'");
        target.tv_right_daypower = finder.castView(view, R.id.tv_right_daypower, "field 'tv_right_daypower'");
        view = finder.findRequiredView(source, R.id.tv_daypower_unit, "field 'tv_daypower_unit'");
        target.tv_daypower_unit = finder.castView(view, R.id.tv_daypower_unit, "field 'tv_daypower_unit'");
        view = finder.findRequiredView(source, R.id.tv_left_ljpower, "field 'tv_left_ljpower'");
        target.tv_left_ljpower = finder.castView(view, R.id.tv_left_ljpower, "field 'tv_left_ljpower'");
        view = finder.findRequiredView(source, R.id.tv_right_ljpower, "field 'tv_right_ljpower'");
        target.tv_right_ljpower = finder.castView(view, R.id.tv_right_ljpower, "field 'tv_right_ljpower'");
        view = finder.findRequiredView(source, R.id.tv_ljpower_unit, "field 'tv_ljpower_unit'");
        target.tv_ljpower_unit = finder.castView(view, R.id.tv_ljpower_unit, "field 'tv_ljpower_unit'");
        view = finder.findRequiredView(source, R.id.tv_left_zjpack, "field 'tv_left_zjpack'");
        target.tv_left_zjpack = finder.castView(view, R.id.tv_left_zjpack, "field 'tv_left_zjpack'");
        view = finder.findRequiredView(source, R.id.tv_right_zjpack, "field 'tv_right_zjpack'");
        target.tv_right_zjpack = finder.castView(view, R.id.tv_right_zjpack, "field 'tv_right_zjpack'");
        view = finder.findRequiredView(source, R.id.tv_zjpack_unit, "field 'tv_zjpack_unit'");
        target.tv_zjpack_unit = finder.castView(view, R.id.tv_zjpack_unit, "field 'tv_zjpack_unit'");
        view = finder.findRequiredView(source, R.id.re_share_sta, "field 're_share_sta'");
        target.re_share_sta = finder.castView(view, R.id.re_share_sta, "field 're_share_sta'");
        view = finder.findRequiredView(source, R.id.button_cancel, "field 'button_cancel'");
        target.button_cancel = finder.castView(view, R.id.button_cancel, "field 'button_cancel'");
        view = finder.findRequiredView(source, R.id.button_delete, "field 'button_delete'");
        target.button_delete = finder.castView(view, R.id.button_delete, "field 'button_delete'");
        view = finder.findRequiredView(source, R.id.tv_sharepoint, "field 'tv_sharepoint'");
        target.tv_sharepoint = finder.castView(view, R.id.tv_sharepoint, "field 'tv_sharepoint'");
    }

    /**
     * Clears each reference that bind set, so the holder no longer points at the views. The list
     * here must name the same fields as bind.
     */
    @Override
    public void unbind(T target) {
        target.img_sharestation_pic = null;
        target.img_station_state = null;
        target.power_sharestation_name = null;
        target.tv_share_type = null;
        target.tv_left_daypower = null;
        target.tv_right_daypower = null;
        target.tv_daypower_unit = null;
        target.tv_left_ljpower = null;
        target.tv_right_ljpower = null;
        target.tv_ljpower_unit = null;
        target.tv_left_zjpack = null;
        target.tv_right_zjpack = null;
        target.tv_zjpack_unit = null;
        target.re_share_sta = null;
        target.button_cancel = null;
        target.button_delete = null;
        target.tv_sharepoint = null;
    }
}

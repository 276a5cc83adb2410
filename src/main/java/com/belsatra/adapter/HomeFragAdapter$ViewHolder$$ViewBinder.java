/*
 * Wires the views of one home-screen station row to the fields of HomeFragAdapter.ViewHolder, and
 * releases them again. bind looks up each field's id inside the row view through ButterKnife's
 * Finder, casts the view to the field's type and stores it on the holder. unbind sets the same
 * fields back to null. ButterKnife finds this class by its name, which is the holder's binary name
 * plus $$ViewBinder, so renaming either class alone breaks the binding.
 */
package com.belsatra.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

import www.linwg.org.lib.LCardView;

/**
 * ButterKnife, 首页电站列表绑定
 */
public class HomeFragAdapter$ViewHolder$$ViewBinder<T extends HomeFragAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the row view, and bind runs before any record is shown in it. findRequiredView
     * fails with an error naming the field when the id is absent from the inflated layout.
     * castView fails the same way when the view has a different type. The layout and these field
     * types therefore have to change together.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The third argument is only the text used in those error messages; it plays no part in
        // the lookup itself.
        target.ln_station = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_station, "field 'ln_station'"), R.id.ln_station, "field 'ln_station'");
        target.img_station_pic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_station_pic, "field 'img_station_pic'"), R.id.img_station_pic, "field 'img_station_pic'");
        target.img_state =(ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_state, "field 'img_state'"), R.id.img_state, "field 'img_state'");
        target.tv_station_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_station_name, "field 'tv_station_name'"), R.id.tv_station_name, "field 'tv_station_name'");
        target.tv_left_daypower = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_left_daypower, "field 'tv_left_daypower'"), R.id.tv_left_daypower, "field 'tv_left_daypower'");
        target.tv_right_daypower = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right_daypower, "field 'tv_right_daypower'"), R.id.tv_right_daypower, "field 'tv_right_daypower'");
        target.tv_daypower_unit =(TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_daypower_unit, "field 'tv_daypower_unit'"), R.id.tv_daypower_unit, "field 'tv_daypower_unit'");
        target.tv_left_ljpower = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_left_ljpower, "field 'tv_left_ljpower'"), R.id.tv_left_ljpower, "field 'tv_left_ljpower'");
        target.tv_right_ljpower = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right_ljpower, "field 'tv_right_ljpower'"), R.id.tv_right_ljpower, "field 'tv_right_ljpower'");
        target.tv_ljpower_unit =(TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ljpower_unit, "field 'tv_ljpower_unit'"), R.id.tv_ljpower_unit, "field 'tv_ljpower_unit'");
        target.tv_left_zjpack = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_left_zjpack, "field 'tv_left_zjpack'"), R.id.tv_left_zjpack, "field 'tv_left_zjpack'");
        target.tv_right_zjpack = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right_zjpack, "field 'tv_right_zjpack'"), R.id.tv_right_zjpack, "field 'tv_right_zjpack'");
        target.tv_zjpack_unit =(TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zjpack_unit, "field 'tv_zjpack_unit'"), R.id.tv_zjpack_unit, "field 'tv_zjpack_unit'");
        // The id is rl_bottom but the field is rlBottom. The description string names the field,
        // so an error message shows rlBottom even though the id is what is missing.
        target.rlBottom = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'"), R.id.rl_bottom,"field 'rlBottom'");
        target.frameLayout = (FrameLayout)finder.castView((View) finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'"), R.id.frameLayout,"field 'frameLayout'");
        target.button_delete = (Button)finder.castView((View) finder.findRequiredView(source, R.id.button_delete, "field 'button_delete'"), R.id.button_delete,"field 'button_delete'");
        target.ln_alarm_view = (LinearLayout)finder.castView((View) finder.findRequiredView(source, R.id.ln_alarm_view, "field 'ln_alarm_view'"), R.id.ln_alarm_view,"field 'ln_alarm_view'");
        // The field and its id share the spelling ln_offine_view, so renaming only one side makes
        // the required lookup fail.
        target.ln_offine_view = (LinearLayout)finder.castView((View) finder.findRequiredView(source, R.id.ln_offine_view, "field 'ln_offine_view'"), R.id.ln_offine_view,"field 'ln_offine_view'");
        target.tv_alarm_content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_alarm_content, "field 'tv_alarm_content'"), R.id.tv_alarm_content,"field 'tv_alarm_content'");
        target.tv_address_content =(TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address_content, "field 'tv_address_content'"), R.id.tv_address_content,"field 'tv_address_content'");
        target.tv_off_alarm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_off_alarm, "field 'tv_off_alarm'"), R.id.tv_off_alarm,"field 'tv_off_alarm'");
        target.tv_off_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_off_time, "field 'tv_off_time'"), R.id.tv_off_time,"field 'tv_off_time'");
        target.ln_off_chuli = (LinearLayout)finder.castView((View) finder.findRequiredView(source, R.id.ln_off_chuli, "field 'ln_off_chuli'"), R.id.ln_off_chuli,"field 'ln_off_chuli'");
        target.ln_alarm_chuli = (LinearLayout)finder.castView((View) finder.findRequiredView(source, R.id.ln_alarm_chuli, "field 'ln_alarm_chuli'"), R.id.ln_alarm_chuli,"field 'ln_alarm_chuli'");
        // dr_left1, lj_left1 and pack_left1 are the three caption labels whose texts bindData
        // switches according to the display mode.
        target.dr_left1 = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.dr_left1, "field 'dr_left1'"), R.id.dr_left1,"field 'dr_left1'");
        target.lj_left1 = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.lj_left1, "field 'lj_left1'"), R.id.lj_left1,"field 'lj_left1'");
        target.pack_left1 = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.pack_left1, "field 'pack_left1'"), R.id.pack_left1,"field 'pack_left1'");
        target.lCardView =(LCardView)finder.castView((View) finder.findRequiredView(source, R.id.lCardView, "field 'lCardView'"), R.id.lCardView,"field 'lCardView'");
        // There is no castView call here because the field is a plain View, which findRequiredView
        // already returns.
        target.viewLine = (View)finder.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    }

    /**
     * Nulls the same 29 fields that bind sets, in the same order, so the holder no longer refers
     * to the row's views. A field added to bind needs a matching line here.
     */
    public void unbind(T target) {
        target.ln_station = null;
        target.img_station_pic = null;
        target.img_state =null;
        target.tv_station_name =null;
        target.tv_left_daypower = null;
        target.tv_right_daypower = null;
        target.tv_daypower_unit =null;
        target.tv_left_ljpower =null;
        target.tv_right_ljpower =null;
        target.tv_ljpower_unit =null;
        target.tv_left_zjpack =null;
        target.tv_right_zjpack =null;
        target.tv_zjpack_unit =null;
        target.rlBottom =null;
        target.frameLayout =null;
        target.button_delete =null;
        target.ln_alarm_view =null;
        target.ln_offine_view =null;
        target.tv_alarm_content =null;
        target.tv_address_content =null;
        target.tv_off_alarm =null;
        target.tv_off_time=null;
        target.ln_off_chuli=null;
        target.ln_alarm_chuli=null;
        target.dr_left1 =null;
        target.lj_left1 = null;
        target.pack_left1 = null;
        target.lCardView =null;
        target.viewLine = null;
    }
}

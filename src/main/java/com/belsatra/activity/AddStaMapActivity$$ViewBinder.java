/*
 * Wires an AddStaMapActivity's view fields to its inflated layout and releases them. bind looks up
 * each of the 21 fields by resource id and casts it to the declared type, and unbind sets the same
 * 21 fields back to null. Every field written in bind is cleared in unbind, so adding a @Bind
 * field means editing both methods.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.belsatra.R;

/**
 * ButterKnife's ViewBinder contract for AddStaMapActivity and its subclasses. The generic bound
 * lets one binder serve any subclass, because the fields it writes are declared on
 * AddStaMapActivity.
 */
public class AddStaMapActivity$$ViewBinder<T extends AddStaMapActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails with an error naming the field in the description string when the id
     * is missing from source, so a layout without any one of these ids stops the bind there.
     * castView fails the same way if the view found has a different type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view_title is declared as a plain View, so no castView step is needed for it.
        target.view_title = (View) finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        target.btn_back = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'"), R.id.btn_back, "field 'btn_back'");
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_title_right = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"), R.id.tv_title_right, "field 'tv_title_right'");
        // The field name and the layout id differ here: the mapView field is bound to the add_map
        // view.
        target.mapView = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.add_map, "field 'mapView'"), R.id.add_map, "field 'mapView'");
        target.tv_local = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_local, "field 'tv_local'"), R.id.tv_local, "field 'tv_local'");
        target.tv_search = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'"), R.id.tv_search, "field 'tv_search'");
        target.re_search = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_search, "field 're_search'"), R.id.re_search, "field 're_search'");
        target.img_local = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_local, "field 'img_local'"), R.id.img_local, "field 'img_local'");
        target.tv_bottom_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bottom_title, "field 'tv_bottom_title'"), R.id.tv_bottom_title, "field 'tv_bottom_title'");
        target.tv_bottom_content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bottom_content, "field 'tv_bottom_content'"), R.id.tv_bottom_content, "field 'tv_bottom_content'");
        target.img_cai = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_cai, "field 'img_cai'"), R.id.img_cai, "field 'img_cai'");
        target.ln_title = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_title, "field 'ln_title'"), R.id.ln_title, "field 'ln_title'");
        target.ln_local = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_local, "field 'ln_local'"), R.id.ln_local, "field 'ln_local'");
        target.tv_lishi_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_lishi_title, "field 'tv_lishi_title'"), R.id.tv_lishi_title, "field 'tv_lishi_title'");
        target.tv_lishi_content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_lishi_content, "field 'tv_lishi_content'"), R.id.tv_lishi_content, "field 'tv_lishi_content'");
        target.radio_check = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radio_check, "field 'radio_check'"), R.id.radio_check, "field 'radio_check'");
        target.radio_lishi_check = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radio_lishi_check, "field 'radio_lishi_check'"), R.id.radio_lishi_check, "field 'radio_lishi_check'");
        target.ln_bottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_bottom, "field 'ln_bottom'"), R.id.ln_bottom, "field 'ln_bottom'");
        target.ln_phone = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_phone, "field 'ln_phone'"), R.id.ln_phone, "field 'ln_phone'");
        target.ln_cai = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_cai, "field 'ln_cai'"), R.id.ln_cai, "field 'ln_cai'");
    }

    /**
     * Nulls every field set in bind so the activity holds no view references after unbinding.
     * After this call, any code that still touches these fields will get a NullPointerException.
     */
    @Override 
    public void unbind(T target) {
        target.view_title = null;
        target.btn_back = null;
        target.tv_title = null;
        target.tv_title_right = null;
        target.mapView = null;
        target.tv_local = null;
        target.tv_search = null;
        target.re_search = null;
        target.img_local = null;
        target.tv_bottom_title = null;
        target.tv_bottom_content = null;
        target.img_cai = null;
        target.ln_title = null;
        target.ln_local = null;
        target.tv_lishi_title = null;
        target.tv_lishi_content = null;
        target.radio_check = null;
        target.radio_lishi_check = null;
        target.ln_bottom = null;
        target.ln_phone = null;
        target.ln_cai = null;
    }
}

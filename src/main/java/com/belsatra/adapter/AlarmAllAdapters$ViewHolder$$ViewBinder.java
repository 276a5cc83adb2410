/*
 * Copies the ten views of one alarm-list row into the matching fields of an
 * AlarmAllAdapters.ViewHolder, and clears them again. bind looks up each view by resource id in
 * the source through the Butter Knife Finder and casts it to the field's type. unbind sets the
 * same ten fields back to null, so the holder stops referencing the row views.
 */
package com.belsatra.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class AlarmAllAdapters$ViewHolder$$ViewBinder<T extends AlarmAllAdapters.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public AlarmAllAdapters$ViewHolder$$ViewBinder() {
    }

    /**
     * Every lookup is required, so a missing id or a view of the wrong type makes the Finder fail,
     * and the quoted field description names the field in the error. Only one id differs from its
     * field name: rl_bottom fills the field rlBottom.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ln_alarm = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_alarm, "field 'ln_alarm'"), R.id.ln_alarm, "field 'ln_alarm'");
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
        target.tv_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
        target.tv_state = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'"), R.id.tv_state, "field 'tv_state'");
        target.button_delete = (Button) finder.castView((View) finder.findRequiredView(source, R.id.button_delete, "field 'button_delete'"), R.id.button_delete, "field 'button_delete'");
        target.rlBottom = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'"), R.id.rl_bottom, "field 'rlBottom'");
        target.frameLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'");
        target.ln_alarm_kuang = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_alarm_kuang, "field 'ln_alarm_kuang'"), R.id.ln_alarm_kuang, "field 'ln_alarm_kuang'");
        target.tv_alarm_zi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_alarm_zi, "field 'tv_alarm_zi'"), R.id.tv_alarm_zi, "field 'tv_alarm_zi'");
    }

    /**
     * Clears exactly the fields that bind sets. A field added to bind but not cleared here keeps
     * holding its view after unbind.
     */
    public void unbind(T target) {
        target.ln_alarm = null;
        target.tv_title = null;
        target.tv_content = null;
        target.tv_time = null;
        target.tv_state = null;
        target.button_delete = null;
        target.rlBottom = null;
        target.frameLayout = null;
        target.ln_alarm_kuang = null;
        target.tv_alarm_zi = null;
    }
}

/*
 * Binds the time-setting screen's title, inverter date and time texts, phone time text and
 * follow-phone switch to the activity. Clicks from the back button, the date and time texts and
 * their surrounding layouts go to the activity's onClick, each through a debounced listener;
 * unbind nulls the five fields.
 */
package com.belsatra.activity.bluetooth;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;
import com.belsatra.utils.SwitchButton;

public class BluetoothSystemTimeSettingActivity$$ViewBinder<T extends BluetoothSystemTimeSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
        // The date text is both a field and a click target, so it is stored and also gets a
        // listener; the time text below is handled the same way.
        view = finder.findRequiredView(source, R.id.inverterDate, "field 'inverterDateView' and method 'onClick'");
        target.inverterDateView = finder.castView(view, R.id.inverterDate, "field 'inverterDateView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.inverterTime, "field 'inverterTimeView' and method 'onClick'");
        target.inverterTimeView = finder.castView(view, R.id.inverterTime, "field 'inverterTimeView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.phoneTime, "field 'phoneTimeView'");
        target.phoneTimeView = finder.castView(view, R.id.phoneTime, "field 'phoneTimeView'");
        // The switch is only bound here; its change listener is set by the activity itself.
        view = finder.findRequiredView(source, R.id.followPhoneTime, "field 'followPhoneTimeView'");
        target.followPhoneTimeView = finder.castView(view, R.id.followPhoneTime, "field 'followPhoneTimeView'");
        view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The two layouts have no fields and only forward clicks, so a tap anywhere in a row opens
        // the matching picker.
        view = finder.findRequiredView(source, R.id.inverterDateLayout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.inverterTimeLayout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only fields are cleared; the listeners stay on the views.
        target.titleView = null;
        target.inverterDateView = null;
        target.inverterTimeView = null;
        target.phoneTimeView = null;
        target.followPhoneTimeView = null;
    }
}

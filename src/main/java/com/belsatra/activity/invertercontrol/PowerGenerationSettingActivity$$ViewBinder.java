/*
 * Binds the power generation setting screen's title, confirm label, current-value text, input
 * field and unit label into the activity, and sends clicks on the confirm label and the back
 * button to onClick. unbind nulls the five bound fields but leaves the click listeners attached to
 * their views.
 */
package com.belsatra.activity.invertercontrol;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class PowerGenerationSettingActivity$$ViewBinder<T extends PowerGenerationSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
        // The confirm label is both stored in a field and given a listener, which is why the error
        // description names both the field and the method.
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'rightView' and method 'onClick'");
        target.rightView = finder.castView(view, R.id.tv_title_right, "field 'rightView'");
        // Debouncing ignores a click that comes right after another, so a quick double tap does
        // not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.currentValue, "field 'currentValueView'");
        target.currentValueView = finder.castView(view, R.id.currentValue, "field 'currentValueView'");
        view = finder.findRequiredView(source, R.id.inputValue, "field 'inputValueView'");
        target.inputValueView = finder.castView(view, R.id.inputValue, "field 'inputValueView'");
        view = finder.findRequiredView(source, R.id.unit, "field 'unitView'");
        target.unitView = finder.castView(view, R.id.unit, "field 'unitView'");
        // The back button gets only a listener and no field.
        view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.rightView = null;
        target.currentValueView = null;
        target.inputValueView = null;
        target.unitView = null;
    }
}

/*
 * Binds the AT command screen's title, confirm text and input field to AtCommandActivity fields.
 * Clicks on the confirm text and on the back button go to the activity's single onClick through
 * debouncing listeners, which drop a repeat click that arrives before the previous one has been
 * handled. unbind clears the three fields but leaves the listeners on the views.
 */
package com.belsatra.activity.invertercontrol;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class AtCommandActivity$$ViewBinder<T extends AtCommandActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
        // The confirm text is both stored as rightView and made clickable, so a missing
        // tv_title_right fails with a description naming both uses.
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'rightView' and method 'onClick'");
        target.rightView = finder.castView(view, R.id.tv_title_right, "field 'rightView'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }

                }
        );
        view = finder.findRequiredView(source, R.id.inputValue, "field 'inputValueView'");
        target.inputValueView = finder.castView(view, R.id.inputValue, "field 'inputValueView'");

        // btn_back needs only a listener, so it is not stored in a field.
        view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }

                }
        );
    }

    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.rightView = null;
        target.inputValueView = null;
    }
}

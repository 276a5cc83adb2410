/*
 * Binds the AFCI screen's title, confirm text and value views to AfciActivity fields. Clicks on
 * the back button, the switch row and the confirm text are all routed to the activity's onClick.
 * Each listener is a ButterKnife DebouncingOnClickListener, which drops a click that arrives
 * before the previous one has been handled, so a quick double tap does not run onClick twice.
 * unbind clears only the three fields; the listeners stay on the views.
 */
package com.belsatra.activity.invertercontrol;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class AfciActivity$$ViewBinder<T extends AfciActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
        // tv_title_right is kept as rightView and also gets a listener, so one lookup serves both
        // purposes.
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
        view = finder.findRequiredView(source, R.id.value, "field 'valueView'");
        target.valueView = finder.castView(view, R.id.value, "field 'valueView'");

        // btn_back and switchLayout only receive listeners; no field keeps a reference to them.
        view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }

                }
        );
        view = finder.findRequiredView(source, R.id.switchLayout, "method 'onClick'");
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
        target.valueView = null;
    }
}

/*
 * Binds the national standard screen's title, confirm label and list into the activity's fields,
 * and sends clicks on the confirm label and the back button to its onClick; unbind clears the
 * three bound fields.
 */
package com.belsatra.activity.invertercontrol;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class NationalStandardSelectActivity$$ViewBinder<T extends NationalStandardSelectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the layout lacks the id, so every
        // id used here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'rightView' and method 'onClick'");
        target.rightView = finder.castView(view, R.id.tv_title_right, "field 'rightView'");
        // The debouncing listener drops a click that comes right after another, so a quick double
        // tap on confirm does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        // The back button is looked up only to attach a listener and has no field, so unbind has
        // nothing to clear for it.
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
        target.recyclerView = null;
    }
}

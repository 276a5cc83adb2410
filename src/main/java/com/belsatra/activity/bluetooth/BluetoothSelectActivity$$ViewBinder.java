/*
 * Binds the select screen's title text, right-hand title text and list to the activity's fields by
 * view id. It also routes clicks on the right-hand text and the back button to the activity's
 * onClick through debounced listeners, and unbind clears the three fields again.
 */
package com.belsatra.activity.bluetooth;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class BluetoothSelectActivity$$ViewBinder<T extends BluetoothSelectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted description when the id is absent
        // from the inflated layout, so every id used here must exist there.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'rightView' and method 'onClick'");
        target.rightView = finder.castView(view, R.id.tv_title_right, "field 'rightView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        // The back button has no field, so it only gets a listener and unbind has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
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

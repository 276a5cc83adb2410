/*
 * Binds the Bluetooth device row holder's container and name views by id, and nulls them on
 * unbind. findRequiredView throws if either id is missing from source. castView checks that each
 * view matches its field type.
 */
package com.belsatra.adapter.bluetooth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class BlueToothAdapter$ViewHolder$$ViewBinder<T extends BlueToothAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lnContent, "field 'lnContent'");
        target.lnContent = (LinearLayout) finder.castView(view, R.id.lnContent, "field 'lnContent'");
        view = finder.findRequiredView(source, R.id.tvRssiName, "field 'tvRssiName'");
        target.tvRssiName = (TextView) finder.castView(view, R.id.tvRssiName, "field 'tvRssiName'");
    }

    @Override
    public void unbind(T target) {
        target.lnContent = null;
        target.tvRssiName = null;
    }
}

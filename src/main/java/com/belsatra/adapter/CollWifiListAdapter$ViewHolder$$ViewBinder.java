/*
 * Connects the three TextView fields of CollWifiListAdapter's row holder to views in the inflated
 * row by id, and clears them again. bind looks up each required view in the source and casts it to
 * the field's type. unbind sets all three to null, after which the holder cannot show data until
 * bound again.
 */
package com.belsatra.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class CollWifiListAdapter$ViewHolder$$ViewBinder<T extends CollWifiListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field description is what ButterKnife puts in the error it raises when the id
        // is missing or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.collName, "field 'collNameView'");
        target.collNameView = finder.castView(view, R.id.collName, "field 'collNameView'");
        view = finder.findRequiredView(source, R.id.stationName, "field 'stationNameView'");
        target.stationNameView = finder.castView(view, R.id.stationName, "field 'stationNameView'");
        view = finder.findRequiredView(source, R.id.configureState, "field 'configureStateView'");
        target.configureStateView = finder.castView(view, R.id.configureState, "field 'configureStateView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the row's views.
        target.collNameView = null;
        target.stationNameView = null;
        target.configureStateView = null;
    }
}

/*
 * Connects a RegisComActivity's fields to the views in its layout. bind looks up each required
 * view by resource id in the source and casts it to the field's type before assigning it;
 * view_title is the one field assigned as a plain View. unbind sets the same six fields back to
 * null so the activity stops holding the views. The activity reads these fields only after bind
 * has run.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class RegisComActivity$$ViewBinder<T extends RegisComActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given field description when the id is absent, so every
        // one of these ids must exist in the layout bound to the activity.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
        target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
        view = finder.findRequiredView(source, R.id.btn_complete, "field 'btn_complete'");
        target.btn_complete = finder.castView(view, R.id.btn_complete, "field 'btn_complete'");
        view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        target.view_title = view;
        view = finder.findRequiredView(source, R.id.tv_succ, "field 'tv_succ'");
        target.tv_succ = finder.castView(view, R.id.tv_succ, "field 'tv_succ'");
        view = finder.findRequiredView(source, R.id.tv_succ_info, "field 'tv_succ_info'");
        target.tv_succ_info = finder.castView(view, R.id.tv_succ_info, "field 'tv_succ_info'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields bind assigned, in the same order; a field added to bind needs a
        // matching line here.
        target.btn_back = null;
        target.btn_complete = null;
        target.view_title = null;
        target.tv_succ = null;
        target.tv_succ_info = null;
        target.tv_title = null;
    }
}

/*
 * Binds the password screen's back button, title texts, status-bar spacer, check button and
 * password field to the activity by id. This binder attaches no click listeners, so the activity
 * wires its own. view_title is stored as a plain View without a cast, and unbind nulls all six
 * fields.
 */
package com.belsatra.activity.bluetooth;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class CheckPasswordActivity$$ViewBinder<T extends CheckPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with an error naming the quoted field when its id is absent from the
        // layout.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        target.view_title = view;
        view = finder.findRequiredView(source, R.id.btnCheck, "field 'btnCheck'");
        target.btnCheck = finder.castView(view, R.id.btnCheck, "field 'btnCheck'");
        view = finder.findRequiredView(source, R.id.editPassword, "field 'editPassword'");
        target.editPassword = finder.castView(view, R.id.editPassword, "field 'editPassword'");
    }

    @Override
    public void unbind(T target) {
        target.btnBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.view_title = null;
        target.btnCheck = null;
        target.editPassword = null;
    }
}

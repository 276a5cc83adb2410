/*
 * Wires the views of a PushControlActivity layout into the activity's annotated fields and
 * releases them again. bind looks up each id in the source through the ButterKnife finder and
 * stores the result in the matching field. unbind clears the same eleven fields so the activity no
 * longer holds those views. bind has to run before the activity reads any of these fields.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class PushControlActivity$$ViewBinder<T extends PushControlActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with a message naming the field when an id is absent from the
        // source, so every one of these views must exist in the inflated layout.
        View view;
        view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        // view_title is declared as a plain View, so it is stored without castView; the other
        // fields go through castView to reach their Button, TextView, SwitchButton or layout
        // types.
        target.view_title = view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
        target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
        target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
        view = finder.findRequiredView(source, R.id.btn_zonepush, "field 'btn_zonepush'");
        target.btn_zonepush = finder.castView(view, R.id.btn_zonepush, "field 'btn_zonepush'");
        view = finder.findRequiredView(source, R.id.btn_yibanpush, "field 'btn_yibanpush'");
        target.btn_yibanpush = finder.castView(view, R.id.btn_yibanpush, "field 'btn_yibanpush'");
        view = finder.findRequiredView(source, R.id.btn_yinhuanpush, "field 'btn_yinhuanpush'");
        target.btn_yinhuanpush = finder.castView(view, R.id.btn_yinhuanpush, "field 'btn_yinhuanpush'");
        view = finder.findRequiredView(source, R.id.btn_jinjipush, "field 'btn_jinjipush'");
        target.btn_jinjipush = finder.castView(view, R.id.btn_jinjipush, "field 'btn_jinjipush'");
        view = finder.findRequiredView(source, R.id.ln_push, "field 'ln_push'");
        target.ln_push = finder.castView(view, R.id.ln_push, "field 'ln_push'");
        view = finder.findRequiredView(source, R.id.re_push_msg, "field 're_push_msg'");
        target.re_push_msg = finder.castView(view, R.id.re_push_msg, "field 're_push_msg'");
        view = finder.findRequiredView(source, R.id.tv_push_msg, "field 'tv_push_msg'");
        target.tv_push_msg = finder.castView(view, R.id.tv_push_msg, "field 'tv_push_msg'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields bind filled, so a field added to bind needs a matching line
        // here.
        target.view_title = null;
        target.btn_back = null;
        target.tv_title = null;
        target.tv_title_right = null;
        target.btn_zonepush = null;
        target.btn_yibanpush = null;
        target.btn_yinhuanpush = null;
        target.btn_jinjipush = null;
        target.ln_push = null;
        target.re_push_msg = null;
        target.tv_push_msg = null;
    }
}

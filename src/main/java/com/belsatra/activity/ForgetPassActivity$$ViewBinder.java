/*
 * Looks up each view of ForgetPassActivity by its resource id inside `source` and stores it in the
 * matching field of the target, cast to that field's declared type. `unbind` clears the same 18
 * fields to null, so the activity stops holding its views once unbound.
 */
package com.belsatra.activity;

import android.view.View;

import com.belsatra.R;

public class ForgetPassActivity$$ViewBinder<T extends com.belsatra.activity.ForgetPassActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    /**
     * Binds the fields one by one in a fixed sequence. Each lookup fails when the layout has no
     * view with that id, and the quoted field description appears in the error, so a missing or
     * renamed id in the layout shows up here, naming the field.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'btn_back'");
        // No cast is needed because `btn_back` is declared as a plain View. `view_title` below
        // works the same way. Every other field goes through `castView`, which checks the view
        // against the field's narrower type.
        target.btn_back = view;
        view = finder.findRequiredView(source, R.id.right, "field 'rightView'");
        target.rightView = finder.castView(view, R.id.right, "field 'rightView'");
        view = finder.findRequiredView(source, R.id.edit_user, "field 'edit_user'");
        target.edit_user = finder.castView(view, R.id.edit_user, "field 'edit_user'");
        view = finder.findRequiredView(source, R.id.btn_yzm, "field 'btn_yzm'");
        target.btn_yzm = finder.castView(view, R.id.btn_yzm, "field 'btn_yzm'");
        view = finder.findRequiredView(source, R.id.edit_code, "field 'edit_code'");
        target.edit_code = finder.castView(view, R.id.edit_code, "field 'edit_code'");
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
        target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
        view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        target.view_title = view;
        view = finder.findRequiredView(source, R.id.re_phone, "field 're_phone'");
        target.re_phone = finder.castView(view, R.id.re_phone, "field 're_phone'");
        view = finder.findRequiredView(source, R.id.re_email, "field 're_email'");
        target.re_email = finder.castView(view, R.id.re_email, "field 're_email'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
        target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
        view = finder.findRequiredView(source, R.id.tv_email, "field 'tv_email'");
        target.tv_email = finder.castView(view, R.id.tv_email, "field 'tv_email'");
        view = finder.findRequiredView(source, R.id.ln_findeamil, "field 'ln_findeamil'");
        target.ln_findeamil = finder.castView(view, R.id.ln_findeamil, "field 'ln_findeamil'");
        view = finder.findRequiredView(source, R.id.ln_findpass, "field 'ln_findpass'");
        target.ln_findpass = finder.castView(view, R.id.ln_findpass, "field 'ln_findpass'");
        view = finder.findRequiredView(source, R.id.edit_email, "field 'edit_email'");
        target.edit_email = finder.castView(view, R.id.edit_email, "field 'edit_email'");
        view = finder.findRequiredView(source, R.id.btn_yzm2, "field 'btn_yzm2'");
        target.btn_yzm2 = finder.castView(view, R.id.btn_yzm2, "field 'btn_yzm2'");
        view = finder.findRequiredView(source, R.id.edit_code2, "field 'edit_code2'");
        target.edit_code2 = finder.castView(view, R.id.edit_code2, "field 'edit_code2'");
        view = finder.findRequiredView(source, R.id.ln_num, "field 'ln_num'");
        target.ln_num = finder.castView(view, R.id.ln_num, "field 'ln_num'");
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    }

    /**
     * Sets to null every field that `bind` assigned. A field added to `bind` should also be
     * cleared here, or the activity keeps a reference to that view.
     */
    @Override
    public void unbind(T target) {
        target.btn_back = null;
        target.rightView = null;
        target.edit_user = null;
        target.btn_yzm = null;
        target.edit_code = null;
        target.btn_next = null;
        target.view_title = null;
        target.re_phone = null;
        target.re_email = null;
        target.tv_phone = null;
        target.tv_email = null;
        target.ln_findeamil = null;
        target.ln_findpass = null;
        target.edit_email = null;
        target.btn_yzm2 = null;
        target.edit_code2 = null;
        target.ln_num = null;
        target.tv1 = null;
    }
}

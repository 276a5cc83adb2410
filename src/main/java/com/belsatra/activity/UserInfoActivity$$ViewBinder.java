/*
 * Copies each view that UserInfoActivity declares out of its inflated layout into the matching
 * activity field, and clears those fields again on unbind. bind looks up every id with
 * findRequiredView, so each id must exist in source, and it casts typed fields through castView.
 * Fields declared as plain View take the found view directly. unbind nulls the same fields that
 * bind filled, so the activity holds no view references afterwards.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * Typed on any UserInfoActivity subclass, so a subclass's binding still fills these
 * package-private fields, which it can reach because it sits in the same package.
 */
public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent instead of returning null; the description
        // string names the field in that error, so the missing view can be traced.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
        target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
        target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
        view = finder.findRequiredView(source, R.id.re_grImg, "field 're_grImg'");
        target.re_grImg = finder.castView(view, R.id.re_grImg, "field 're_grImg'");
        view = finder.findRequiredView(source, R.id.img_icon, "field 'img_icon'");
        target.img_icon = finder.castView(view, R.id.img_icon, "field 'img_icon'");
        view = finder.findRequiredView(source, R.id.tv_user, "field 'tv_user'");
        target.tv_user = finder.castView(view, R.id.tv_user, "field 'tv_user'");
        // re_phone, re_bind_third, re_password, view_title and re_user are declared as plain View,
        // so the found view is stored without a castView step.
        view = finder.findRequiredView(source, R.id.re_phone, "field 're_phone'");
        target.re_phone = view;
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
        target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
        view = finder.findRequiredView(source, R.id.lnEmail, "field 'lnEmail'");
        target.lnEmail = finder.castView(view, R.id.lnEmail, "field 'lnEmail'");
        view = finder.findRequiredView(source, R.id.tv_email, "field 'tv_email'");
        target.tv_email = finder.castView(view, R.id.tv_email, "field 'tv_email'");
        view = finder.findRequiredView(source, R.id.re_bind_third, "field 're_bind_third'");
        target.re_bind_third = view;
        view = finder.findRequiredView(source, R.id.img_third1, "field 'img_third1'");
        target.img_third1 = finder.castView(view, R.id.img_third1, "field 'img_third1'");
        view = finder.findRequiredView(source, R.id.tv_bind_third, "field 'tv_bind_third'");
        target.tv_bind_third = finder.castView(view, R.id.tv_bind_third, "field 'tv_bind_third'");
        view = finder.findRequiredView(source, R.id.re_password, "field 're_password'");
        target.re_password = view;
        view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        target.view_title = view;
        view = finder.findRequiredView(source, R.id.img_third2, "field 'img_third2'");
        target.img_third2 = finder.castView(view, R.id.img_third2, "field 'img_third2'");
        view = finder.findRequiredView(source, R.id.img_third3, "field 'img_third3'");
        target.img_third3 = finder.castView(view, R.id.img_third3, "field 'img_third3'");
        view = finder.findRequiredView(source, R.id.img_third4, "field 'img_third4'");
        target.img_third4 = finder.castView(view, R.id.img_third4, "field 'img_third4'");
        view = finder.findRequiredView(source, R.id.re_user, "field 're_user'");
        target.re_user = view;
    }

    @Override
    public void unbind(T target) {
        target.btn_back = null;
        target.tv_title = null;
        target.tv_title_right = null;
        target.re_grImg = null;
        target.img_icon = null;
        target.tv_user = null;
        target.re_phone = null;
        target.tv_phone = null;
        target.lnEmail = null;
        target.tv_email = null;
        target.re_bind_third = null;
        target.img_third1 = null;
        target.tv_bind_third = null;
        target.re_password = null;
        target.view_title = null;
        target.img_third2 = null;
        target.img_third3 = null;
        target.img_third4 = null;
        target.re_user = null;
    }
}

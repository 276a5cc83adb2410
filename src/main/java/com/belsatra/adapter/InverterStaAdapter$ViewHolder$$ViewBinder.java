/*
 * Connects each of the eighteen view fields of InverterStaAdapter.ViewHolder to the view with the
 * matching id inside source, and later clears them. bind runs findRequiredView and then castView
 * for every field, so each field receives a view of its declared type. unbind sets exactly those
 * eighteen fields back to null. The holder can rely on its fields only between a bind and the next
 * unbind.
 */
package com.belsatra.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * The bound T lets this binder fill a ViewHolder or any subclass of it. It can assign the holder's
 * fields directly because they are package-private and both classes are in the
 * com.belsatra.adapter package.
 */
public class InverterStaAdapter$ViewHolder$$ViewBinder<T extends InverterStaAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One View local is reused: each lookup result is cast and stored before the next lookup
        // overwrites it.
        View view;
        // The quoted text is used only in the error raised when rl_bottom is absent from source or
        // the view cannot be cast. That is why it names the Java field and not the layout id.
        view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
        target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
        view = finder.findRequiredView(source, R.id.re_coll, "field 're_coll'");
        target.re_coll = finder.castView(view, R.id.re_coll, "field 're_coll'");
        view = finder.findRequiredView(source, R.id.tv_inverter_name, "field 'tv_inverter_name'");
        target.tv_inverter_name = finder.castView(view, R.id.tv_inverter_name, "field 'tv_inverter_name'");
        view = finder.findRequiredView(source, R.id.img_state, "field 'img_state'");
        target.img_state = finder.castView(view, R.id.img_state, "field 'img_state'");
        view = finder.findRequiredView(source, R.id.tv_inver_content_name, "field 'tv_inver_content_name'");
        target.tv_inver_content_name = finder.castView(view, R.id.tv_inver_content_name, "field 'tv_inver_content_name'");
        view = finder.findRequiredView(source, R.id.gl_left1, "field 'gl_left1'");
        target.gl_left1 = finder.castView(view, R.id.gl_left1, "field 'gl_left1'");
        view = finder.findRequiredView(source, R.id.gl_right1, "field 'gl_right1'");
        target.gl_right1 = finder.castView(view, R.id.gl_right1, "field 'gl_right1'");
        view = finder.findRequiredView(source, R.id.gl_left2, "field 'gl_left2'");
        target.gl_left2 = finder.castView(view, R.id.gl_left2, "field 'gl_left2'");
        view = finder.findRequiredView(source, R.id.gl_right2, "field 'gl_right2'");
        target.gl_right2 = finder.castView(view, R.id.gl_right2, "field 'gl_right2'");
        view = finder.findRequiredView(source, R.id.gl_left3, "field 'gl_left3'");
        target.gl_left3 = finder.castView(view, R.id.gl_left3, "field 'gl_left3'");
        view = finder.findRequiredView(source, R.id.gl_right3, "field 'gl_right3'");
        target.gl_right3 = finder.castView(view, R.id.gl_right3, "field 'gl_right3'");
        view = finder.findRequiredView(source, R.id.gl_left4, "field 'gl_left4'");
        target.gl_left4 = finder.castView(view, R.id.gl_left4, "field 'gl_left4'");
        view = finder.findRequiredView(source, R.id.tv_inver_sn, "field 'tv_inver_sn'");
        target.tv_inver_sn = finder.castView(view, R.id.tv_inver_sn, "field 'tv_inver_sn'");
        view = finder.findRequiredView(source, R.id.gl_left1_xiao, "field 'gl_left1_xiao'");
        target.gl_left1_xiao = finder.castView(view, R.id.gl_left1_xiao, "field 'gl_left1_xiao'");
        view = finder.findRequiredView(source, R.id.gl_left2_xiao, "field 'gl_left2_xiao'");
        target.gl_left2_xiao = finder.castView(view, R.id.gl_left2_xiao, "field 'gl_left2_xiao'");
        view = finder.findRequiredView(source, R.id.gl_left3_xiao, "field 'gl_left3_xiao'");
        target.gl_left3_xiao = finder.castView(view, R.id.gl_left3_xiao, "field 'gl_left3_xiao'");
        // Every lookup here is required. A layout missing any one id, such as frameLayout or
        // button_delete, makes bind fail at once rather than leaving that field null for bindData
        // to hit later.
        view = finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'");
        target.frameLayout = finder.castView(view, R.id.frameLayout, "field 'frameLayout'");
        view = finder.findRequiredView(source, R.id.button_delete, "field 'button_delete'");
        target.button_delete = finder.castView(view, R.id.button_delete, "field 'button_delete'");
    }

    @Override
    public void unbind(T target) {
        // Only the references are dropped, so the holder no longer keeps the views reachable; the
        // views themselves are not changed. Any field added to bind needs its own null line here.
        target.rlBottom = null;
        target.re_coll = null;
        target.tv_inverter_name = null;
        target.img_state = null;
        target.tv_inver_content_name = null;
        target.gl_left1 = null;
        target.gl_right1 = null;
        target.gl_left2 = null;
        target.gl_right2 = null;
        target.gl_left3 = null;
        target.gl_right3 = null;
        target.gl_left4 = null;
        target.tv_inver_sn = null;
        target.gl_left1_xiao = null;
        target.gl_left2_xiao = null;
        target.gl_left3_xiao = null;
        target.frameLayout = null;
        target.button_delete = null;
    }
}

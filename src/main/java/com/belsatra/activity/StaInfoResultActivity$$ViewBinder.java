/*
 * Connects the result screen's fields to views in its inflated layout and lets go of them again.
 * bind looks up each required view by its id through the ButterKnife finder, casts it to the
 * field's widget type and stores it on the target activity. unbind sets the same fields back to
 * null. bind must run before the activity touches any of these fields, and after unbind they must
 * not be used.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * The type parameter accepts the activity or a subclass, so the same binder fills the fields that
 * subclasses inherit.
 */
public class StaInfoResultActivity$$ViewBinder<T extends StaInfoResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup uses findRequiredView, so a missing id fails at once with a message that
        // names the field. castView does the same when the view is not the expected widget type,
        // so layout errors surface during bind rather than later as null or cast failures.
        target.btn_back = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'"), R.id.btn_back, "field 'btn_back'");
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_title_right = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"), R.id.tv_title_right, "field 'tv_title_right'");
        // view_title is declared as a plain View, so it is stored without a castView step.
        target.view_title = (View) finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        target.ln_sta_type = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_sta_type, "field 'ln_sta_type'"), R.id.ln_sta_type, "field 'ln_sta_type'");
        target.ln_send_money = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_send_money, "field 'ln_send_money'"), R.id.ln_send_money, "field 'ln_send_money'");
        target.re_type1 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_type1, "field 're_type1'"), R.id.re_type1, "field 're_type1'");
        target.re_type2 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_type2, "field 're_type2'"), R.id.re_type2, "field 're_type2'");
        target.re_type3 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_type3, "field 're_type3'"), R.id.re_type3, "field 're_type3'");
        target.re_type4 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_type4, "field 're_type4'"), R.id.re_type4, "field 're_type4'");
        target.re_type5 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_type5, "field 're_type5'"), R.id.re_type5, "field 're_type5'");
        target.re_type11 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_type11, "field 're_type11'"), R.id.re_type11, "field 're_type11'");
        target.re_type12 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_type12, "field 're_type12'"), R.id.re_type12, "field 're_type12'");
        target.re_type13 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_type13, "field 're_type13'"), R.id.re_type13, "field 're_type13'");
        target.re_type14 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_type14, "field 're_type14'"), R.id.re_type14, "field 're_type14'");
        target.meterSwitchLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.meterSwitchLayout, "field 'meterSwitchLayout'"), R.id.meterSwitchLayout, "field 'meterSwitchLayout'");
        // The layout ids here are open and close while the fields are named openLayout and
        // closeLayout; the description string names the field, so error messages point at the Java
        // member.
        target.openLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.open, "field 'openLayout'"), R.id.open, "field 'openLayout'");
        target.closeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.close, "field 'closeLayout'"), R.id.close, "field 'closeLayout'");
        target.gridConnLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.gridConnLayout, "field 'gridConnLayout'"), R.id.gridConnLayout, "field 'gridConnLayout'");
        target.fullInternetLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.fullInternetLayout, "field 'fullInternetLayout'"), R.id.fullInternetLayout, "field 'fullInternetLayout'");
        target.selfUseLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.selfUseLayout, "field 'selfUseLayout'"), R.id.selfUseLayout, "field 'selfUseLayout'");
        target.offGridLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.offGridLayout, "field 'offGridLayout'"), R.id.offGridLayout, "field 'offGridLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, in the same order, so the activity keeps no view
        // references once unbound.
        target.btn_back = null;
        target.tv_title = null;
        target.tv_title_right = null;
        target.view_title = null;
        target.ln_sta_type = null;
        target.ln_send_money = null;
        target.re_type1 = null;
        target.re_type2 = null;
        target.re_type3 = null;
        target.re_type4 = null;
        target.re_type5 = null;
        target.re_type11 = null;
        target.re_type12 = null;
        target.re_type13 = null;
        target.re_type14 = null;
        target.meterSwitchLayout = null;
        target.openLayout = null;
        target.closeLayout = null;
        target.gridConnLayout = null;
        target.fullInternetLayout = null;
        target.selfUseLayout = null;
        target.offGridLayout = null;
    }
}

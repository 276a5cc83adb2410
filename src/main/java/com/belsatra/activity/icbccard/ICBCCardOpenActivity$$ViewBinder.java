/*
 * Connects the views of ICBCCardOpenActivity's layout to its fields and later clears them. bind
 * looks up each id in the given source through the finder and casts the view to the type of the
 * field it fills. findRequiredView fails with an error that uses the quoted description when an id
 * is absent, so the layout must hold all nine ids. unbind sets the same nine fields back to null,
 * so the activity must not read them after that.
 */
package com.belsatra.activity.icbccard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class ICBCCardOpenActivity$$ViewBinder<T extends ICBCCardOpenActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
        // viewTitle is declared as a plain View, so the found view is assigned directly without
        // castView.
        target.viewTitle = view;
        view = finder.findRequiredView(source, R.id.lnICBCManager, "field 'lnICBCManager'");
        target.lnICBCManager = finder.castView(view, R.id.lnICBCManager, "field 'lnICBCManager'");
        view = finder.findRequiredView(source, R.id.reICBCManager, "field 'reICBCManager'");
        target.reICBCManager = finder.castView(view, R.id.reICBCManager, "field 'reICBCManager'");
        view = finder.findRequiredView(source, R.id.lnReporter, "field 'lnReporter'");
        target.lnReporter = finder.castView(view, R.id.lnReporter, "field 'lnReporter'");
        view = finder.findRequiredView(source, R.id.reReporter, "field 'reReporter'");
        target.reReporter = finder.castView(view, R.id.reReporter, "field 'reReporter'");
        view = finder.findRequiredView(source, R.id.imgQrCode, "field 'imgQrCode'");
        target.imgQrCode = finder.castView(view, R.id.imgQrCode, "field 'imgQrCode'");
    }

    @Override
    public void unbind(T target) {
        target.btnBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.viewTitle = null;
        target.lnICBCManager = null;
        target.reICBCManager = null;
        target.lnReporter = null;
        target.reReporter = null;
        target.imgQrCode = null;
    }
}

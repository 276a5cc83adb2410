/*
 * Binds the twelve view fields of HelpActivity to views looked up by id in the given source, and
 * clears them in unbind. Each required lookup is cast to the field's declared type. The exceptions
 * are view_title and commonProblemLayout, which are declared as View and are assigned uncast.
 * unbind sets every field assigned here to null, releasing the activity's view references after it
 * is torn down.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.belsatra.utils.SwitchButton;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.btn_back = finder.castView(finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'"), R.id.btn_back, "field 'btn_back'");
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_title_right = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"), R.id.tv_title_right, "field 'tv_title_right'");
        // view_title is a plain View field, so it is looked up without a cast.
        target.view_title = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        target.switch_help = finder.castView(finder.findRequiredView(source, R.id.switch_help, "field 'switch_help'"), R.id.switch_help, "field 'switch_help'");
        target.reGuide = finder.castView(finder.findRequiredView(source, R.id.reGuide, "field 'reGuide'"), R.id.reGuide, "field 'reGuide'");
        target.re_video = finder.castView(finder.findRequiredView(source, R.id.re_video, "field 're_video'"), R.id.re_video, "field 're_video'");
        target.reBuildSta = finder.castView(finder.findRequiredView(source, R.id.reBuildSta, "field 'reBuildSta'"), R.id.reBuildSta, "field 'reBuildSta'");
        target.reSeeSta = finder.castView(finder.findRequiredView(source, R.id.reSeeSta, "field 'reSeeSta'"), R.id.reSeeSta, "field 'reSeeSta'");
        target.reDealAlarm = finder.castView(finder.findRequiredView(source, R.id.reDealAlarm, "field 'reDealAlarm'"), R.id.reDealAlarm, "field 'reDealAlarm'");
        target.reDealLixian = finder.castView(finder.findRequiredView(source, R.id.reDealLixian, "field 'reDealLixian'"), R.id.reDealLixian, "field 'reDealLixian'");
        // commonProblemLayout is typed as View because initView only toggles its visibility.
        target.commonProblemLayout = finder.findRequiredView(source, R.id.commonProblemLayout, "field 'commonProblemLayout'");
    }

    /**
     * Clears the same twelve fields that bind assigns. Keep the two lists matched when a field is
     * added or removed.
     */
    @Override public void unbind(T target) {
        target.btn_back = null;
        target.tv_title = null;
        target.tv_title_right = null;
        target.view_title = null;
        target.switch_help = null;
        target.reGuide = null;
        target.re_video = null;
        target.reBuildSta = null;
        target.reSeeSta = null;
        target.reDealAlarm = null;
        target.reDealLixian = null;
        target.commonProblemLayout = null;
    }
}

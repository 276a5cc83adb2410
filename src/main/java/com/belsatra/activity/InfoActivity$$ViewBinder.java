/*
 * Binds the seven view fields of InfoActivity to views looked up by id in the given source, and
 * nulls them in unbind. Each required lookup is cast to the field's declared type, except
 * view_title. That field is declared as View and is assigned directly.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class InfoActivity$$ViewBinder<T extends InfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.btn_back = finder.castView(finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'"), R.id.btn_back, "field 'btn_back'");
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_title_right = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"), R.id.tv_title_right, "field 'tv_title_right'");
        target.tv_info_title = finder.castView(finder.findRequiredView(source, R.id.tv_info_title, "field 'tv_info_title'"), R.id.tv_info_title, "field 'tv_info_title'");
        target.tv_info_time = finder.castView(finder.findRequiredView(source, R.id.tv_info_time, "field 'tv_info_time'"), R.id.tv_info_time, "field 'tv_info_time'");
        target.tv_info_content = finder.castView(finder.findRequiredView(source, R.id.tv_info_content, "field 'tv_info_content'"), R.id.tv_info_content, "field 'tv_info_content'");
        // view_title is a plain View, so it is assigned without a cast.
        target.view_title = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    }

    /**
     * Nulls every field that bind set, so the activity no longer references its views after
     * teardown.
     */
    @Override public void unbind(T target) {
        target.btn_back = null;
        target.tv_title = null;
        target.tv_title_right = null;
        target.tv_info_title = null;
        target.tv_info_time = null;
        target.tv_info_content = null;
        target.view_title = null;
    }
}

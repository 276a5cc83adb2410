/*
 * Binds the six view fields of GroupCAlarmActivity to views looked up by id in the given source,
 * and clears them again. bind fetches each id through the finder as a required view and casts it
 * to the field's declared type. unbind nulls the same fields, so the activity stops holding its
 * views after it is torn down.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.belsatra.utils.SwitchButton;

public class GroupCAlarmActivity$$ViewBinder<T extends GroupCAlarmActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view_title is declared as a plain View, so its lookup needs no cast.
        target.view_title = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        target.btn_back = finder.castView(finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'"), R.id.btn_back, "field 'btn_back'");
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_title_right = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"), R.id.tv_title_right, "field 'tv_title_right'");
        target.img_wen = finder.castView(finder.findRequiredView(source, R.id.img_wen, "field 'img_wen'"), R.id.img_wen, "field 'img_wen'");
        target.switch_alalrm = finder.castView(finder.findRequiredView(source, R.id.switch_alalrm, "field 'switch_alalrm'"), R.id.switch_alalrm, "field 'switch_alalrm'");
    }

    /**
     * Must null the same fields that bind assigns. A field bound above but not cleared here keeps
     * its view reference after unbind.
     */
    @Override public void unbind(T target) {
        target.view_title = null;
        target.btn_back = null;
        target.tv_title = null;
        target.tv_title_right = null;
        target.img_wen = null;
        target.switch_alalrm = null;
    }
}

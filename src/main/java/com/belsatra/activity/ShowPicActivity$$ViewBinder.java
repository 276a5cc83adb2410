/*
 * Binds the back button, the two title texts, the image pager and the status-bar spacer of
 * ShowPicActivity to its fields, then releases them. Each view is fetched by id with
 * findRequiredView, which fails if the view is absent, and is then cast to the field's declared
 * type. The spacer stays a plain View. unbind nulls the same five fields so the activity stops
 * holding the view tree.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.belsatra.R;

public class ShowPicActivity$$ViewBinder<T extends ShowPicActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
        target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
        target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
        view = finder.findRequiredView(source, R.id.big_img_vp, "field 'big_img_vp'");
        target.big_img_vp = finder.castView(view, R.id.big_img_vp, "field 'big_img_vp'");
        view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        target.view_title = view;
    }

    @Override
    public void unbind(T target) {
        target.btn_back = null;
        target.tv_title = null;
        target.tv_title_right = null;
        target.big_img_vp = null;
        target.view_title = null;
    }
}

/*
 * Binds the views of WorkOrderManagerActivity's layout into five of its fields through
 * ButterKnife, and routes clicks on the right image and the back button to the activity's onClick.
 * bind has to run before the activity reads these fields. unbind sets the same five fields back to
 * null.
 */
package com.belsatra.activity.workorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;
import com.belsatra.utils.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class WorkOrderManagerActivity$$ViewBinder<T extends WorkOrderManagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // view_title is stored without castView, unlike the other fields, so it is kept only as a
        // plain View.
        view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        target.view_title = view;

        view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title, "field 'titleView'");

        // One lookup serves both the field and the click listener. The description names both
        // uses, so an error about a missing id mentions both.
        view = finder.findRequiredView(source, R.id.rightImg, "field 'rightImgView' and method 'onClick'");
        target.rightImgView = finder.castView(view, R.id.rightImg, "field 'rightImgView'");
        // DebouncingOnClickListener drops rapid repeat clicks before they reach target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");

        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");


        // The back button gets only a click handler and no field, so unbind has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here; the click listeners stay attached to their
        // views.
        target.view_title = null;
        target.titleView = null;
        target.rightImgView = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}

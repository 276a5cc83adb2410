/*
 * Binds five view fields of ChangeValueActivity to the layout and routes clicks on tv_title_right,
 * img_name_del and btn_back to the target's single onClick method. Each listener is a
 * DebouncingOnClickListener, which ignores a click that arrives right after another one. A quick
 * double tap on save therefore reaches onClick only once.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class ChangeValueActivity$$ViewBinder<T extends ChangeValueActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
        target.viewTitle = view;
        view = finder.findRequiredView(source, R.id.editValue, "field 'editValue'");
        target.editValue = finder.castView(view, R.id.editValue, "field 'editValue'");
        view = finder.findRequiredView(source, R.id.img_name_del, "field 'img_name_del' and method 'onClick'");
        target.img_name_del = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btn_back is wired only for clicks and never stored in a field, so unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the five fields only; the click listeners set in bind stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.viewTitle = null;
        target.editValue = null;
        target.img_name_del = null;
    }
}

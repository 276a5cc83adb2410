/*
 * Binds the message-center screen's views to the activity's fields and routes taps on the back
 * button and the filter header to the activity's onClick. bind looks up each required view in the
 * source by resource id, casting it where the field type is narrower than View. unbind clears the
 * same six fields so the activity no longer holds the views.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageCenterActivity$$ViewBinder<T extends MessageCenterActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.titleLayout = finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
        // castView checks the found view against the field's type. The quoted description only
        // appears in the error raised when a view is missing or has the wrong type.
        target.titleView = finder.castView(finder.findRequiredView(source,R.id.title, "field 'titleView'"), R.id.title, "field 'titleView'");
        target.arrowView = finder.castView(finder.findRequiredView(source,R.id.arrow, "field 'arrowView'"), R.id.arrow, "field 'arrowView'");
        target.refreshLayout = finder.castView(finder.findRequiredView(source,R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.recyclerView = finder.castView(finder.findRequiredView(source,R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.emptyView = finder.findRequiredView(source, R.id.empty, "field 'emptyView'");
        ((View) finder.findRequiredView(source, R.id.back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.selectLayout, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleLayout = null;
        target.titleView = null;
        target.arrowView = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
    }
}

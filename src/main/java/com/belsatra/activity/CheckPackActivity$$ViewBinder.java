/*
 * Looks up the six view fields of CheckPackActivity in the layout, including a RecyclerView and a
 * TwinklingRefreshLayout. Each view is cast to its field's declared type and assigned, and unbind
 * sets all six back to null. No click listeners are attached here; the activity registers its own
 * in initListener.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CheckPackActivity$$ViewBinder<T extends CheckPackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // view_title is declared as a plain View and needs no cast. A missing id makes
        // findRequiredView fail with the quoted field name.
        view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        target.view_title = view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
        target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
        target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.view_title = null;
        target.btn_back = null;
        target.tv_title = null;
        target.tv_title_right = null;
        target.recyclerview = null;
        target.refreshLayout = null;
    }
}

/*
 * Binds EpmStaticsFragment to its inflated layout. bind looks up each required view by resource
 * id, casts it into the matching field of the target, and attaches a debouncing listener to five
 * ids that forwards the tap to the target's onClick. unbind sets the same nineteen fields back to
 * null. unbind only clears references that bind filled, so the calls go bind, then unbind.
 */
package com.belsatra.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;
import com.belsatra.utils.MyGridView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The type parameter lets one binder serve EpmStaticsFragment and any subclass of it, because
 * every field it writes is declared on EpmStaticsFragment.
 */
public class EpmStaticsFragment$$ViewBinder<T extends EpmStaticsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description only feeds the library's error message when the view is missing
        // or has the wrong type, so it should name the field and method that depend on this id.
        view = finder.findRequiredView(source, R.id.re_time, "field 're_time'");
        target.re_time = finder.castView(view, R.id.re_time, "field 're_time'");
        view = finder.findRequiredView(source, R.id.img_left_date, "field 'img_left_date' and method 'onClick'");
        target.img_left_date = finder.castView(view, R.id.img_left_date, "field 'img_left_date'");
        // The debouncing base class filters rapid repeat taps before doClick runs. All five
        // listeners route to the single onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_right_date, "field 'img_right_date' and method 'onClick'");
        target.img_right_date = finder.castView(view, R.id.img_right_date, "field 'img_right_date'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ln_time_check, "field 'ln_time_check' and method 'onClick'");
        target.ln_time_check = finder.castView(view, R.id.ln_time_check, "field 'ln_time_check'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
        target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
        view = finder.findRequiredView(source, R.id.re_can_set, "field 're_can_set'");
        target.re_can_set = finder.castView(view, R.id.re_can_set, "field 're_can_set'");
        view = finder.findRequiredView(source, R.id.ln_line_chert, "field 'ln_line_chert'");
        target.ln_line_chert = finder.castView(view, R.id.ln_line_chert, "field 'ln_line_chert'");
        view = finder.findRequiredView(source, R.id.ln_bar_chert, "field 'ln_bar_chert'");
        target.ln_bar_chert = finder.castView(view, R.id.ln_bar_chert, "field 'ln_bar_chert'");
        view = finder.findRequiredView(source, R.id.img_sta_big, "field 'img_sta_big'");
        target.img_sta_big = finder.castView(view, R.id.img_sta_big, "field 'img_sta_big'");
        view = finder.findRequiredView(source, R.id.re_dan_line_show, "field 're_dan_line_show'");
        target.re_dan_line_show = finder.castView(view, R.id.re_dan_line_show, "field 're_dan_line_show'");
        view = finder.findRequiredView(source, R.id.tv_left_dw, "field 'tv_left_dw'");
        target.tv_left_dw = finder.castView(view, R.id.tv_left_dw, "field 'tv_left_dw'");
        view = finder.findRequiredView(source, R.id.tv_right_dw, "field 'tv_right_dw'");
        target.tv_right_dw = finder.castView(view, R.id.tv_right_dw, "field 'tv_right_dw'");
        view = finder.findRequiredView(source, R.id.tv_show, "field 'tv_show'");
        target.tv_show = finder.castView(view, R.id.tv_show, "field 'tv_show'");
        view = finder.findRequiredView(source, R.id.grid_line, "field 'grid_line'");
        target.grid_line = finder.castView(view, R.id.grid_line, "field 'grid_line'");
        view = finder.findRequiredView(source, R.id.ln_show_kai, "field 'ln_show_kai'");
        target.ln_show_kai = finder.castView(view, R.id.ln_show_kai, "field 'ln_show_kai'");
        view = finder.findRequiredView(source, R.id.img_can_big, "field 'img_can_big'");
        target.img_can_big = finder.castView(view, R.id.img_can_big, "field 'img_can_big'");
        view = finder.findRequiredView(source, R.id.ln_no_data, "field 'ln_no_data'");
        target.ln_no_data = finder.castView(view, R.id.ln_no_data, "field 'ln_no_data'");
        view = finder.findRequiredView(source, R.id.chart1, "field 'chart1'");
        target.chart1 = finder.castView(view, R.id.chart1, "field 'chart1'");
        view = finder.findRequiredView(source, R.id.chart2, "field 'chart2'");
        target.chart2 = finder.castView(view, R.id.chart2, "field 'chart2'");
        // re_sta_big and ln_shouyi are looked up only to receive a click listener. No field holds
        // them, so unbind has nothing to clear for these two.
        view = finder.findRequiredView(source, R.id.re_sta_big, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ln_shouyi, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears every field bind assigned, in the same order. The click listeners stay on the views,
     * but the views are no longer reachable through the fragment.
     */
    @Override public void unbind(T target) {
        target.re_time = null;
        target.img_left_date = null;
        target.img_right_date = null;
        target.ln_time_check = null;
        target.tv_date = null;
        target.re_can_set = null;
        target.ln_line_chert = null;
        target.ln_bar_chert = null;
        target.img_sta_big = null;
        target.re_dan_line_show = null;
        target.tv_left_dw = null;
        target.tv_right_dw = null;
        target.tv_show = null;
        target.grid_line = null;
        target.ln_show_kai = null;
        target.img_can_big = null;
        target.ln_no_data = null;
        target.chart1 = null;
        target.chart2 = null;
    }
}

/*
 * Wires the calibration screen. The title view becomes a field of
 * CalibrationPowerGenerationActivity. The back button and seven period rows (total, this month,
 * last month, today, yesterday, this year and last year) each get a DebouncingOnClickListener.
 * Each listener forwards to the activity's single onClick, which tells the views apart by id.
 * Every lookup is required, so the layout must contain tv_title and all eight clickable ids, or
 * bind fails with the quoted description.
 */
package com.belsatra.activity.invertercontrol;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class CalibrationPowerGenerationActivity$$ViewBinder<T extends CalibrationPowerGenerationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
        // None of the clickable views is stored in a field; each listener captures the final
        // target parameter and calls it directly.
        view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }

                }
        );
        // Each row repeats the same pattern: a required lookup, then a debounced listener that
        // passes the clicked view to onClick, which matches it by id.
        view = finder.findRequiredView(source, R.id.totalLayout, "method 'onClick'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }

                }
        );
        view = finder.findRequiredView(source, R.id.thisMonthLayout, "method 'onClick'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }

                }
        );
        view = finder.findRequiredView(source, R.id.lastMonthLayout, "method 'onClick'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }

                }
        );
        view = finder.findRequiredView(source, R.id.todayLayout, "method 'onClick'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }

                }
        );
        view = finder.findRequiredView(source, R.id.yesterdayLayout, "method 'onClick'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }

                }
        );
        view = finder.findRequiredView(source, R.id.thisYearLayout, "method 'onClick'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }

                }
        );
        // The last of the seven rows. Adding another row needs a lookup and listener here and a
        // matching branch in the activity's onClick.
        view = finder.findRequiredView(source, R.id.lastYearLayout, "method 'onClick'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }

                }
        );
    }

    @Override
    public void unbind(T target) {
        target.titleView = null;
    }
}

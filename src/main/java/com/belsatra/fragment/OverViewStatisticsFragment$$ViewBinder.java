/*
 * Connects the statistics fragment's layout to its fields and click handling, in the form
 * ButterKnife expects for a ViewBinder. bind looks up each required view by id, casts it and
 * stores it on the target. For img_left_date, img_right_date, ln_time_check, re_sta_big and
 * ln_shouyi it also attaches a click listener that forwards to target.onClick, which then tells
 * the clicks apart by view id. unbind clears the same fifteen fields that bind set, so the target
 * does not hold views after its layout is gone.
 */
package com.belsatra.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class OverViewStatisticsFragment$$ViewBinder<T extends OverViewStatisticsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the member in the error that findRequiredView raises when the
    // id is missing from the layout, so a layout that lacks any bound id fails here during
    // binding.
    view = finder.findRequiredView(source, R.id.re_time, "field 're_time'");
    target.re_time = finder.castView(view, R.id.re_time, "field 're_time'");
    view = finder.findRequiredView(source, R.id.img_left_date, "field 'img_left_date' and method 'onClick'");
    target.img_left_date = finder.castView(view, R.id.img_left_date, "field 'img_left_date'");
    // The debouncing base class drops a second click that arrives before the previous one has been
    // handled, so a quick double tap on the arrow shifts the period only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_right_date, "field 'img_right_date' and method 'onClick'");
    target.img_right_date = finder.castView(view, R.id.img_right_date, "field 'img_right_date'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_time_check, "field 'ln_time_check' and method 'onClick'");
    target.ln_time_check = finder.castView(view, R.id.ln_time_check, "field 'ln_time_check'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.ln_line_chert, "field 'ln_line_chert'");
    target.ln_line_chert = finder.castView(view, R.id.ln_line_chert, "field 'ln_line_chert'");
    view = finder.findRequiredView(source, R.id.ln_bar_chert, "field 'ln_bar_chert'");
    target.ln_bar_chert = finder.castView(view, R.id.ln_bar_chert, "field 'ln_bar_chert'");
    view = finder.findRequiredView(source, R.id.tv_left_dw, "field 'tv_left_dw'");
    target.tv_left_dw = finder.castView(view, R.id.tv_left_dw, "field 'tv_left_dw'");
    view = finder.findRequiredView(source, R.id.tv_right_dw, "field 'tv_right_dw'");
    target.tv_right_dw = finder.castView(view, R.id.tv_right_dw, "field 'tv_right_dw'");
    view = finder.findRequiredView(source, R.id.tv_show, "field 'tv_show'");
    target.tv_show = finder.castView(view, R.id.tv_show, "field 'tv_show'");
    view = finder.findRequiredView(source, R.id.ln_no_data, "field 'ln_no_data'");
    target.ln_no_data = finder.castView(view, R.id.ln_no_data, "field 'ln_no_data'");
    view = finder.findRequiredView(source, R.id.chart1, "field 'chart1'");
    target.chart1 = finder.castView(view, R.id.chart1, "field 'chart1'");
    view = finder.findRequiredView(source, R.id.chart2, "field 'chart2'");
    target.chart2 = finder.castView(view, R.id.chart2, "field 'chart2'");
    // bigView is declared as a plain View, so the found view is assigned directly without
    // castView; its description mentions both the field and the click method.
    view = finder.findRequiredView(source, R.id.re_sta_big, "field 'bigView' and method 'onClick'");
    target.bigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvShow, "field 'tvShow'");
    target.tvShow = finder.castView(view, R.id.tvShow, "field 'tvShow'");
    // ln_shouyi has no field on the target, only a click handler, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.ln_shouyi, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the listeners set in bind stay attached to the
   * views.
   */
  @Override
  public void unbind(T target) {
    target.re_time = null;
    target.img_left_date = null;
    target.img_right_date = null;
    target.ln_time_check = null;
    target.tv_date = null;
    target.ln_line_chert = null;
    target.ln_bar_chert = null;
    target.tv_left_dw = null;
    target.tv_right_dw = null;
    target.tv_show = null;
    target.ln_no_data = null;
    target.chart1 = null;
    target.chart2 = null;
    target.bigView = null;
    target.tvShow = null;
  }
}

/*
 * Wires OverBigActivity's view fields to their layout views and clears them again. bind looks up
 * each id in the given source through the ButterKnife Finder, casts the view to the field's
 * declared type and stores it on the target, and unbind sets the same twenty fields back to null.
 * bind must run before any of these fields is read, and after unbind every one of them is null.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The type bound T is OverBigActivity or a subclass, so every field assigned here must be
 * reachable from this class in the same package.
 */
public class OverBigActivity$$ViewBinder<T extends OverBigActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; only the cast result is kept on the target.
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (Button) finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.ln_time_check, "field 'ln_time_check'");
    target.ln_time_check = (LinearLayout) finder.castView(view, R.id.ln_time_check, "field 'ln_time_check'");
    view = finder.findRequiredView(source, R.id.re_time, "field 're_time'");
    target.re_time = (RelativeLayout) finder.castView(view, R.id.re_time, "field 're_time'");
    view = finder.findRequiredView(source, R.id.img_left_date, "field 'img_left_date'");
    target.img_left_date = (ImageView) finder.castView(view, R.id.img_left_date, "field 'img_left_date'");
    view = finder.findRequiredView(source, R.id.img_right_date, "field 'img_right_date'");
    target.img_right_date = (ImageView) finder.castView(view, R.id.img_right_date, "field 'img_right_date'");
    // chart1 and chart2 are chart library views, so the layout must declare them with exactly
    // these classes for the casts to pass.
    view = finder.findRequiredView(source, R.id.chart1, "field 'chart1'");
    target.chart1 = (LineChart) finder.castView(view, R.id.chart1, "field 'chart1'");
    view = finder.findRequiredView(source, R.id.chart2, "field 'chart2'");
    target.chart2 = (CombinedChart) finder.castView(view, R.id.chart2, "field 'chart2'");
    view = finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
    target.rg_group = (RadioGroup) finder.castView(view, R.id.rg_group, "field 'rg_group'");
    view = finder.findRequiredView(source, R.id.rb_day, "field 'rb_day'");
    target.rb_day = (RadioButton) finder.castView(view, R.id.rb_day, "field 'rb_day'");
    view = finder.findRequiredView(source, R.id.rb_month, "field 'rb_month'");
    target.rb_month = (RadioButton) finder.castView(view, R.id.rb_month, "field 'rb_month'");
    view = finder.findRequiredView(source, R.id.rb_year, "field 'rb_year'");
    target.rb_year = (RadioButton) finder.castView(view, R.id.rb_year, "field 'rb_year'");
    view = finder.findRequiredView(source, R.id.rb_total, "field 'rb_total'");
    target.rb_total = (RadioButton) finder.castView(view, R.id.rb_total, "field 'rb_total'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = (TextView) finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_left_dw, "field 'tv_left_dw'");
    target.tv_left_dw = (TextView) finder.castView(view, R.id.tv_left_dw, "field 'tv_left_dw'");
    view = finder.findRequiredView(source, R.id.tv_right_dw, "field 'tv_right_dw'");
    target.tv_right_dw = (TextView) finder.castView(view, R.id.tv_right_dw, "field 'tv_right_dw'");
    view = finder.findRequiredView(source, R.id.tv_show, "field 'tv_show'");
    target.tv_show = (TextView) finder.castView(view, R.id.tv_show, "field 'tv_show'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
    target.tv_no_data = (TextView) finder.castView(view, R.id.tv_no_data, "field 'tv_no_data'");
    view = finder.findRequiredView(source, R.id.ln_no_data, "field 'ln_no_data'");
    target.ln_no_data = (LinearLayout) finder.castView(view, R.id.ln_no_data, "field 'ln_no_data'");
    // tvShow and tv_show are separate ids and separate fields; the activity writes period totals
    // into tvShow and tapped-point text into tv_show.
    view = finder.findRequiredView(source, R.id.tvShow, "field 'tvShow'");
    target.tvShow = (TextView) finder.castView(view, R.id.tvShow, "field 'tvShow'");
  }

  @Override
  public void unbind(T target) {
    target.btn_back = null;
    target.tv_title = null;
    target.ln_time_check = null;
    target.re_time = null;
    target.img_left_date = null;
    target.img_right_date = null;
    target.chart1 = null;
    target.chart2 = null;
    target.rg_group = null;
    target.rb_day = null;
    target.rb_month = null;
    target.rb_year = null;
    target.rb_total = null;
    target.tv_date = null;
    target.tv_left_dw = null;
    target.tv_right_dw = null;
    target.tv_show = null;
    target.tv_no_data = null;
    target.ln_no_data = null;
    target.tvShow = null;
  }
}

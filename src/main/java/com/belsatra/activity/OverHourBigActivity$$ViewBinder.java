/*
 * Connects each view of the over-hour screen's layout to the matching field of an
 * OverHourBigActivity, and later releases those links. bind looks up every view by its resource id
 * in the source and stores it in the target, casting it to the field's declared type. unbind sets
 * the same fields back to null. The two methods list the same 24 fields in the same order, and a
 * field added to the activity with @Bind needs a line in both.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.othershe.calendarview.weiget.CalendarView;

/**
 * T is bounded by OverHourBigActivity, and the fields are written directly, so the activity's
 * bound fields must stay non-private.
 */
public class OverHourBigActivity$$ViewBinder<T extends OverHourBigActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // view_title is declared as a plain View in the activity, so it is stored without a cast.
        view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        target.view_title = view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
        target.btn_back = (Button) finder.castView(view, R.id.btn_back, "field 'btn_back'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.img_order, "field 'img_order'");
        target.img_order = (ImageView) finder.castView(view, R.id.img_order, "field 'img_order'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = (TwinklingRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.img_goto, "field 'img_goto'");
        target.img_goto = (ImageView) finder.castView(view, R.id.img_goto, "field 'img_goto'");
        view = finder.findRequiredView(source, R.id.ln_up_num, "field 'ln_up_num'");
        target.ln_up_num = (LinearLayout) finder.castView(view, R.id.ln_up_num, "field 'ln_up_num'");
        view = finder.findRequiredView(source, R.id.tv_now_page, "field 'tv_now_page'");
        target.tv_now_page = (TextView) finder.castView(view, R.id.tv_now_page, "field 'tv_now_page'");
        view = finder.findRequiredView(source, R.id.tv_zong_page, "field 'tv_zong_page'");
        target.tv_zong_page = (TextView) finder.castView(view, R.id.tv_zong_page, "field 'tv_zong_page'");
        view = finder.findRequiredView(source, R.id.ln_no_list, "field 'ln_no_list'");
        target.ln_no_list = (LinearLayout) finder.castView(view, R.id.ln_no_list, "field 'ln_no_list'");
        view = finder.findRequiredView(source, R.id.re_today, "field 're_today'");
        target.re_today = (RelativeLayout) finder.castView(view, R.id.re_today, "field 're_today'");
        view = finder.findRequiredView(source, R.id.re_data_title, "field 're_data_title'");
        target.re_data_title = (RelativeLayout) finder.castView(view, R.id.re_data_title, "field 're_data_title'");
        view = finder.findRequiredView(source, R.id.tv_today, "field 'tv_today'");
        target.tv_today = (TextView) finder.castView(view, R.id.tv_today, "field 'tv_today'");
        view = finder.findRequiredView(source, R.id.tv_nextday, "field 'tv_nextday'");
        target.tv_nextday = (TextView) finder.castView(view, R.id.tv_nextday, "field 'tv_nextday'");
        view = finder.findRequiredView(source, R.id.tv_lastday, "field 'tv_lastday'");
        target.tv_lastday = (TextView) finder.castView(view, R.id.tv_lastday, "field 'tv_lastday'");
        view = finder.findRequiredView(source, R.id.img_next_day, "field 'img_next_day'");
        target.img_next_day = (ImageView) finder.castView(view, R.id.img_next_day, "field 'img_next_day'");
        view = finder.findRequiredView(source, R.id.img_last_day, "field 'img_last_day'");
        target.img_last_day = (ImageView) finder.castView(view, R.id.img_last_day, "field 'img_last_day'");
        view = finder.findRequiredView(source, R.id.re_wen, "field 're_wen'");
        target.re_wen = (RelativeLayout) finder.castView(view, R.id.re_wen, "field 're_wen'");
        view = finder.findRequiredView(source, R.id.ln_riqi, "field 'ln_riqi'");
        target.ln_riqi = (LinearLayout) finder.castView(view, R.id.ln_riqi, "field 'ln_riqi'");
        view = finder.findRequiredView(source, R.id.re_info, "field 're_info'");
        target.re_info = (RelativeLayout) finder.castView(view, R.id.re_info, "field 're_info'");
        // The resource id is calendar but the field is calendarView, so the description names the
        // field and errors report calendarView.
        view = finder.findRequiredView(source, R.id.calendar, "field 'calendarView'");
        target.calendarView = (CalendarView) finder.castView(view, R.id.calendar, "field 'calendarView'");
        view = finder.findRequiredView(source, R.id.re_left, "field 're_left'");
        target.re_left = (RelativeLayout) finder.castView(view, R.id.re_left, "field 're_left'");
        view = finder.findRequiredView(source, R.id.re_right, "field 're_right'");
        target.re_right = (RelativeLayout) finder.castView(view, R.id.re_right, "field 're_right'");
    }

    @Override
    public void unbind(T target) {
        target.view_title = null;
        target.btn_back = null;
        target.tv_title = null;
        target.img_order = null;
        target.refreshLayout = null;
        target.recyclerview = null;
        target.img_goto = null;
        target.ln_up_num = null;
        target.tv_now_page = null;
        target.tv_zong_page = null;
        target.ln_no_list = null;
        target.re_today = null;
        target.re_data_title = null;
        target.tv_today = null;
        target.tv_nextday = null;
        target.tv_lastday = null;
        target.img_next_day = null;
        target.img_last_day = null;
        target.re_wen = null;
        target.ln_riqi = null;
        target.re_info = null;
        target.calendarView = null;
        target.re_left = null;
        target.re_right = null;
    }
}

// Stand-in for othershe's CalendarView (not served by any registry here): a plain month grid, Sunday first, that pages between the start and end months and tells its listeners of page changes and taps.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;

import java.util.Calendar;

public class CalendarView extends LinearLayout {
    private int[] start = {1900, 1, 1}, end = {2049, 12, 1}, shown, chosen;
    private boolean initialized;
    private OnPagerChangeListener pagerChangeListener;
    private OnSingleChooseListener singleChooseListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar today = Calendar.getInstance();
        shown = new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, 1};
    }

    /** "yyyy.M" or "yyyy.M.d" as {year, month, day}; the day defaults to 1. */
    private static int[] parse(String date) {
        String[] parts = date.split("\\.");
        return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                parts.length > 2 ? Integer.parseInt(parts[2].trim()) : 1};
    }

    public CalendarView setStartEndDate(String startDate, String endDate) {
        start = parse(startDate);
        end = parse(endDate);
        return this;
    }

    /** The month shown first. */
    public CalendarView setInitDate(String date) {
        shown = parse(date);
        if (initialized) show();
        return this;
    }

    /** The day shown as chosen. */
    public CalendarView setSingleDate(String date) {
        chosen = parse(date);
        if (initialized) show();
        return this;
    }

    public void init() {
        initialized = true;
        show();
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        singleChooseListener = listener;
    }

    public void lastMonth() {
        turnTo(shown[0], shown[1] - 1);
    }

    public void nextMonth() {
        turnTo(shown[0], shown[1] + 1);
    }

    /** Turns to the month of the date and shows the day as chosen, without telling the choose listener. */
    public void toSpecifyDate(int year, int month, int day) {
        chosen = new int[]{year, month, day};
        if (!turnTo(year, month)) show();
    }

    /** Turns to a month within the start and end months; true if the page changed. */
    private boolean turnTo(int year, int month) {
        int index = year * 12 + month - 1;
        if (index < start[0] * 12 + start[1] - 1 || index > end[0] * 12 + end[1] - 1
                || index == shown[0] * 12 + shown[1] - 1) {
            return false;
        }
        shown = new int[]{index / 12, index % 12 + 1, 1};
        show();
        if (pagerChangeListener != null) pagerChangeListener.onPagerChanged(shown.clone());
        return true;
    }

    private void show() {
        removeAllViews();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(shown[0], shown[1] - 1, 1);
        int blanks = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY, days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int cellHeight = (int) (40 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int cell = 0; cell < blanks + days; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, cellHeight));
            }
            TextView dayView = new TextView(getContext());
            dayView.setGravity(Gravity.CENTER);
            row.addView(dayView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            final int day = cell - blanks + 1;
            if (day < 1) continue;
            dayView.setText(String.valueOf(day));
            boolean isChosen = chosen != null && chosen[0] == shown[0] && chosen[1] == shown[1] && chosen[2] == day;
            dayView.setTextColor(isChosen ? Color.WHITE : Color.DKGRAY);
            dayView.setBackgroundColor(isChosen ? Color.rgb(240, 133, 25) : Color.TRANSPARENT);
            dayView.setOnClickListener(v -> {
                chosen = new int[]{shown[0], shown[1], day};
                show();
                DateBean bean = new DateBean();
                bean.setSolar(shown[0], shown[1], day);
                if (singleChooseListener != null) singleChooseListener.onSingleChoose(v, bean);
            });
        }
        // The last row keeps its cells as wide as the full rows.
        while (row != null && row.getChildCount() < 7) row.addView(new TextView(getContext()), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }
}

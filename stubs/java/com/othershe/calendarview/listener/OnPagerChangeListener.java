// Stand-in for othershe CalendarView's OnPagerChangeListener (not served by any registry here): told {year, month, day} when the calendar turns to another month.
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}

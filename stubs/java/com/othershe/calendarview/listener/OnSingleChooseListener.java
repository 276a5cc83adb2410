// Stand-in for othershe CalendarView's OnSingleChooseListener (not served by any registry here): told the day cell tapped and its date.
package com.othershe.calendarview.listener;

import android.view.View;

import com.othershe.calendarview.bean.DateBean;

public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}

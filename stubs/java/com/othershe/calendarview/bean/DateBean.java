// Stand-in for othershe CalendarView's DateBean (not served by any registry here): a chosen day as {year, month, day}.
package com.othershe.calendarview.bean;

public class DateBean {
    private int[] solar;

    public void setSolar(int year, int month, int day) {
        solar = new int[]{year, month, day};
    }

    public int[] getSolar() {
        return solar;
    }
}

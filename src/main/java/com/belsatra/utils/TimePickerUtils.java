/*
 * Each of the three public methods passes only its picker Type to one private builder, which wires
 * the caller's callback, the localized title and button texts and the date range, then shows the
 * dialog as a fragment through the given manager.
 */
package com.belsatra.utils;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.belsatra.R;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

/**
 * Date pickers for the charts: a day, a month or a year, from 2010 up to now, opening at the
 * given time.
 */
public class TimePickerUtils {
    private static final long MIN_TIME = 1262304000000L; // 2010-01-01

    public static void showYearMonthDay(Context context, FragmentManager manager, long time, OnDateSetListener listener) {
        show(context, manager, Type.YEAR_MONTH_DAY, time, listener);
    }

    public static void showYearMonth(Context context, FragmentManager manager, long time, OnDateSetListener listener) {
        show(context, manager, Type.YEAR_MONTH, time, listener);
    }

    public static void showYear(Context context, FragmentManager manager, long time, OnDateSetListener listener) {
        show(context, manager, Type.YEAR, time, listener);
    }

    /**
     * The upper bound is read at each call, so the range always ends at the moment the picker
     * opens, and cyclic wheels are off so scrolling stops at the range ends instead of wrapping
     * round.
     */
    private static void show(Context context, FragmentManager manager, Type type, long time, OnDateSetListener listener) {
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setType(type)
                .setCallBack(listener)
                .setTitleStringId(context.getString(R.string.time_picker_title))
                .setSureStringId(context.getString(R.string.sure))
                .setCancelStringId(context.getString(R.string.cancel))
                .setMinMillseconds(MIN_TIME)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(time)
                .setCyclic(false)
                .build();
        // The fragment tag is the type's name, e.g. "YEAR_MONTH" for the month picker.
        dialog.show(manager, type.name());
    }
}

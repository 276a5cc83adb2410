// Stand-in for jzxiang's TimePickerDialog (not served by any registry here): a DialogFragment with one NumberPicker per field of its Type that hands the picked time to its OnDateSetListener.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private Builder config;
    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    /** The fields (indexes into FIELDS) that a type shows. */
    private static int[] fieldsOf(Type type) {
        switch (type) {
            case YEAR_MONTH_DAY: return new int[]{0, 1, 2};
            case HOURS_MINS: return new int[]{3, 4};
            case MONTH_DAY_HOUR_MIN: return new int[]{1, 2, 3, 4};
            case YEAR_MONTH: return new int[]{0, 1};
            case YEAR: return new int[]{0};
            default: return new int[]{0, 1, 2, 3, 4};
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        calendar.setTimeInMillis(Math.min(Math.max(config.current, config.min), config.max));
        Calendar minCal = Calendar.getInstance(), maxCal = Calendar.getInstance();
        minCal.setTimeInMillis(config.min);
        maxCal.setTimeInMillis(config.max);
        LinearLayout row = new LinearLayout(getActivity());
        row.setGravity(Gravity.CENTER);
        String[] units = {config.yearText, config.monthText, config.dayText, config.hourText, config.minuteText};
        for (int i : fieldsOf(config.type)) {
            NumberPicker picker = new NumberPicker(getActivity());
            int offset = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            picker.setMinValue(FIELDS[i] == Calendar.YEAR ? minCal.get(Calendar.YEAR) : calendar.getActualMinimum(FIELDS[i]) + offset);
            picker.setMaxValue(FIELDS[i] == Calendar.YEAR ? maxCal.get(Calendar.YEAR) : calendar.getActualMaximum(FIELDS[i]) + offset);
            picker.setValue(calendar.get(FIELDS[i]) + offset);
            picker.setWrapSelectorWheel(config.cyclic);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> readWheels());
            pickers[i] = picker;
            row.addView(picker);
            TextView unit = new TextView(getActivity());
            unit.setText(units[i]);
            row.addView(unit);
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(config.title)
                .setView(row)
                .setNegativeButton(config.cancel, null)
                .setPositiveButton(config.sure, (dialog, which) -> {
                    if (config.callBack != null) {
                        long picked = Math.min(Math.max(calendar.getTimeInMillis(), config.min), config.max);
                        config.callBack.onDateSet(TimePickerDialog.this, picked);
                    }
                })
                .create();
    }

    /** Copies the wheels into the calendar; the day wheel follows the length of the picked month. */
    private void readWheels() {
        int day = pickers[2] != null ? pickers[2].getValue() : calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null && i != 2) calendar.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
        }
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.min(day, last);
        if (pickers[2] != null) {
            pickers[2].setMaxValue(last);
            pickers[2].setValue(day);
        }
        calendar.set(Calendar.DAY_OF_MONTH, day);
    }

    public static class Builder {
        private Type type = Type.ALL;
        private long min = 0, max = 4102444800000L, current = System.currentTimeMillis();
        private OnDateSetListener callBack;
        private String title = "", sure = "OK", cancel = "Cancel";
        private String yearText = "", monthText = "", dayText = "", hourText = "", minuteText = "";
        private boolean cyclic;

        public Builder setType(Type type) { this.type = type; return this; }
        public Builder setMinMillseconds(long millseconds) { min = millseconds; return this; }
        public Builder setMaxMillseconds(long millseconds) { max = millseconds; return this; }
        public Builder setCurrentMillseconds(long millseconds) { current = millseconds; return this; }
        public Builder setCallBack(OnDateSetListener listener) { callBack = listener; return this; }
        public Builder setTitleStringId(String text) { title = text; return this; }
        public Builder setSureStringId(String text) { sure = text; return this; }
        public Builder setCancelStringId(String text) { cancel = text; return this; }
        public Builder setYearText(String text) { yearText = text; return this; }
        public Builder setMonthText(String text) { monthText = text; return this; }
        public Builder setDayText(String text) { dayText = text; return this; }
        public Builder setHourText(String text) { hourText = text; return this; }
        public Builder setMinuteText(String text) { minuteText = text; return this; }
        public Builder setCyclic(boolean cyclic) { this.cyclic = cyclic; return this; }
        /** Colours and text size are left to the platform NumberPicker here. */
        public Builder setThemeColor(int color) { return this; }
        public Builder setToolBarTextColor(int color) { return this; }
        public Builder setWheelItemTextNormalColor(int color) { return this; }
        public Builder setWheelItemTextSelectorColor(int color) { return this; }
        public Builder setWheelItemTextSize(int size) { return this; }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }
}

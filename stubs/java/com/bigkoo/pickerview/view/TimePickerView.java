// Stand-in for bigkoo Android-PickerView's TimePickerView (not served by any registry here): one wheel for each of year, month, day, hours, minutes and seconds that its type shows.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Calendar date = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    /** The time the wheels start at. */
    public void setDate(Calendar date) {
        if (date != null) this.date.setTimeInMillis(date.getTimeInMillis());
    }

    @Override
    protected View createWheels() {
        LinearLayout row = new LinearLayout(options.context);
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = null;
            if (!options.type[i]) continue;
            int shift = i == 1 ? 1 : 0;
            NumberPicker wheel = wheel(row);
            // Years run from 1900 to 2100, the library's default, with no way here to set another
            // range as the library's builder allows.
            wheel.setMinValue(i == 0 ? 1900 : date.getActualMinimum(FIELDS[i]) + shift);
            wheel.setMaxValue(i == 0 ? 2100 : date.getActualMaximum(FIELDS[i]) + shift);
            wheel.setValue(date.get(FIELDS[i]) + shift);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> readWheels());
            wheels[i] = wheel;
            if (!options.labels[i].isEmpty()) {
                TextView label = new TextView(options.context);
                label.setText(options.labels[i]);
                row.addView(label);
            }
        }
        return row;
    }

    /** Copies the wheels into the date; the day wheel follows the length of the picked month. */
    private void readWheels() {
        int day = wheels[2] != null ? wheels[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && i != 2) date.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        int last = date.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (wheels[2] != null) wheels[2].setMaxValue(last);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, last));
    }

    @Override
    protected void onSubmit(View v) {
        readWheels();
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(date.getTime(), v);
    }
}

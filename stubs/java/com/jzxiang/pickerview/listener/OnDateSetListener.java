// Stand-in for jzxiang TimePickerDialog's OnDateSetListener (not served by any registry here): told the picked time when the dialog's sure button is pressed.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}

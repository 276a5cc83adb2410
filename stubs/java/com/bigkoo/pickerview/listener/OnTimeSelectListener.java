// Stand-in for bigkoo Android-PickerView's OnTimeSelectListener (not served by any registry here): told the picked time on submit.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

// Stand-in for bigkoo Android-PickerView's PickerOptions (not served by any registry here): what a builder sets and a picker view reads.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    /** Which of year, month, day, hours, minutes and seconds the time picker shows, and their labels. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public String textContentConfirm = "OK", textContentCancel = "Cancel";
    public int textColorConfirm = Color.rgb(5, 125, 255), textColorCancel = Color.rgb(5, 125, 255);
    public int textSizeSubmitCancel = 17;
}

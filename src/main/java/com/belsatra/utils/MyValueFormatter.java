/*
 * Formats chart values to precision 1 with a trailing dollar sign.
 */
package com.belsatra.utils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Custom IValueFormatter.
 */
public class MyValueFormatter implements IValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // The value goes to BigDecimalUtils with precision 1, then " $" is appended.
        return BigDecimalUtils.getFloatFormatStr(value,1) + " $";
    }
}

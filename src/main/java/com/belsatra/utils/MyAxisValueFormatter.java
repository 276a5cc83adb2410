/*
 * Formats chart axis labels: zero is shown as "0" and any other value goes through
 * BigDecimalUtils.getFloatFormatStr with a scale argument of 1.
 */
package com.belsatra.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * 自定义x轴的值
 */
public class MyAxisValueFormatter implements IAxisValueFormatter {

    public MyAxisValueFormatter() {
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if (value==0) return "0";
        return BigDecimalUtils.getFloatFormatStr(value,1);
    }
}

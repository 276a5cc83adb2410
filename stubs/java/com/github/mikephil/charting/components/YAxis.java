// Stand-in for MPAndroidChart's YAxis (not served by any registry here): a vertical axis on the left or right of a chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    /** Labels are drawn outside the data area by this stand-in either way. */
    public void setPosition(YAxisLabelPosition position) {
    }
}

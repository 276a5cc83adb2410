// Stand-in for MPAndroidChart's AxisBase (not served by any registry here): an axis's range, label count, step, formatter, grid and limit lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;
    boolean drawGridLines = true, drawAxisLine = true;
    int gridColor = Color.GRAY;
    float axisLineWidth = 1f;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private Float axisMinimum, axisMaximum;
    final List<LimitLine> limitLines = new ArrayList<>();

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** With force, the labels are spread evenly from the minimum to the maximum. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(count, 25));
        forceLabels = force;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            final DecimalFormat format = new DecimalFormat("#.##");
            valueFormatter = (value, axis) -> format.format(value);
        }
        return valueFormatter;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void resetAxisMaximum() {
        axisMaximum = null;
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    /** The axis range: the values set, else the data's, widened so that the range is never empty. */
    public float[] range(float dataMin, float dataMax) {
        float min = axisMinimum != null ? axisMinimum : dataMin;
        float max = axisMaximum != null ? axisMaximum : dataMax;
        if (max <= min) {
            if (axisMaximum == null) max = min + 1; else min = max - 1;
        }
        return new float[]{min, max};
    }

    /**
     * The values that get a label, each handed to the formatter as it stands: labelCount of them over the range;
     * with a granularity, about range / labelCount apart, rounded to a whole number of granularity steps.
     */
    public List<Float> labelValues(float min, float max) {
        List<Float> values = new ArrayList<>();
        float step = (max - min) / (labelCount - 1);
        if (!forceLabels && granularityEnabled && granularity > 0) {
            step = Math.max(1, Math.round((max - min) / labelCount / granularity)) * granularity;
        }
        if (step <= 0) return values;
        // Unforced labels fall on whole multiples of the step, as bar and day axes expect.
        float first = forceLabels ? min : (float) Math.ceil(min / step - 1e-4) * step;
        for (int i = 0; i < 60 && first + i * step <= max + step * 1e-4f; i++) values.add(first + i * step);
        return values;
    }
}

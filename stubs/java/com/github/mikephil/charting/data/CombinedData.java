// Stand-in for MPAndroidChart's CombinedData (not served by any registry here): a LineData and a BarData shown in one CombinedChart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<Object> {
    private LineData lineData;
    private BarData barData;

    public CombinedData() {
        super(new ArrayList<>());
    }

    public void setData(LineData data) {
        lineData = data;
    }

    public void setData(BarData data) {
        barData = data;
    }

    /** The line data sets, then the bar data sets; a Highlight's data set index counts in this list. */
    @Override
    public List<Object> getDataSets() {
        List<Object> all = new ArrayList<>();
        if (lineData != null) all.addAll(lineData.getDataSets());
        if (barData != null) all.addAll(barData.getDataSets());
        return all;
    }

    @Override
    public float getBarWidth() {
        return barData != null ? barData.getBarWidth() : super.getBarWidth();
    }
}

// Stand-in for MPAndroidChart's ChartData (not served by any registry here): the data sets of a chart and the value-text settings passed on to them.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T> {
    private final List<T> dataSets;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** The data sets as the drawing code reads them (every set here extends DataSet). */
    public List<DataSet<?>> sets() {
        List<DataSet<?>> sets = new ArrayList<>();
        for (T set : getDataSets()) sets.add((DataSet<?>) set);
        return sets;
    }

    public int getDataSetCount() {
        return getDataSets().size();
    }

    public T getDataSetByIndex(int index) {
        return getDataSets().get(index);
    }

    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
    }

    public void clearValues() {
        dataSets.clear();
    }

    /** Nothing is cached: the chart reads the ranges of the data each time it draws. */
    public void notifyDataChanged() {
    }

    public void setDrawValues(boolean enabled) {
        for (DataSet<?> set : sets()) set.drawValues = enabled;
    }

    public void setValueTextSize(float size) {
        for (DataSet<?> set : sets()) set.valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        for (DataSet<?> set : sets()) set.valueTextColor = color;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        for (DataSet<?> set : sets()) set.valueFormatter = formatter;
    }

    /** Width of a bar in x units. */
    public float getBarWidth() {
        return 0.85f;
    }
}

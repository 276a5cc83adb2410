// Stand-in for MPAndroidChart's IBarDataSet (not served by any registry here): the type of a BarData's data sets (all are BarDataSets here).
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}

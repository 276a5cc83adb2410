// Stand-in for MPAndroidChart's ILineDataSet (not served by any registry here): the type of a LineData's data sets (all are LineDataSets here).
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}

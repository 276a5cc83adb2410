// Stand-in for MPAndroidChart's Legend (not served by any registry here): the row of series colours and labels under a chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

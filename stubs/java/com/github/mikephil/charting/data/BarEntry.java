// Stand-in for MPAndroidChart's BarEntry (not served by any registry here): a bar at x, plain or stacked from several values (its y is their sum).
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
        yVals = null;
    }

    /** The icon is not drawn here (the callers turn icons off). */
    public BarEntry(float x, float[] vals, Drawable icon) {
        super(x, sum(vals));
        yVals = vals;
    }

    private static float sum(float[] vals) {
        float s = 0;
        for (float v : vals) s += v;
        return s;
    }

    /** The stacked values, or null for a plain bar. */
    public float[] getYVals() {
        return yVals;
    }
}

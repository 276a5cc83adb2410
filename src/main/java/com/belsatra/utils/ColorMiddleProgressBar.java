package com.belsatra.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The overview's power gauge, the same arc as a station's ColorArcProgressBar.
 */
public class ColorMiddleProgressBar extends ColorArcProgressBar {

    public ColorMiddleProgressBar(Context context) {
        super(context);
    }

    public ColorMiddleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.belsatra.utils.map;

import android.graphics.drawable.Drawable;

/**
 * Gives the background of a cluster marker for a number of stations; null keeps the default.
 */
public interface ClusterRender {
    Drawable getDrawAble(int clusterNum);
}

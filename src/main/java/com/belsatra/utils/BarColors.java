/*
 * Colour lists indexed by series position, so series i uses entry i of the matching array. Each
 * fill array lines up with its line array.
 */
package com.belsatra.utils;

import android.graphics.Color;

/**
 * Chart palettes, one colour per series in order: line colours with their lighter fill
 * colours (MATERIAL_COLORS/MATERIAL_COLORS1 and MATERIAL_COLORS2/MATERIAL_COLORS22), and the
 * meter's stacked bars.
 */
public class BarColors {
    public static final int[] MATERIAL_COLORS = {Color.parseColor("#F08519"), Color.parseColor("#3C8CE7"),
            Color.parseColor("#2DB87D"), Color.parseColor("#9B59B6"), Color.parseColor("#E74C3C"), Color.parseColor("#F1C40F")};
    /**
     * Same RGB values as MATERIAL_COLORS, with alpha 0x33 added in the #AARRGGBB form. That is 51
     * of 255, about 20 % opaque.
     */
    public static final int[] MATERIAL_COLORS1 = {Color.parseColor("#33F08519"), Color.parseColor("#333C8CE7"),
            Color.parseColor("#332DB87D"), Color.parseColor("#339B59B6"), Color.parseColor("#33E74C3C"), Color.parseColor("#33F1C40F")};
    public static final int[] MATERIAL_COLORS2 = {Color.parseColor("#2DB87D"), Color.parseColor("#F08519"),
            Color.parseColor("#3C8CE7"), Color.parseColor("#E74C3C"), Color.parseColor("#9B59B6"), Color.parseColor("#1ABC9C")};
    /**
     * Alpha 0x33 copies of MATERIAL_COLORS2 in the same order, so each fill matches its line.
     */
    public static final int[] MATERIAL_COLORS22 = {Color.parseColor("#332DB87D"), Color.parseColor("#33F08519"),
            Color.parseColor("#333C8CE7"), Color.parseColor("#33E74C3C"), Color.parseColor("#339B59B6"), Color.parseColor("#331ABC9C")};
    /**
     * Four entries, one per stacked bar series.
     */
    public static final int[] MATERIAL_EPM_COLORS = {Color.parseColor("#3C8CE7"), Color.parseColor("#F08519"),
            Color.parseColor("#2DB87D"), Color.parseColor("#E74C3C")};
}

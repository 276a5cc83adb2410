/*
 * Each setter stores its value and calls invalidate. onDraw then paints a grey 270-degree track,
 * an orange arc over the same path scaled by kNum, and two centred text lines.
 */
package com.belsatra.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The power gauge of a station: an arc filled to kNum (0 to 1, the share of capacity now
 * produced), with the power text in its middle and the capacity text under it.
 */
public class ColorArcProgressBar extends View {
    /**
     * Angles are measured clockwise from 3 o'clock. Starting at 135 degrees and sweeping 270
     * degrees runs from lower-left over the top to lower-right, leaving a 90-degree gap at the
     * bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float kNum;
    private float currentValues;
    private String poValues = "";
    private String dwValues = "";

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        // Round caps give both arcs rounded ends.
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setkNum(float kNum) {
        // Clamped to 0 to 1. A value of 0.5 fills 135 of the 270 degrees.
        this.kNum = Math.max(0, Math.min(1, kNum));
        invalidate();
    }

    public void setCurrentValues(float currentValues) {
        this.currentValues = currentValues;
        invalidate();
    }

    public float getCurrentValues() {
        return currentValues;
    }

    public void setPoValues(String poValues) {
        this.poValues = poValues;
        invalidate();
    }

    public void setdwValues(String dwValues) {
        this.dwValues = dwValues;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float stroke = 8 * density;
        // Subtracting the stroke keeps the centred stroke inside the view, and the square is
        // centred as in CircleView.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        rect.set(left, top, left + size, top + size);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        arcPaint.setColor(Color.parseColor("#F08519"));
        canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE * kNum, false, arcPaint);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(16 * density);
        // The power text's baseline sits on the centre line. The capacity text goes 20 dp lower in
        // a smaller grey font.
        canvas.drawText(poValues, rect.centerX(), rect.centerY(), textPaint);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(12 * density);
        canvas.drawText(dwValues, rect.centerX(), rect.centerY() + 20 * density, textPaint);
    }
}

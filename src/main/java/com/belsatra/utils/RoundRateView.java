/*
 * setList stores the values and redraws. onDraw turns each value into an arc whose sweep is its
 * share of the total, starting at the top and going clockwise. Each arc takes the color at its
 * index, and a fourth value would reuse green.
 */
package com.belsatra.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring split into segments in proportion to the given values: normal (green), faulty (red)
 * and offline (grey) stations. With no stations it is all grey.
 */
public class RoundRateView extends View {
    private static final int[] COLORS = {Color.parseColor("#2DB87D"), Color.parseColor("#E74C3C"), Color.parseColor("#BBBBBB")};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<Float> list = new ArrayList<>();

    public RoundRateView(Context context) {
        this(context, null);
    }

    public RoundRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setList(List<Float> list) {
        this.list = list == null ? new ArrayList<>() : list;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring is 10 dp thick and the circle is inset by that width so the centred stroke
        // stays inside the view: a 200 px view at density 2 gets a 20 px stroke on a 180 px
        // circle.
        float stroke = 10 * getResources().getDisplayMetrics().density;
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        rect.set(left, top, left + size, top + size);
        paint.setStrokeWidth(stroke);
        float total = 0;
        for (Float value : list) {
            total += value == null ? 0 : value;
        }
        if (total <= 0) {
            paint.setColor(COLORS[2]);
            canvas.drawArc(rect, 0, 360, false, paint);
            return;
        }
        float start = -90;
        for (int i = 0; i < list.size(); i++) {
            // A null value counts as 0 here and in the total, so it draws nothing; values 3, 1, 0
            // give sweeps of 270, 90 and 0.
            float sweep = 360 * (list.get(i) == null ? 0 : list.get(i)) / total;
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(rect, start, sweep, false, paint);
            start += sweep;
        }
    }
}

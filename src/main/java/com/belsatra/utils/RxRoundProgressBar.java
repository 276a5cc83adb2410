/*
 * setProgress clamps the value and redraws. onDraw paints a full-width rounded background, then a
 * rounded bar in the progress color from the left edge.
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
 * A flat progress bar with round ends. Progress runs from 0 to 10 (the screens pass a share
 * times ten).
 */
public class RxRoundProgressBar extends View {
    private static final float MAX = 10f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private int progressColor = Color.parseColor("#F08519");
    private int backgroundColor = Color.parseColor("#EEEEEE");

    public RxRoundProgressBar(Context context) {
        super(context);
    }

    public RxRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        // Clamping keeps the bar inside the view: 12 is drawn as 10 (full) and -1 as 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), r = h / 2;
        rect.set(0, 0, getWidth(), h);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, r, r, paint);
        if (progress > 0) {
            // The bar is never narrower than the view's height, so a small progress still shows as
            // a full round cap: progress 0.1 in a 300 by 20 view would be 3 px and is drawn 20 px
            // wide.
            rect.right = Math.max(h, getWidth() * progress / MAX);
            paint.setColor(progressColor);
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}

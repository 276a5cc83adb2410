/*
 * Draws a grey full ring, an orange arc from 12 o'clock sized by progress, and the value as text.
 * setProgress clamps the value and triggers a redraw.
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
 * A ring filled clockwise to a percentage (0 to 100), with the percentage in its middle.
 */
public class CircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        // Clamps to 0 to 100, so 120 draws as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float stroke = 6 * density;
        // The stroke is centred on the path, so shrinking by one stroke width keeps it inside the
        // view.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        // Centres the square ring in a view that may not be square.
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        rect.set(left, top, left + size, top + size);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#F08519"));
        // -90 degrees is 12 o'clock. At 25 % the sweep is 90 degrees, ending at 3 o'clock.
        canvas.drawArc(rect, -90, 360 * progress / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
        paint.setColor(Color.parseColor("#333333"));
        // Always two decimals, so 50 shows as "50.00%". The 5 dp offset lowers the baseline to
        // roughly centre the text.
        canvas.drawText(BigDecimalUtils.getFloatFormatStr(progress, 2) + "%", rect.centerX(), rect.centerY() + 5 * density, paint);
    }
}

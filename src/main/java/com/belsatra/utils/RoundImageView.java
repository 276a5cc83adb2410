/*
 * An image view that clips its drawing to a rectangle with rounded corners. onLayout caches the
 * view size; onDraw builds the corner path from it, clips the canvas, turns on anti-aliasing and
 * bitmap filtering, then lets the image view draw inside the clip.
 */
package com.belsatra.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {

    /**
     * Size from the last layout pass; both are 0 before the first layout, so onDraw skips the clip
     * until then.
     */
    float width, height;

    private PaintFlagsDrawFilter mDrawFilter;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Uses a software layer, so the path clip is done by the software renderer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //Paint.ANTI_ALIAS_FLAG: anti aliasing, shape outlines are drawn smooth
        //Paint.FILTER_BITMAP_FLAG: bitmap anti aliasing
        canvas.setDrawFilter(mDrawFilter);

        if (width > 8 && height > 8) {
            //Clip to a rounded rectangle with corner radius r
            Path path = new Path();
            // Corner radius in canvas pixels, not density-scaled; each corner is a quadratic curve
            // controlled by the square corner point.
            float r = 8;
            path.moveTo(r, 0);
            path.lineTo(width - r, 0);
            path.quadTo(width, 0, width, r);
            path.lineTo(width, height - r);
            path.quadTo(width, height, width - r, height);
            path.lineTo(r, height);
            path.quadTo(0, height, 0, height - r);
            path.lineTo(0, r);
            path.quadTo(0, 0, r, 0);

            canvas.clipPath(path);

            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        }
        super.onDraw(canvas);

    }
}

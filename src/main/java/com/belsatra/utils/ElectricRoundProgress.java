/*
 * Custom view that draws a circular progress ring. It paints a full background circle, then an arc
 * in the progress colour that starts at the top and sweeps clockwise by progress divided by max
 * times 360 degrees. Colours, stroke width, max, progress and style are read once from XML
 * attributes, and setProgress triggers a redraw. Drawing uses fixed dp coordinates that span about
 * 80dp, whatever size the view is measured at.
 */
package com.belsatra.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.belsatra.R;

public class ElectricRoundProgress extends View {

    /**
     * The only style onDraw handles; any other style value draws just the background circle.
     */
    public static final int STROKE = 0;
    private Paint paint;
    private int roundColor;
    private int roundProgressColor;
    private float roundWidth;
    private double max;
    private double progress;
    private int style;
    private Context context;

    public ElectricRoundProgress(Context context) {
        this(context, null);
    }

    public ElectricRoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ElectricRoundProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        paint = new Paint();
        // Defaults are a white ring, a stroke width of 20 px, max 100 and progress 100, so an
        // unconfigured view draws a full circle.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RxRoundProgress);

        roundColor = typedArray.getColor(R.styleable.RxRoundProgress_layer_pv_e_background_color, Color.WHITE);
        roundProgressColor = typedArray.getColor(R.styleable.RxRoundProgress_layer_pv_e_progress_color, Color.parseColor("#F6B141"));
        roundWidth = typedArray.getDimension(R.styleable.RxRoundProgress_pv_e_radius_width, 20);
        max = typedArray.getInteger(R.styleable.RxRoundProgress_pv_e_progress_max, 100);
        style = typedArray.getInt(R.styleable.RxRoundProgress_round_progress_style, STROKE);

        progress = typedArray.getInteger(R.styleable.RxRoundProgress_pv_e_progress, 100);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        /**
         * 圆弧所在的矩形区域
         */
        RectF oval = new RectF(DensityUtil.dip2px(context, 2), DensityUtil.dip2px(context, 2), DensityUtil.dip2px(context, 78), DensityUtil.dip2px(context, 78));

        /**
         * 设置背景圆环
         */
        paint.setColor(roundColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setAntiAlias(true);  //消除锯齿
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The centre at 40dp with radius 38dp traces the same circle as the arc's oval from 2dp to
        // 78dp, so the arc lies on the background ring.
        canvas.drawCircle(DensityUtil.dip2px(context, 40), DensityUtil.dip2px(context, 40), DensityUtil.dip2px(context, 38), paint);
        paint.setStrokeWidth(0);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // Set back to roundWidth after the reset to 0, so the arc is stroked at the same width as
        // the background.
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundProgressColor);
        switch (style) {
            case STROKE:
                paint.setStyle(Paint.Style.STROKE);
                // Negative progress skips the arc. Example: progress 25 of max 100 sweeps 90
                // degrees, from 270 (twelve o'clock) to three o'clock.
                if (progress >= 0)
                    canvas.drawArc(oval, 270, (float) progress / (float) max * 360, false, paint);  //根据进度画圆弧

                break;
        }
    }


    public synchronized double getMax() {
        return max;
    }

    public synchronized void setMax(double max) {
        // Negative values throw; the new max is stored without a redraw.
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    public synchronized double getProgress() {
        return progress;
    }

    /**
     * Values above max are clamped, e.g. max 100 and 150 stores 100. A negative value is also
     * stored and redrawn, and onDraw then shows no arc. postInvalidate allows calls from any
     * thread.
     */
    public synchronized void setProgress(double progress) {
        if (progress < 0) {
            this.progress = progress;
        }
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }
    }

    public int getRoundColor() {
        return roundColor;
    }

    public void setRoundColor(int roundColor) {
        this.roundColor = roundColor;
    }

    public int getRoundProgressColor() {
        return roundProgressColor;
    }

    public void setRoundProgressColor(int roundProgressColor) {
        this.roundProgressColor = roundProgressColor;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }


}

/*
 * Draws two filled circles that share the view's center, the outer color underneath the inner one.
 * Radii and colors come from XML attributes when given; otherwise they are 4dp, 10dp and two color
 * resources. Each constructor reads them in init and then creates both paints. The radius setters
 * redraw at once, while the colors can only be set through attributes.
 */
package com.belsatra.mvp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.belsatra.R;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.DisplayUtil;

public class BlueToothHomeBallView extends View {
    private float innerRadius = 4, outerRadius = 10;
    private Paint innerPaint, outerPaint;
    private int innerColor, outerColor;

    public BlueToothHomeBallView(Context context) {
        super(context);
        init(context, null, 0);
        initOuterPaint();
        initInnerPaint();
    }

    public BlueToothHomeBallView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
        initOuterPaint();
        initInnerPaint();
    }

    public BlueToothHomeBallView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
        initOuterPaint();
        initInnerPaint();
    }

    private void init(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // With a null attribute set, as passed by the one-argument constructor, each getter below
        // falls back to theme values or to the defaults given in its call.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.BlueToothHomeBallView);
        innerRadius = typedArray.getDimension(R.styleable.BlueToothHomeBallView_innerRadius, DisplayUtil.dp2px(4F));
        outerRadius = typedArray.getDimension(R.styleable.BlueToothHomeBallView_outerRadius, DisplayUtil.dp2px(10F));
        innerColor = typedArray.getColor(R.styleable.BlueToothHomeBallView_innerColor, AppUtils.getColor(context, R.color.yellow_f9d60c_color));
        outerColor = typedArray.getColor(R.styleable.BlueToothHomeBallView_outerColor, AppUtils.getColor(context, R.color.yellow_cc_e8b75e_color));
        // The values read are already copied into fields, so the TypedArray can be returned to the
        // pool here; it must not be used after this call.
        typedArray.recycle();
    }

    private void initInnerPaint() {
        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setAntiAlias(true);
        innerPaint.setStyle(Paint.Style.FILL);
    }

    private void initOuterPaint() {
        outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPaint.setAntiAlias(true);
        outerPaint.setStyle(Paint.Style.FILL);
    }


    public float getInnerRadius() {
        return innerRadius;
    }

    /**
     * invalidate only schedules a redraw. The view is not remeasured, so a larger radius does not
     * make the view grow to fit it.
     */
    public void setInnerRadius(float innerRadius) {
        this.innerRadius = innerRadius;
        invalidate();
    }

    public float getOuterRadius() {
        return outerRadius;
    }

    public void setOuterRadius(float outerRadius) {
        this.outerRadius = outerRadius;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The outer circle is drawn first and the inner one after it, so the inner color shows on
        // top where the radii overlap.
        outerPaint.setColor(outerColor);
        // The center is half the width and half the height, so in a 60x40 px view both circles are
        // centered at (30, 20). Neither radius is limited by the view size.
        canvas.drawCircle(getWidth()/2F,getHeight()/2F,outerRadius,outerPaint);
        innerPaint.setColor(innerColor);
        canvas.drawCircle(getWidth() / 2F, getHeight() / 2F, innerRadius, innerPaint);
    }
}

/*
 * Draws four L-shaped stroked lines, one per corner. Each is a short horizontal stub at the outer
 * edge that turns through a quarter arc into a vertical line running toward the middle. The left
 * and right verticals are pathHorizontalPadding apart, and the top and bottom ones
 * pathVerticalPadding apart. init reads sizes from XML or dp defaults, and initPaint then builds
 * the shared stroke Paint and yOffset, which shifts every path down. onDraw rebuilds and colors
 * each visible path.
 */
package com.belsatra.mvp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.belsatra.R;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.DisplayUtil;

public class BlueToothHomePathView extends View {
    /**
     * Defaults are in dp and are converted with DisplayUtil.dp2px when an attribute is missing.
     * With them the left verticals sit at x = 28 + 20 = 48dp, the right verticals at 48 + 40 =
     * 88dp, and the right stubs start at (28 + 20) * 2 + 40 = 136dp.
     */
    public static final float PATH_WIDTH = 2;
    private static final float ARC_RADIUS = 20;
    private static final float HORIZONTAL_DISTANCE = 28;
    private static final float VERTICAL_DISTANCE = 130;
    private static final float PATH_HORIZONTAL_PADDING = 40;
    private static final float PATH_VERTICAL_PADDING = 70;
    /**
     * Desired size in dp for onMeasure; 370 equals the default bottom stub height (130 + 20) * 2 +
     * 70.
     */
    private static final float VIEW_WIDTH = 135;
    private static final float VIEW_HEIGHT = 370;

    private float pathWidth;
    private float arcRadius;
    private float horizontalDistance;
    private float verticalDistance;
    private float pathHorizontalPadding;
    private float pathVerticalPadding;
    private Paint paint;
    /**
     * These Path objects are reused on every draw, so each draw method resets its path before
     * adding contours.
     */
    private Path leftTopCenterPath = new Path();
    private Path rightTopCenterPath = new Path();
    private Path leftBottomCenterPath = new Path();
    private Path rightBottomCenterPath = new Path();

    private boolean showLeftTopPath;
    private boolean showLeftBottomPath;
    private boolean showRightTopPath;
    private boolean showRightBottomPath;
    private float yOffset;

    public BlueToothHomePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        initPaint();
    }



    public BlueToothHomePathView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        initPaint();
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BlueToothHomePathView);

        // pathWidth must be set before initPaint copies it into the stroke width, which is why
        // both constructors call init first.
        pathWidth = typedArray.getDimension(R.styleable.BlueToothHomePathView_path_width, DisplayUtil.dp2px(PATH_WIDTH));
        arcRadius = typedArray.getDimension(R.styleable.BlueToothHomePathView_arc_radius, DisplayUtil.dp2px(ARC_RADIUS));
        horizontalDistance = typedArray.getDimension(R.styleable.BlueToothHomePathView_horizontal_distance, DisplayUtil.dp2px(HORIZONTAL_DISTANCE));
        verticalDistance = typedArray.getDimension(R.styleable.BlueToothHomePathView_vertical_distance, DisplayUtil.dp2px(VERTICAL_DISTANCE));
        pathHorizontalPadding = typedArray.getDimension(R.styleable.BlueToothHomePathView_path_horizontal_padding, DisplayUtil.dp2px(PATH_HORIZONTAL_PADDING));
        pathVerticalPadding = typedArray.getDimension(R.styleable.BlueToothHomePathView_path_vertical_padding, DisplayUtil.dp2px(PATH_VERTICAL_PADDING));
        showLeftTopPath = typedArray.getBoolean(R.styleable.BlueToothHomePathView_showLeftTopPath, true);
        showLeftBottomPath = typedArray.getBoolean(R.styleable.BlueToothHomePathView_showLeftBottomPath, true);
        showRightTopPath = typedArray.getBoolean(R.styleable.BlueToothHomePathView_showRightTopPath, true);
        showRightBottomPath = typedArray.getBoolean(R.styleable.BlueToothHomePathView_showRightBottomPath, true);

        typedArray.recycle();
    }

    private void drawRightBottomCenterPath() {
        // Bottom right corner: the stub runs from the right edge leftward by h and ends at x = h +
        // 2r + ph, the bottom point of the arc's oval.
        rightBottomCenterPath.reset();
        //线条1
        rightBottomCenterPath.moveTo((horizontalDistance + arcRadius) * 2 + pathHorizontalPadding, (verticalDistance + arcRadius) * 2 + pathVerticalPadding + yOffset);
        // The 90 to 180 degree arc goes from that bottom point to the oval's left point. addArc
        // starts its own contour, so the stub and arc join only because their end points coincide.
        rightBottomCenterPath.lineTo((horizontalDistance + arcRadius) * 2 + pathHorizontalPadding - horizontalDistance, (verticalDistance + arcRadius) * 2 + pathVerticalPadding + yOffset);
        //线条2：弧线
        rightBottomCenterPath.addArc(horizontalDistance + arcRadius + pathHorizontalPadding, verticalDistance * 2 + pathVerticalPadding + yOffset, horizontalDistance + arcRadius + pathHorizontalPadding + arcRadius * 2, (verticalDistance + arcRadius) * 2 + pathVerticalPadding + yOffset, 90, 90);
        //线条3
        rightBottomCenterPath.moveTo(horizontalDistance + arcRadius + pathHorizontalPadding, (verticalDistance + arcRadius) * 2 + pathVerticalPadding - arcRadius + yOffset);
        // The vertical rises by v to y = v + r + pv + yOffset, stopping pv below where the top
        // right vertical ends.
        rightBottomCenterPath.lineTo(horizontalDistance + arcRadius + pathHorizontalPadding, verticalDistance + arcRadius + pathVerticalPadding + yOffset);
    }

    private void drawLeftBottomCenterPath() {
        // Bottom left corner: the stub runs from x = 0 to h. The 0 to 90 degree arc then goes from
        // the oval's right point (h + r, bottom - r) to its bottom point (h, bottom).
        leftBottomCenterPath.reset();
        //线条1
        leftBottomCenterPath.moveTo(0, (verticalDistance + arcRadius) * 2 + pathVerticalPadding + yOffset);
        leftBottomCenterPath.lineTo(horizontalDistance, (verticalDistance + arcRadius) * 2 + pathVerticalPadding + yOffset);

        //线条2：弧线
        leftBottomCenterPath.addArc(horizontalDistance - arcRadius, verticalDistance * 2 + pathVerticalPadding + yOffset, horizontalDistance + arcRadius, (verticalDistance + arcRadius) * 2 + pathVerticalPadding + yOffset, 0, 90);


        //线条3
        leftBottomCenterPath.moveTo(horizontalDistance + arcRadius, (verticalDistance + arcRadius) * 2 + pathVerticalPadding - arcRadius + yOffset);
        // The arc ends at its bottom point, so the vertical needs the moveTo back to (h + r,
        // bottom - r); a plain lineTo would draw a diagonal.
        leftBottomCenterPath.lineTo(horizontalDistance + arcRadius, verticalDistance + arcRadius + pathVerticalPadding + yOffset);
    }

    private void drawRightTopCenterPath() {
        // Top right corner: the stub at y = yOffset ends at x = h + 2r + ph, the top of an oval
        // whose left side is x = h + r + ph.
        rightTopCenterPath.reset();
        //线条1
        rightTopCenterPath.moveTo((horizontalDistance + arcRadius) * 2 + pathHorizontalPadding, yOffset);
        rightTopCenterPath.lineTo((horizontalDistance + arcRadius) * 2 + pathHorizontalPadding - horizontalDistance, yOffset);
        //线条2：弧线
        rightTopCenterPath.addArc(horizontalDistance + arcRadius + pathHorizontalPadding, yOffset, horizontalDistance + arcRadius + pathHorizontalPadding + arcRadius * 2, arcRadius * 2 + yOffset, 180, 90);
        //线条3
        rightTopCenterPath.moveTo(horizontalDistance + arcRadius + pathHorizontalPadding, arcRadius + yOffset);
        // The 180 to 270 degree arc ends at the stub's end, so the vertical starts with its own
        // moveTo at the oval's left point and runs down by v.
        rightTopCenterPath.lineTo(horizontalDistance + arcRadius + pathHorizontalPadding, verticalDistance + arcRadius + yOffset);
    }

    private void drawLeftTopCenterPath() {
        // Top left corner: the 270 to 360 degree arc ends at the oval's right point (h + r, r +
        // yOffset), so the final lineTo continues from there without a moveTo.
        leftTopCenterPath.reset();
        //线条1
        leftTopCenterPath.moveTo(0, yOffset);
        leftTopCenterPath.lineTo(horizontalDistance, yOffset);


        //线条2：弧线
        leftTopCenterPath.addArc(horizontalDistance - arcRadius, yOffset, horizontalDistance + arcRadius, arcRadius * 2 + yOffset, 270, 90);


        //线条3
        leftTopCenterPath.lineTo(horizontalDistance + arcRadius, verticalDistance + arcRadius + yOffset);
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(pathWidth);

        Paint.FontMetrics fm = new Paint.FontMetrics();
        paint.getFontMetrics(fm);
        // fm.top lies above the baseline and is negative, so yOffset is a positive gap at the top;
        // onMeasure also adds it to the height.
        yOffset = -fm.top;
    }

    public float getyOffset() {
        return yOffset;
    }

    /**
     * Neither redraws nor remeasures. onDraw uses the new value when it next rebuilds the paths,
     * and the measured height keeps the old offset until the next measure.
     */
    public void setyOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // One Paint serves all corners, so its color is set just before each path is drawn.
        if (showLeftTopPath) {
            paint.setColor(AppUtils.getColor(getContext(), R.color.yellow_f9d60c_color));
            drawLeftTopCenterPath();
            canvas.drawPath(leftTopCenterPath, paint);
        }
        if (showRightTopPath) {
            paint.setColor(AppUtils.getColor(getContext(), R.color.blue_2d6fbb_color));
            drawRightTopCenterPath();
            canvas.drawPath(rightTopCenterPath, paint);
        }
        if (showLeftBottomPath) {
            paint.setColor(AppUtils.getColor(getContext(), R.color.green_aada76_color));
            drawLeftBottomCenterPath();
            canvas.drawPath(leftBottomCenterPath, paint);
        }
        if (showRightBottomPath) {
            paint.setColor(AppUtils.getColor(getContext(), R.color.orange_f9ad57_color));
            drawRightBottomCenterPath();
            canvas.drawPath(rightBottomCenterPath, paint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = (int) (DisplayUtil.dp2px(VIEW_WIDTH));
        // The height adds twice the stroke width and yOffset to 370dp. resolveSize then applies
        // the parent spec; for example, AT_MOST 300px clamps the height to 300.
        int desiredHeight = (int) (DisplayUtil.dp2px(VIEW_HEIGHT) + pathWidth * 2 + yOffset);

        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    public boolean isShowLeftTopPath() {
        return showLeftTopPath;
    }

    public void setShowLeftTopPath(boolean showLeftTopPath) {

        // Returning early on an unchanged value avoids a needless invalidate; the other three
        // setters do the same.
        if (this.showLeftTopPath == showLeftTopPath) {
            return;
        }
        this.showLeftTopPath = showLeftTopPath;
        invalidate();
    }

    public boolean isShowLeftBottomPath() {
        return showLeftBottomPath;
    }

    public void setShowLeftBottomPath(boolean showLeftBottomPath) {
        if (this.showLeftBottomPath == showLeftBottomPath) {
            return;
        }
        this.showLeftBottomPath = showLeftBottomPath;
        invalidate();
    }

    public boolean isShowRightTopPath() {
        return showRightTopPath;
    }

    public void setShowRightTopPath(boolean showRightTopPath) {
        if (this.showRightTopPath == showRightTopPath) {
            return;
        }
        this.showRightTopPath = showRightTopPath;
        invalidate();
    }

    public boolean isShowRightBottomPath() {
        return showRightBottomPath;
    }

    public void setShowRightBottomPath(boolean showRightBottomPath) {
        if (this.showRightBottomPath == showRightBottomPath) {
            return;
        }
        this.showRightBottomPath = showRightBottomPath;
        invalidate();
    }
}

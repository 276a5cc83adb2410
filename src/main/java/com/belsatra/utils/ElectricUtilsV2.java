/*
 * Resizes a ball view by a clamped scale and loops it along an L-shaped route made of a horizontal
 * run, a quarter arc and a vertical run. startSingleElectricAnimations derives the route's lengths
 * from the panel height and the ball's current outer radius. It then hands them to one of four
 * builders, which mirror the same shape across the x axis, the y axis or both. Each builder passes
 * its Path to startAnimationByPath, which samples it with PathMeasure into the view's translation.
 * A static weak map keeps one attach-state listener per view, so starting again on the same view
 * cancels the old animator first.
 */
package com.belsatra.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.belsatra.mvp.view.BlueToothHomeBallView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class ElectricUtilsV2 {


    /**
     * Each route-to-center flag shares its path with the matching center-to flag, and the
     * center-to variants play that path backward.
     */
    public static final int LEFT_TOP_TO_CENTER = 0;
    public static final int RIGHT_TOP_TO_CENTER = 1;
    public static final int LEFT_BOTTOM_TO_CENTER = 2;
    public static final int RIGHT_BOTTOM_TO_CENTER = 3;
    public static final int CENTER_TO_LEFT_TOP = 4;
    public static final int CENTER_TO_RIGHT_TOP = 5;
    public static final int CENTER_TO_LEFT_BOTTOM = 6;
    public static final int CENTER_TO_RIGHT_BOTTOM = 7;


    /**
     * Milliseconds per pass along the path; the start delay below is applied once before playback,
     * not between repeats.
     */
    private static final int ANIMATION_DURATION = 4000;
    private static final int ANIMATION_START_DELAY = 500;
    /**
     * The distances and radii below are in dp and go through DisplayUtil.dp2px before use;
     * ARC_RADIUS sizes a 40 dp square, so the turn has a 20 dp radius.
     */
    private static final float HORIZONTAL_DISTANCE = 40;
    private static final float VERTICAL_DISTANCE = 62;
    private static final float ORIGINAL_BALL_SIZE = 20;
    private static final float MIN_BALL_PROPORTION = 0.4f;
    private static final float MAX_BALL_PROPORTION = 1f;
    private static final float BALL_OUTER_RADIUS = 10;
    private static final float BALL_INNER_RADIUS = 4f;
    private static final float ARC_RADIUS = 20;

    /**
     * Weak keys let an entry drop once its view is collected, and the weak value means the map
     * alone never keeps a listener alive.
     */
    private static final Map<View, WeakReference<View.OnAttachStateChangeListener>> ANIMATION_LISTENERS = new WeakHashMap<>();


    /**
     * 设置气泡的大小
     *
     * @param ballView   小球
     * @param proportion 大小比例 最小0.4 最大1.0f
     */
    public static void changeBallSize(BlueToothHomeBallView ballView, float proportion) {
        if (ballView == null) {
            return;
        }
        // Out-of-range proportions are clamped, so 0.2 becomes 0.4 and 1.5 becomes 1.0.
        if (proportion < MIN_BALL_PROPORTION) {
            proportion = MIN_BALL_PROPORTION;
        }
        if (proportion > MAX_BALL_PROPORTION) {
            proportion = MAX_BALL_PROPORTION;
        }

        ViewGroup.LayoutParams layoutParams = ballView.getLayoutParams();
        // The view must already carry layout params. If dp2px(20) returns 60 and the proportion is
        // 0.5, the view becomes 30 x 30 px, and the cast truncates any fraction.
        int realSize = (int) (DisplayUtil.dp2px(ORIGINAL_BALL_SIZE) * proportion);
        layoutParams.width = realSize;
        layoutParams.height = realSize;
        ballView.setLayoutParams(layoutParams);

        // Both radii scale by the same factor, so at full size the 10 dp outer radius exactly
        // fills the 20 dp view.
        float outer = DisplayUtil.dp2px(BALL_OUTER_RADIUS) * proportion;
        float inner = DisplayUtil.dp2px(BALL_INNER_RADIUS) * proportion;
        ballView.setInnerRadius(inner);
        ballView.setOuterRadius(outer);
    }


    public static void startSingleElectricAnimations(Context context, int positionFlag, BlueToothHomeBallView view, float panelHeight) {
        if (context == null || view == null) {
            return;
        }

        // The panel height is pulled up by 2 dp before it becomes the y of the horizontal run.
        panelHeight = panelHeight - DisplayUtil.dp2px(2);

        // The current outer radius, as set by changeBallSize, lengthens the horizontal run and
        // shifts the turn, so resizing before starting moves the route.
        float outerRadius = view.getOuterRadius();

        //水平线
        float topLength = outerRadius + DisplayUtil.dp2px(HORIZONTAL_DISTANCE);
        //垂直线
        float bottomLength = panelHeight + DisplayUtil.dp2px(VERTICAL_DISTANCE + ARC_RADIUS);

        //圆弧左边的X坐标
        float arcX = outerRadius + DisplayUtil.dp2px(ARC_RADIUS);

        //圆弧直径的位置
        float left = arcX;
        // The square spans outerRadius+20 dp to outerRadius+60 dp across and panelHeight to
        // panelHeight+40 dp down, so its top-center x equals topLength. For example, with
        // outerRadius 30 px and dp2px(20)=60, left is 90, right is 210 and the center is 150,
        // which is topLength. The horizontal run therefore ends exactly where the arc starts.
        float right = outerRadius + DisplayUtil.dp2px(ARC_RADIUS * 3);
        float top = panelHeight;
        float bottom = panelHeight + DisplayUtil.dp2px(ARC_RADIUS * 2);
        //创建一个正方形，设置直径，绘制相切于底部的一段圆弧

        switch (positionFlag) {
            case LEFT_TOP_TO_CENTER:
            case CENTER_TO_LEFT_TOP:
                startLeftTopAnimation(view, positionFlag == CENTER_TO_LEFT_TOP, topLength, bottomLength, left, top, right, bottom, panelHeight);
                break;
            case RIGHT_TOP_TO_CENTER:
            case CENTER_TO_RIGHT_TOP:
                startRightTopAnimation(view, positionFlag == CENTER_TO_RIGHT_TOP, topLength, bottomLength, left, top, right, bottom, panelHeight);
                break;
            case LEFT_BOTTOM_TO_CENTER:
            case CENTER_TO_LEFT_BOTTOM:
                startLeftBottomAnimation(view, positionFlag == CENTER_TO_LEFT_BOTTOM, topLength, bottomLength, left, top, right, bottom, panelHeight);
                break;
            case RIGHT_BOTTOM_TO_CENTER:
            case CENTER_TO_RIGHT_BOTTOM:
                startRightBottomAnimation(view, positionFlag == CENTER_TO_RIGHT_BOTTOM, topLength, bottomLength, left, top, right, bottom, panelHeight);
                break;


        }
    }


    /**
     * |___。
     * |<p>
     * |
     * <p>
     * 中心点到左上角
     */
    private static void startLeftTopAnimation(View ballView, boolean reverse, float topLength, float bottomLength, float left, float top, float right, float bottom, float shiftY) {
        Path path = new Path();

        // In view coordinates, with y growing downward, this route runs right along y=shiftY,
        // bends clockwise through the quarter arc and drops to y=bottomLength at x=right.
        path.moveTo(0, shiftY);
        path.lineTo(topLength, shiftY);
        RectF rectF = new RectF(left, top, right, bottom);
        // A start of -90 degrees is the square's top center, where the line ended, so arcTo adds
        // no joining segment. The 90 degree clockwise sweep ends on the square's right edge,
        // halfway down.
        path.arcTo(rectF, -90, 90);
        path.lineTo(right, bottomLength);
        startAnimationByPath(ballView, path, reverse);
    }

    /**
     * 。___|
     * |
     * |
     * <p>
     * 中心点到右上角
     */
    private static void startRightTopAnimation(View ballView, boolean reverse, float topLength, float bottomLength, float left, float top, float right, float bottom, float shiftY) {
        Path path = new Path();
        path.moveTo(0, shiftY);
        path.lineTo(-topLength, shiftY);
        RectF rectF = new RectF(-right, top, -left, bottom);
        // This mirrors the left-top route across the y axis: x values and the rect are negated,
        // and the sweep runs counter-clockwise from -90 to 180 degrees, ending at x=-right.
        path.arcTo(rectF, -90, -90);
        path.lineTo(-right, bottomLength);
        startAnimationByPath(ballView, path, reverse);
    }

    /**
     * |
     * |
     * |___。
     * <p>
     * 中心点到左下角
     */
    private static void startLeftBottomAnimation(View ballView, boolean reverse, float topLength, float bottomLength, float left, float top, float right, float bottom, float shiftY) {
        Path path = new Path();
        path.moveTo(0, -shiftY);
        path.lineTo(topLength, -shiftY);
        RectF rectF = new RectF(left, -bottom, right, -top);
        // This mirrors the left-top route across the x axis: 90 degrees is the bottom center at
        // y=-shiftY, the sweep back to 0 ends at x=right, and the final run climbs to
        // -bottomLength.
        path.arcTo(rectF, 90, -90);
        path.lineTo(right, -bottomLength);
        startAnimationByPath(ballView, path, reverse);
    }

    /**
     * |
     * |
     * 。___|
     * <p>
     * 中心店到右下角
     */
    private static void startRightBottomAnimation(View ballView, boolean reverse, float topLength, float bottomLength, float left, float top, float right, float bottom, float shiftY) {
        Path path = new Path();
        path.moveTo(0, -shiftY);
        path.lineTo(-topLength, -shiftY);
        RectF rectF = new RectF(-right, -bottom, -left, -top);
        // Mirrored across both axes, the arc sweeps from 90 to 180 degrees and the route ends at
        // x=-right, y=-bottomLength.
        path.arcTo(rectF, 90, 90);
        path.lineTo(-right, -bottomLength);
        startAnimationByPath(ballView, path, reverse);
    }

    /**
     * 根据路径绘制动画
     *
     * @param reverse  是否翻转动画
     */
    private static void startAnimationByPath(View ballView, Path path, boolean reverse) {
        // pos is reused on every frame, so each update overwrites the previous coordinates instead
        // of allocating.
        float[] pos = new float[2];
        PathMeasure pathMeasure = new PathMeasure(path, false);
        // Animating the distance from 0 to the full length with a linear interpolator keeps the
        // ball's speed constant along the lines and the arc alike.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setStartDelay(ANIMATION_START_DELAY);
        valueAnimator.setDuration(ANIMATION_DURATION);
        // Infinite repeats use the default restart mode, so each pass jumps back to the start of
        // the path.
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.addUpdateListener(animation -> {
            // getPosTan writes the point at that distance; the tangent is not needed, so null is
            // passed.
            pathMeasure.getPosTan((Float) animation.getAnimatedValue(), pos, null);
            // Path coordinates become translation, so the route is relative to the view's laid-out
            // position.
            ballView.setTranslationX(pos[0]);
            ballView.setTranslationY(pos[1]);
        });
        // Any listener left from an earlier call on this view is detached and its detach callback
        // invoked, which cancels that earlier animator so two never drive the same view.
        WeakReference<View.OnAttachStateChangeListener> previousRef = ANIMATION_LISTENERS.remove(ballView);
        View.OnAttachStateChangeListener previous = previousRef == null ? null : previousRef.get();
        if (previous != null) {
            ballView.removeOnAttachStateChangeListener(previous);
            previous.onViewDetachedFromWindow(ballView);
        }
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // After a detach cancels the animator, re-attaching restarts it in the same
                // direction; the isStarted check prevents a second start while it is still running
                // or waiting out its delay.
                if (!valueAnimator.isStarted()) {
                    playAnimation(valueAnimator, reverse);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                valueAnimator.cancel();
            }
        };
        ballView.addOnAttachStateChangeListener(listener);
        ANIMATION_LISTENERS.put(ballView, new WeakReference<>(listener));
        // Playback also begins at once, without waiting for an attach event.
        if (reverse) {
            valueAnimator.reverse();
        } else {
            valueAnimator.start();
        }
    }

    /**
     * The attach callback shares this helper so that a restart keeps the original direction.
     */
    private static void playAnimation(ValueAnimator animator, boolean reverse) {
        if (reverse) {
            animator.reverse();
        } else {
            animator.start();
        }
    }
}

/*
 * Runs four endless animations that move four ball views away from their laid-out positions along
 * mirrored paths. Each path is a straight run, a quarter circle and a long straight leg. initView
 * builds the paths from dp distances converted to pixels. The top-left ball is driven by a
 * ValueAnimator that samples a PathMeasure, and the other three by ObjectAnimator on translationX
 * and translationY. onDestroy cancels all four.
 */
package com.belsatra.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.DisplayUtil;

/**
 * 测试界面
 *
 */

public class TestDemoActivity extends BaseActivity {

    private static final String TAG = "TEST";

    private static final float HORIZONTAL_DISTANCE = 28;
    private static final float ARC_RADIUS = 20;
    private static final float VERTICAL_DISTANCE = 130;

    private float ballRadius = 10;
    /**
     * Buffer reused on every frame to receive the point from getPosTan; index 0 is x and index 1
     * is y.
     */
    private float[] pos = new float[2];
    private float[] tan = new float[2];
    private ValueAnimator leftTopAnim;
    private ValueAnimator rightTopAnim;
    private ValueAnimator leftBottomAnim;
    private ValueAnimator rightBottomAnim;


    @Override
    protected int provideContentViewId() {
        return R.layout.aty_test_demo;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        super.initView();

        final View leftTopBallView = findViewById(R.id.leftTopBall);
        final View rightTopBallView = findViewById(R.id.rightTopBall);
        final View leftBottomBallView = findViewById(R.id.leftBottomBall);
        final View rightBottomBallView = findViewById(R.id.rightBottomBall);

        // + ballRadius 用于补偿小球半径
        float horizontalDistance = DisplayUtil.dp2px(ballRadius + HORIZONTAL_DISTANCE);
        // With the constants above, in dp: the straight run is 38, the arc's box spans x 18..58
        // and y 0..40 (radius 20, centred at 38,20), and the leg ends 154 down. The top-left path
        // therefore goes from (0,0) to (38,0), curves to (58,20), then drops to (58,154).
        float arcMinX = DisplayUtil.dp2px(ballRadius + HORIZONTAL_DISTANCE - ARC_RADIUS);
        float arcMaxX = DisplayUtil.dp2px(ballRadius + HORIZONTAL_DISTANCE + ARC_RADIUS);
        float arcMaxY = DisplayUtil.dp2px(ARC_RADIUS * 2);
        float verticalDistance = DisplayUtil.dp2px(154F);

        Path leftTopPath = new Path();
        leftTopPath.lineTo(horizontalDistance, 0);
        // arcTo joins the arc to the current point in the same contour. PathMeasure without
        // forceClosed measures only the first contour, so this keeps the whole path within one
        // measured length.
        leftTopPath.arcTo(new RectF(arcMinX, 0, arcMaxX, arcMaxY), -90, 90);
        leftTopPath.lineTo(arcMaxX, verticalDistance);

        final PathMeasure pathMeasure = new PathMeasure(leftTopPath, false);

        // Animating distance from 0 to the full length with a linear interpolator moves the ball
        // at constant speed. It covers the path once every 5000 ms after a 1000 ms start delay,
        // then repeats.
        leftTopAnim = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        leftTopAnim.setInterpolator(new LinearInterpolator());
        leftTopAnim.setStartDelay(1000);
        leftTopAnim.setDuration(5000);
        leftTopAnim.setRepeatCount(ValueAnimator.INFINITE);
        leftTopAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Path coordinates start at the origin, so they are used directly as translation
                // offsets from the view's laid-out position.
                pathMeasure.getPosTan(value, pos, null);
                leftTopBallView.setTranslationX(pos[0]);
                leftTopBallView.setTranslationY(pos[1]);
            }
        });
        leftTopAnim.start();

        Path rightTopPath = new Path();
        rightTopPath.lineTo(-horizontalDistance, 0);
        // Mirrored on x: the arc starts at the top of its box, (-38,0), where the line ends, and
        // sweeps counterclockwise to (-58,20).
        rightTopPath.addArc(new RectF(-arcMaxX, 0, -arcMinX, arcMaxY), -90, -90);
        rightTopPath.lineTo(-arcMaxX, verticalDistance);
        rightTopAnim = ObjectAnimator.ofFloat(rightTopBallView, "translationX", "translationY", rightTopPath);
        rightTopAnim.setInterpolator(new LinearInterpolator());
        rightTopAnim.setStartDelay(1000);
        rightTopAnim.setDuration(5000);
        rightTopAnim.setRepeatCount(ValueAnimator.INFINITE);
        rightTopAnim.start();

        Path leftBottomPath = new Path();
        leftBottomPath.lineTo(horizontalDistance, 0);
        // Mirrored on y: start angle 90 puts the arc's start at (38,0), the bottom of its box, and
        // it sweeps up to (58,-20) before the leg rises to (58,-154).
        leftBottomPath.addArc(new RectF(arcMinX, -arcMaxY, arcMaxX, -0F), 90, -90);
        leftBottomPath.lineTo(arcMaxX, -verticalDistance);
        leftBottomAnim = ObjectAnimator.ofFloat(leftBottomBallView, "translationX", "translationY", leftBottomPath);
        leftBottomAnim.setInterpolator(new LinearInterpolator());
        leftBottomAnim.setStartDelay(1000);
        leftBottomAnim.setDuration(5000);
        leftBottomAnim.setRepeatCount(ValueAnimator.INFINITE);
        leftBottomAnim.start();

        Path rightBottomPath = new Path();
        rightBottomPath.lineTo(-horizontalDistance, 0);
        rightBottomPath.addArc(new RectF(-arcMaxX, -arcMaxY, -arcMinX, -0F), 90, 90);
        rightBottomPath.lineTo(-arcMaxX, -verticalDistance);
        rightBottomAnim = ObjectAnimator.ofFloat(rightBottomBallView, "translationX", "translationY", rightBottomPath);
        rightBottomAnim.setInterpolator(new LinearInterpolator());
        rightBottomAnim.setStartDelay(1000);
        rightBottomAnim.setDuration(5000);
        rightBottomAnim.setRepeatCount(ValueAnimator.INFINITE);
        rightBottomAnim.start();

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onDestroy() {
        // All four are cancelled before super.onDestroy; cancelAnim skips any animator that is
        // still null.
        cancelAnim(leftTopAnim);
        cancelAnim(rightTopAnim);
        cancelAnim(leftBottomAnim);
        cancelAnim(rightBottomAnim);
        super.onDestroy();
    }

    private void cancelAnim(ValueAnimator anim) {
        if (anim != null) {
            // Listeners are removed before cancel, so no update callback reaches the ball views
            // during shutdown.
            anim.removeAllUpdateListeners();
            anim.cancel();
        }
    }
}

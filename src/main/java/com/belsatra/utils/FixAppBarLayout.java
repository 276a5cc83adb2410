/*
 * AppBarLayout behavior, set through CoordinatorLayout, that halts stray flings of the app bar.
 * During a non-touch nested scroll, it stops the target's scroll once the bar's offset is zero. On
 * each touch-down, it aborts the base behavior's own OverScroller, reached by reflection, before
 * normal handling resumes.
 */
package com.belsatra.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 *
 * 解决AppBarLayout content View已经不需要来滑动了 还是需要向上快速滑动 再向下滑动 height才能恢复inner view的流畅滑动 的bug
 */

public class FixAppBarLayout extends AppBarLayout.Behavior {

    private boolean isPositive;

    public FixAppBarLayout() {

    }

    /**
     * CoordinatorLayout uses this two-argument constructor when the behavior is named in a
     * layout's XML.
     */
    public FixAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static final int TOP_CHILD_FLING_THRESHOLD = 3;

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy,
                                  int[] consumed, int type) {
        // TYPE_NON_TOUCH marks fling-driven nested scrolling, and an offset of 0 means the bar is
        // fully expanded, so the target's remaining fling is stopped; super still handles this
        // step.
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0)
            ViewCompat.stopNestedScroll(target, type);
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A finger going down stops any fling the behavior is still animating, so the bar does
            // not keep moving under the touch.
            Object scroller = getSuperSuperField(this, "mScroller");
            if (scroller != null && scroller instanceof OverScroller) {
                ((OverScroller) scroller).abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    /**
     * 反射获取父类的父类中的私有滑动变量
     */
    private Object getSuperSuperField(Object instance, String name) {
        Object result = null;
        try {
            Class clazz = instance.getClass();
            // The lookup counts two levels above the runtime class. Any failure is printed and
            // yields null, which skips the abort step.
            Class superClass = clazz.getSuperclass().getSuperclass();
            Field field = superClass.getDeclaredField(name);
            field.setAccessible(true);
            result = field.get(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}

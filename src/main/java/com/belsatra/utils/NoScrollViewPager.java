/*
 * A pager whose swiping can be switched off: after setScroll(false) both touch handlers return
 * false, so the pager neither consumes nor intercepts touches and they pass on to other views,
 * while setCurrentItem still changes pages. Each one-argument setCurrentItem call goes to the
 * two-argument overload with false.
 */
package com.belsatra.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoScrollViewPager extends NoCacheViewPager {

    /**
     * Swiping starts enabled.
     */
    private boolean isScroll = true;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isScroll) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isScroll) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

}

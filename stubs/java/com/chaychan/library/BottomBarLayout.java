// Stand-in for chaychan's BottomBarLayout (not served by any registry here): a row of BottomBarItems, kept in step with a ViewPager; tapping an item selects it and tells the listener.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class BottomBarLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int position);
    }

    private ViewPager viewPager;
    private OnItemSelectedListener listener;

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            // The items share the width equally.
            getChildAt(i).setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            getChildAt(i).setOnClickListener(v -> {
                if (viewPager == null || viewPager.getCurrentItem() == position) {
                    onPageSelected(position);
                } else {
                    // Pages always change without the sliding animation, which the library lets
                    // callers switch on.
                    viewPager.setCurrentItem(position, false);
                }
            });
        }
        updateStatus(0);
    }

    private BottomBarItem item(int position) {
        return (BottomBarItem) getChildAt(position);
    }

    private void updateStatus(int position) {
        for (int i = 0; i < getChildCount(); i++) item(i).setStatus(i == position);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
    }

    public void setCurrentItem(int position) {
        updateStatus(position);
        if (viewPager != null) viewPager.setCurrentItem(position, false);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setUnread(int position, int unreadNum) {
        item(position).setUnreadNum(unreadNum);
    }

    public void showNotify(int position) {
        item(position).showNotify(true);
    }

    public void hideNotify(int position) {
        item(position).showNotify(false);
    }

    @Override
    public void onPageSelected(int position) {
        updateStatus(position);
        if (listener != null) listener.onItemSelected(item(position), position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

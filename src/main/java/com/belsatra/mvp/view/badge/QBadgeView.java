/*
 * Setters return the badge itself so calls chain, e.g. new
 * QBadgeView(ctx).bindTarget(icon).setBadgeNumber(5).show(). setBadgeNumber stores the number in
 * the view tag and show reads it back, so show must follow each number change for visibility to
 * update.
 */
package com.belsatra.mvp.view.badge;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A number badge pinned to the top-right corner of a target view. bindTarget puts the target
 * into a frame together with the badge; a number of 0 hides the badge and more than 99 shows
 * "99+".
 */
public class QBadgeView extends AppCompatTextView {

    public QBadgeView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(10);
        // Starts hidden; only show makes it visible.
        setVisibility(GONE);
    }

    public QBadgeView bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        // With no parent the target is left alone and the badge stays detached. Call once per
        // badge: a second call would add this view to a new frame while it still has a parent,
        // which Android rejects with IllegalStateException.
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            container.setClipChildren(false);
            parent.addView(container, index, lp);
            container.addView(target, new FrameLayout.LayoutParams(lp.width, lp.height, Gravity.CENTER));
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return this;
    }

    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        // Dp values are scaled by screen density, e.g. 4 dp at density 2.5 gives 10 px, applied
        // left and right only.
        int px = (int) (isDpValue ? padding * getResources().getDisplayMetrics().density : padding);
        setPadding(px, 0, px, 0);
        return this;
    }

    public QBadgeView setBadgeBackground(Drawable drawable) {
        setBackground(drawable);
        return this;
    }

    public QBadgeView setBadgeTextColor(int color) {
        setTextColor(color);
        return this;
    }

    public QBadgeView setBadgeNumber(int number) {
        setText(number > 99 ? "99+" : String.valueOf(number));
        // e.g. 150 shows 99+ but stores 150 in the tag.
        setTag(number);
        return this;
    }

    /**
     * Shows the badge unless its number is 0.
     */
    public void show() {
        // A tag never set, with no setBadgeNumber call yet, counts as non-zero and shows the
        // badge.
        setVisibility(Integer.valueOf(0).equals(getTag()) ? GONE : VISIBLE);
    }
}

// Stand-in for chaychan's BottomBarItem (not served by any registry here): a tab with an icon and a title that switch with its selected state, an unread count badge and a notify dot.
package com.chaychan.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.R;

public class BottomBarItem extends LinearLayout {
    private final Drawable iconNormal, iconSelected;
    private final int textColorNormal, textColorSelected;
    private final ImageView icon;
    private final TextView title, badge;
    private final View dot;

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem);
        iconNormal = a.getDrawable(R.styleable.BottomBarItem_iconNormal);
        iconSelected = a.getDrawable(R.styleable.BottomBarItem_iconSelected);
        textColorNormal = a.getColor(R.styleable.BottomBarItem_textColorNormal, Color.GRAY);
        textColorSelected = a.getColor(R.styleable.BottomBarItem_textColorSelected, Color.BLUE);
        float density = getResources().getDisplayMetrics().density;
        // Icons are always 24dp square, and the badge and dot are always red ovals; the library's
        // attributes for icon size and for these backgrounds are not read.
        int iconSize = (int) (24 * density);
        title = new TextView(context);
        title.setText(a.getString(R.styleable.BottomBarItem_itemText));
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.BottomBarItem_itemTextSize, 12 * density));
        a.recycle();

        // The count badge and the notify dot sit over the icon's top right corner.
        FrameLayout iconFrame = new FrameLayout(context);
        icon = new ImageView(context);
        iconFrame.addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
        badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth((int) (16 * density));
        badge.setBackground(redOval());
        badge.setVisibility(GONE);
        iconFrame.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dot = new View(context);
        dot.setBackground(redOval());
        dot.setVisibility(GONE);
        iconFrame.addView(dot, new FrameLayout.LayoutParams((int) (8 * density), (int) (8 * density), Gravity.TOP | Gravity.END));
        addView(iconFrame, new LayoutParams(iconSize + (int) (12 * density), iconSize));
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setStatus(false);
    }

    public void setStatus(boolean selected) {
        icon.setImageDrawable(selected ? iconSelected : iconNormal);
        title.setTextColor(selected ? textColorSelected : textColorNormal);
    }

    private static GradientDrawable redOval() {
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(Color.RED);
        return red;
    }

    /** Shows the count (99+ above 99), or hides the badge for 0. */
    public void setUnreadNum(int unreadNum) {
        badge.setText(unreadNum > 99 ? "99+" : String.valueOf(unreadNum));
        badge.setVisibility(unreadNum > 0 ? VISIBLE : GONE);
    }

    public void showNotify(boolean show) {
        dot.setVisibility(show ? VISIBLE : GONE);
    }
}

package com.belsatra.utils;

import android.content.Context;
import android.view.View;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Where to show a popup beside a touched chart point, given the touch's screen position: right
     * of the point, or left of it when it would run off the screen, vertically centred on the
     * point and kept inside the anchor's screen.
     */
    public static int[] calculatePopWindowPos(View anchorView, View contentView, float touchX, float touchY) {
        int screenWidth = anchorView.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int gap = dip2px(anchorView.getContext(), 10);
        int x = (int) touchX + gap;
        if (x + width > screenWidth) {
            x = (int) touchX - gap - width;
        }
        int y = (int) touchY - height / 2;
        y = Math.max(0, Math.min(y, screenHeight - height));
        return new int[]{Math.max(0, x), y};
    }
}

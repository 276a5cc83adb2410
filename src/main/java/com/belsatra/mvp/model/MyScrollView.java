/*
 * A ScrollView whose height is capped at 300 pixels. Its onMeasure swaps the parent's height spec
 * for an AT_MOST 300 spec before the normal ScrollView measure runs, and passes the width spec
 * through unchanged.
 */
package com.belsatra.mvp.model;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ScrollView;

/**
 * 高度最多 300 像素的 ScrollView
 */
public class MyScrollView extends ScrollView {
    private Context mContext;
    public MyScrollView(Context context) {
        this(context,null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If the display metrics cannot be read, the cap is skipped and the
        // caller's height spec is used unchanged.
        try {
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);

            // AT_MOST keeps shorter content at its own height, while taller content is held to 300
            // and scrolls. The size is in raw pixels, not dp, so the cap looks smaller on denser
            // screens.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST);

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

/*
 * fullScreen lets the window draw behind a transparent status bar; getStatusBarHeight looks up the
 * platform dimension by name at run time.
 */
package com.belsatra.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Draws a screen under a transparent status bar; the screens then pad their title bars by
 * getStatusBarHeight.
 */
public class LayoutUtil {

    public static void fullScreen(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared so that the transparent color set below takes effect
        // instead of a system tint.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Gives 0 when the platform has no such resource, so padding by it then changes nothing.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}

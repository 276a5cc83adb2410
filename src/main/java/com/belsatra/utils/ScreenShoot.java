package com.belsatra.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ViewGroup;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures of whole screens for sharing: a scrolling view drawn in full, and two pictures joined
 * one above the other.
 */
public class ScreenShoot {

    /**
     * Draws all of the scroll view's content (not just the visible part) and saves it as a PNG at
     * path.
     */
    public static Bitmap getScrollViewBitmap(ViewGroup scrollView, String path) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, scrollView.getWidth()), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap getScrollViewBitmap(ViewGroup scrollView, String path, Activity activity) {
        return getScrollViewBitmap(scrollView, path);
    }

    /**
     * first above second with gap pixels between them, on white; a missing picture is left out.
     */
    public static Bitmap newBitmap(Bitmap first, Bitmap second, int gap) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        int width = Math.max(first.getWidth(), second.getWidth());
        Bitmap result = Bitmap.createBitmap(width, first.getHeight() + gap + second.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, 0, first.getHeight() + gap, null);
        return result;
    }
}

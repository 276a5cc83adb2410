/*
 * Wraps a PopupWindow that is configured through PopupWindowBuilder. The builder writes straight
 * into a private instance, and create() builds the real PopupWindow from those fields. The show
 * methods and dissmiss rely on create() having run. When dimming was applied, the activity window
 * is shared with the dismiss listener, which restores it.
 */
package com.belsatra.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built in a chain: content view, size, dimmed background, dismissal by a tap
 * anywhere outside, animation and dismiss listener.
 */
public class CustomPopWindow {
    private final Context mContext;
    private View mContentView;
    private int mWidth;
    private int mHeight;
    private boolean mIsBackgroundDark;
    /**
     * mTouchableDismiss gates both outside touch and focus in build(). Turning it off disables
     * them even if the other two flags stay true.
     */
    private boolean mTouchableDismiss = true;
    private boolean mOutsideTouchable = true;
    private boolean mFocusable = true;
    /**
     * -1 means no animation style was set, so the PopupWindow keeps its default.
     */
    private int mAnimationStyle = -1;
    private PopupWindow.OnDismissListener mOnDismissListener;
    private PopupWindow mPopupWindow;
    /**
     * Set only when dimming was applied. The dismiss listener uses it to undo the dim.
     */
    private Window mWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    private CustomPopWindow build() {
        // Width and height are passed as given. They stay 0 if size() was never called.
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        if (mAnimationStyle != -1) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        // A background is what lets an outside tap reach the window to dismiss it.
        if (mTouchableDismiss) {
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mPopupWindow.setOutsideTouchable(mTouchableDismiss && mOutsideTouchable);
        mPopupWindow.setFocusable(mTouchableDismiss && mFocusable);
        // Dimming needs an Activity context. With any other context the setting is silently
        // ignored.
        if (mIsBackgroundDark && mContext instanceof Activity) {
            mWindow = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams params = mWindow.getAttributes();
            // Lowers the whole activity window to 70 % opacity, with the dim flag, while the popup
            // is open.
            params.alpha = 0.7f;
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mWindow.setAttributes(params);
        }
        // The internal listener is always installed, so the window is restored however the popup
        // closes. The caller's listener runs after that.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Null when no dimming was applied, so there is nothing to restore.
                if (mWindow != null) {
                    WindowManager.LayoutParams params = mWindow.getAttributes();
                    params.alpha = 1.0f;
                    mWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    mWindow.setAttributes(params);
                }
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        mPopupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        // Before create() there is no PopupWindow, so dismissing is a no-op.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow mPop;

        public PopupWindowBuilder(Context context) {
            mPop = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mPop.mContentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mPop.mWidth = width;
            mPop.mHeight = height;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mPop.mIsBackgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder enableAnywhereTouchableDissmiss(boolean dismiss) {
            mPop.mTouchableDismiss = dismiss;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            mPop.mOutsideTouchable = touchable;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            mPop.mFocusable = focusable;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mPop.mAnimationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            mPop.mOnDismissListener = listener;
            return this;
        }

        /**
         * Each call builds a new PopupWindow into the same instance, replacing the one made by any
         * earlier call.
         */
        public CustomPopWindow create() {
            return mPop.build();
        }
    }
}

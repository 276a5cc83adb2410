/*
 * Static helpers that each take a Context to reach resources, system services or the package
 * manager. call is shared by callGlPhone. copyToPasteboard reports success through ToastUtil.
 */
package com.belsatra.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.belsatra.R;

/**
 * App-wide helpers: resources, keyboard, clipboard, phone calls and installed apps.
 */
public class AppUtils {

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    /**
     * The string resource whose name is key, or the key itself when there is none.
     */
    public static String getStrByStrKey(Context context, String key) {
        // Empty keys return "" without any resource lookup.
        if (StringUtil.isEmpty(key)) {
            return "";
        }
        // getIdentifier gives 0 when no string resource has that name. For example, a key "abc"
        // with no such resource is returned unchanged.
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? key : context.getString(id);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies a window token, so the keyboard
            // can be hidden anyway.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void copyToPasteboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
            // The success toast appears only when the clipboard service was found.
            ToastUtil.showToast(context.getString(R.string.copy_success));
        }
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void call(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-Activity context needs NEW_TASK, or the platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Dials the customer service line.
     */
    public static void callGlPhone(Context context) {
        call(context, context.getString(R.string.work_order_gin_long_phone));
    }

    public static boolean isWeChatAppInstalled(Context context) {
        try {
            // Installation is tested by asking for the package info. NameNotFoundException means
            // the package is absent.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to "" if the app's own package info cannot be read.
            return "";
        }
    }
}

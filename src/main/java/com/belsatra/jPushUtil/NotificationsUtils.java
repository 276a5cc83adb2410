package com.belsatra.jPushUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.utils.GlDialog;

import cn.jpush.android.api.JPushInterface;

/**
 * Push helpers for the home screen: whether the app may post notifications, push registration
 * under the logged-in user, and a prompt to turn notifications on.
 */
public class NotificationsUtils {

    public static boolean isNotificationOpen(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Starts push and registers the user id as alias; logout deletes it again.
     */
    public static void initJPush(Context context) {
        JPushInterface.init(context);
        JPushInterface.setAlias(context, 0, MyApp.getLocalUserId());
    }

    /**
     * With notifications off, offers to open the app's notification settings.
     */
    public static void checkNotification(Activity activity) {
        if (isNotificationOpen(activity)) {
            return;
        }
        new GlDialog(activity).builder()
                .setMsg(activity.getString(R.string.notify_open_msg))
                .setNegativeButton(activity.getString(R.string.gin_cancel), v -> {
                })
                .setPositiveButton(activity.getString(R.string.notify_open), v -> {
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                    activity.startActivity(intent);
                })
                .show();
    }
}

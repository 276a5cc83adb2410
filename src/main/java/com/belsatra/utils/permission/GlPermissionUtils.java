/*
 * Wraps XXPermissions to request one runtime permission at a time and report the outcome. Two
 * private flows do the work: reqSinglePerm reports both grant and denial to an
 * OnSinglePermListener. reqSingleSucPerm reports only grants and shows the caller's message as a
 * toast on denial. In both flows, a permanent denial opens a dialog whose positive button opens
 * the permission settings for the denied permissions. Public methods pick the permission for
 * camera, storage, location or phone state, and the storage methods choose by the app's target
 * SDK.
 */
package com.belsatra.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;

import com.belsatra.R;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.ToastUtil;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class GlPermissionUtils {

    /**
     * The listener may be null; results are then dropped, but the permanent-denial dialog still
     * appears.
     */
    private static void reqSinglePerm(Activity activity, String perm, OnSinglePermListener listener) {
        XXPermissions.with(activity)
                .permission(perm)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> permissions, boolean all) {
                        // The all flag is ignored, so onSuccess gets whatever list the library
                        // reports as granted.
                        if (listener == null) {
                            return;
                        }
                        listener.onSuccess(permissions);
                    }

                    @Override
                    public void noPermission(List<String> permissions, boolean never) {
                        // never is true once the user has blocked further prompts, so asking again
                        // cannot show the system dialog; settings is offered instead. In this
                        // branch onFailure fires only from the negative button, and choosing
                        // settings reports nothing to the listener.
                        if (never) {
                            new GlDialog(activity).builder().setTitle(false)
                                    .setMsg(activity.getString(R.string.permission_denied_forever))
                                    .setNegativeButton(activity.getString(R.string.org_buildOrg_noSetting), view -> {
                                        if (listener == null) {
                                            return;
                                        }
                                        listener.onFailure(permissions);
                                    })
                                    .setPositiveButton(activity.getString(R.string.settings),
                                            view -> XXPermissions.startPermissionActivity(activity, permissions)).show();
                        } else {
                            // An ordinary denial reports failure at once, with no dialog.
                            if (listener == null) {
                                return;
                            }
                            listener.onFailure(permissions);
                        }
                    }
                });
    }

    private static void reqSingleSucPerm(Activity activity, String perm, String permissionDenied,
                                         OnSingleSucPermListener listener) {
        XXPermissions.with(activity)
                .permission(perm)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> permissions, boolean all) {
                        if (listener == null) {
                            return;
                        }
                        listener.onSuccess(permissions);
                    }

                    @Override
                    public void noPermission(List<String> permissions, boolean never) {
                        // The toast shows on every denial, permanent or not, before any dialog.
                        ToastUtil.showToast(permissionDenied);

                        if (never) {
                            // No handler is given to the negative button, and this flow never
                            // calls the listener on denial, so an OnSingleSucPermListener hears
                            // only about grants.
                            new GlDialog(activity).builder().setTitle(false)
                                    .setMsg(activity.getString(R.string.permission_denied_forever))
                                    .setNegativeButton(activity.getString(R.string.org_buildOrg_noSetting), null)
                                    .setPositiveButton(activity.getString(R.string.settings),
                                            view -> XXPermissions.startPermissionActivity(activity, permissions)).show();
                        }
                    }
                });
    }

    /**
     * Resolves the string resource through the activity, then delegates to the String overload
     * that shows it as the denial toast.
     */
    private static void reqSingleSucPerm(Activity activity, String perm, @StringRes int permission,
                                         OnSingleSucPermListener l) {
        reqSingleSucPerm(activity, perm, activity.getString(permission), l);
    }

    public static void reqCameraPerm(Activity activity, @StringRes int permission,
                                     OnSingleSucPermListener l) {
        reqSingleSucPerm(activity, Manifest.permission.CAMERA, permission, l);
    }

    public static void reqStoragePerm(Activity activity, @StringRes int permission,
                                      OnSingleSucPermListener l) {
        // The choice follows the app's target SDK, not the device version. For example, an app
        // targeting 29 asks for WRITE_EXTERNAL_STORAGE even on a newer device. From R (API 30) on,
        // it asks for MANAGE_EXTERNAL_STORAGE instead.
        if (activity.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R) {
            reqSingleSucPerm(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, permission, l);
        } else {
            reqSingleSucPerm(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE, permission, l);
        }
    }

    /**
     * Same storage choice as the overload above, but denial is passed to the listener rather than
     * toasted.
     */
    public static void reqStoragePerm(Activity activity, OnSinglePermListener l) {
        if (activity.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R) {
            reqSinglePerm(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, l);
        } else {
            reqSinglePerm(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE, l);
        }
    }

    public static void reqLocationPerm(Activity activity, @StringRes int permission,
                                       OnSingleSucPermListener l) {
        reqSingleSucPerm(activity, Manifest.permission.ACCESS_FINE_LOCATION, permission, l);
    }

    /**
     * Same fine-location request, but through the flow that also reports denial.
     */
    public static void reqLocationPerm(Activity activity, OnSinglePermListener l) {
        reqSinglePerm(activity, Manifest.permission.ACCESS_FINE_LOCATION, l);
    }

    public static void reqReadPhonePerm(Activity activity, @StringRes int permission,
                                        OnSingleSucPermListener l) {
        reqSingleSucPerm(activity, Manifest.permission.READ_PHONE_STATE, permission, l);
    }

    /**
     * Only checks the current grant state and never prompts, unlike reqLocationPerm, which asks
     * for the same permission.
     */
    public static boolean checkLocationPerm(Activity activity) {
        // Only fine location is checked.
        return PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }
}

/*
 * Asks the PackageManager, through the app context, which of three map packages are installed,
 * then fills an ActionSheetDialog with one item per installed app. Each item builds that app's own
 * route URI and starts an ACTION_VIEW Intent limited to its package.
 */
package com.belsatra.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.belsatra.MyApp;
import com.belsatra.R;

/**
 * Navigation to a point with whichever map apps are installed (Amap, Baidu, Tencent).
 */
public class MapUtil {
    private static final String PN_GAODE = "com.autonavi.minimap";
    private static final String PN_BAIDU = "com.baidu.BaiduMap";
    private static final String PN_TENCENT = "com.tencent.map";

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that is
     * read as false.
     */
    private static boolean isInstalled(String packageName) {
        try {
            MyApp.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT);
    }

    /**
     * Offers the installed map apps in a sheet; the chosen one opens a route to lat/lon (GCJ-02)
     * named address. With none installed it says so.
     */
    public static void initMapDialog(Activity activity, double lat, double lon, String address) {
        // A null address becomes empty text so the URIs never carry the word null.
        String name = address == null ? "" : address;
        if (!isGdMapInstalled() && !isBaiduMapInstalled() && !isTencentMapInstalled()) {
            ToastUtil.showToast(activity.getString(R.string.map_no_app));
            return;
        }
        ActionSheetDialog dialog = new ActionSheetDialog(activity).builder();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        if (isGdMapInstalled()) {
            dialog.addSheetItem(activity.getString(R.string.map_gaode), ActionSheetDialog.SheetItemColor.Blue,
                    which -> open(activity, PN_GAODE, "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lon
                            + "&dname=" + Uri.encode(name) + "&dev=0&t=0"));
        }
        if (isBaiduMapInstalled()) {
            dialog.addSheetItem(activity.getString(R.string.map_baidu), ActionSheetDialog.SheetItemColor.Blue,
                    which -> open(activity, PN_BAIDU, "baidumap://map/direction?destination=latlng:" + lat + "," + lon
                            + "|name:" + Uri.encode(name) + "&coord_type=gcj02&mode=driving"));
        }
        if (isTencentMapInstalled()) {
            dialog.addSheetItem(activity.getString(R.string.map_tencent), ActionSheetDialog.SheetItemColor.Blue,
                    which -> open(activity, PN_TENCENT, "qqmap://map/routeplan?type=drive&tocoord=" + lat + "," + lon
                            + "&to=" + Uri.encode(name)));
        }
        dialog.show();
    }

    private static void open(Activity activity, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage sends the Intent to the one app the user picked.
        intent.setPackage(packageName);
        activity.startActivity(intent);
    }
}

/*
 * Wraps the Umeng analytics SDK: initialisation, page start and end tracking for activities and
 * fragments, and click events with attributes. Event helpers put only non-empty values into a map,
 * and most pass it through withRoleOnClick to add the user's role. Every event path ends in the
 * private btnOnClick, which adds user id, app version, Android release and device model before
 * sending the event with MobclickAgent.onEventObject.
 */
package com.belsatra.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.belsatra.MyApp;
import com.belsatra.core.AppBaseConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：[基于AppBaseConfig.useUmeng()进行判断]
 */
public class UmengUtils {
    //友盟 App key
    private static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String CHANNEL = "umeng";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_APP_VERSION = "app_version";
    private static final String KEY_SYSTEM_VERSION = "system_version";
    private static final String KEY_MODEL = "model";

    /***
     * 初始化友盟
     */
    public static void initUm(Context context) {
        // Every method here returns at once when AppBaseConfig.useUmeng() is false and does its
        // work only when it is true.
        if (!AppBaseConfig.useUmeng()) {
            return;
        }
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
    }

    private static void setPageCollectionMode(MobclickAgent.PageMode mode) {
        MobclickAgent.setPageCollectionMode(mode);
    }

    /**
     * 埋点 页面开始
     *
     * @param context
     */
    public static void onActivityPageStart(Context context) {
        if (!AppBaseConfig.useUmeng()) {
            return;
        }
        // onResume and onPause mark an activity page's start and end, so call onActivityPageStart
        // and onActivityPageStop as a pair for the same activity.
        MobclickAgent.onResume(context);
    }

    /**
     * 埋点 页面结束
     *
     * @param context
     */
    public static void onActivityPageStop(Context context) {
        if (!AppBaseConfig.useUmeng()) {
            return;
        }
        MobclickAgent.onPause(context);
    }

    /**
     * 埋点 片段开始
     *
     * @param fragmentName
     */
    public static void onFragmentPageStart(String fragmentName) {
        if (!AppBaseConfig.useUmeng()) {
            return;
        }
        // Fragment pages are tracked by name, and the start pairs with an onFragmentPageStop call
        // that passes the same fragmentName.
        MobclickAgent.onPageStart(fragmentName);
    }

    /**
     * 埋点 片段结束
     *
     * @param fragmentName
     */
    public static void onFragmentPageStop(String fragmentName) {
        if (!AppBaseConfig.useUmeng()) {
            return;
        }
        MobclickAgent.onPageEnd(fragmentName);
    }

    public static void registerBtnOnClick(Context context, String eventId, String logInType,
                                          String logInWay) {
        if (!AppBaseConfig.useUmeng()) {
            return;
        }
        // Unlike the other event helpers, this one goes straight to btnOnClick, so its event
        // carries no "role" attribute.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(logInType)) {
            map.put("log_in_type", logInType);
        }
        if (!TextUtils.isEmpty(logInWay)) {
            map.put("log_in_way", logInWay);
        }
        btnOnClick(context, eventId, map);
    }

    public static void homeSearchConfirmOnClick(Context context, String eventId, String keyword, String type) {
        if (!AppBaseConfig.useUmeng()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        withRoleOnClick(context, eventId, map);
    }

    /***
     * 添加电站 完成键
     * @param context
     * @param eventId
     * @param imgList
     * @param fangKePersonList
     * @param damaihao
     */
    public static void addPlantCompleteOnClick(Context context, String eventId, List<String> imgList,
                                               List<FangKePerson> fangKePersonList, String damaihao) {
        if (!AppBaseConfig.useUmeng()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The event records only whether images, visitors and damaihao are present, as three
        // booleans, and never the values themselves.
        if (CollectionUtils.isEmpty(imgList)) {
            map.put("is_image", false);
        } else {
            map.put("is_image", true);
        }
        if (CollectionUtils.isEmpty(fangKePersonList)) {
            map.put("is_visitor", false);
        } else {
            map.put("is_visitor", true);
        }
        if (TextUtils.isEmpty(damaihao)) {
            map.put("is_owner", false);
        } else {
            map.put("is_owner", true);
        }
        withRoleOnClick(context, eventId, map);
    }

    /***
     * 筛选确定键
     * @param context
     * @param eventId
     * @param listType
     */
    public static void filterConfirmOnClick(Context context, String eventId, String listType) {
        if (!AppBaseConfig.useUmeng()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(listType)) {
            map.put("list_type", listType);
        }
        withRoleOnClick(context, eventId, map);
    }


    public static void plantHandleOnClick(Context context, String eventId, String plantId) {
        if (!AppBaseConfig.useUmeng()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(plantId)) {
            map.put("plant_id", plantId);
        }
        withRoleOnClick(context, eventId, map);
    }

    public static void editAvatarOnClick(Context context, String eventId, String way) {
        if (!AppBaseConfig.useUmeng()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(way)) {
            map.put("way", way);
        }
        withRoleOnClick(context, eventId, map);
    }

    /***
     * 带有角色的按钮点击埋点
     * @param context
     * @param eventId
     */
    public static void withRoleOnClick(Context context, String eventId) {
        if (!AppBaseConfig.useUmeng()) {
            return;
        }
        // The two-argument forms pass null, which the three-argument forms replace with an empty
        // map.
        withRoleOnClick(context, eventId, null);
    }

    /***
     * 带有角色的按钮点击埋点
     * @param context
     * @param eventId
     * @param params
     */
    public static void withRoleOnClick(Context context, String eventId, Map<String, Object> params) {
        if (!AppBaseConfig.useUmeng()) {
            return;
        }
        // Role and the attributes btnOnClick adds are put into the caller's own map, so a map
        // passed in gains these keys and any same-named key the caller set is overwritten.
        if (params == null) {
            params = new HashMap<>();
        }
        // The role name comes from UserUtil for the locally stored user type, and an empty name
        // leaves "role" out.
        String roleName = UserUtil.getUserRoleName(context, MyApp.getLocalUserType());
        if (!TextUtils.isEmpty(roleName))
            params.put("role", roleName);
        btnOnClick(context, eventId, params);
    }

    /***
     * 按钮点击埋点
     * @param context
     * @param eventId
     */
    public static void btnOnClick(Context context, String eventId) {
        if (!AppBaseConfig.useUmeng()) {
            return;
        }
        btnOnClick(context, eventId, null);
    }

    /***
     * 按钮点击埋点
     * @param context
     * @param eventId
     * @param params
     */
    private static void btnOnClick(Context context, String eventId, Map<String, Object> params) {
        if (!AppBaseConfig.useUmeng()) {
            return;
        }
        // A null context drops the event without sending anything.
        if (context == null) {
            return;
        }
        if (params == null) {
            params = new HashMap<>();
        }
        String userId = MyApp.getLocalUserId();
        if (!TextUtils.isEmpty(userId))
            params.put(KEY_USER_ID, userId);
        String version = AppUtils.getAppVersionName(context);
        if (!TextUtils.isEmpty(version)) {
            params.put(KEY_APP_VERSION, version);
        }
        // system_version and model are added to every event, while user_id and app_version are
        // added only when non-empty.
        params.put(KEY_SYSTEM_VERSION, Build.VERSION.RELEASE);
        params.put(KEY_MODEL, Build.MODEL);
        // Exceptions from the SDK call are caught and printed, so an exception while sending does
        // not reach the click handler.
        try {
            MobclickAgent.onEventObject(context, eventId, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

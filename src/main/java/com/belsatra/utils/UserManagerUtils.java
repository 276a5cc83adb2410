package com.belsatra.utils;

import com.belsatra.MyApp;
import com.belsatra.constant.Constants;

import java.util.Arrays;
import java.util.List;

/**
 * Role permissions of the logged-in user, from the stored user type (role codes in
 * Constants.User). Roles fall in groups: the owner; view-only roles (common users, marketers,
 * aging, sales, demo and ICBC reporters), which may look but not change anything; the platform's
 * own staff (codes 101-107 and 201-206), who see every station; and among them the technical
 * roles (super admin, technical support, after-sales), who may control and upgrade devices
 * without an approval.
 */
public class UserManagerUtils {
    private static final List<String> VIEW_ONLY = Arrays.asList(Constants.User.COMMON_USER,
            Constants.User.MARKETER, Constants.User.GIN_COMMON_USER, Constants.User.GIN_MARKETER,
            Constants.User.AGING, Constants.User.SALESMAN, Constants.User.DEMOACCOUNT,
            Constants.User.ICBC_REPORTER);
    private static final List<String> TECHNICAL = Arrays.asList(Constants.User.SUPER_ADMIN,
            Constants.User.TECHNICAL_SUPPORTER, Constants.User.AFTER_MARKETER);

    private static String type() {
        return MyApp.getLocalUserType();
    }

    private static boolean isViewOnly() {
        return VIEW_ONLY.contains(type());
    }

    public static boolean checkOwner() {
        return Constants.User.OWNER.equals(type());
    }

    /**
     * True for the platform's staff, codes 101-107 and 201-206.
     */
    public static boolean checkManager() {
        String type = type();
        if (StringUtil.isEmpty(type) || !type.matches("\\d+")) {
            return false;
        }
        int code = Integer.parseInt(type);
        return (code >= 101 && code <= 107) || (code >= 201 && code <= 206);
    }

    /**
     * Staff get alarms by push only, so their settings open the push screen.
     */
    public static boolean checkAlarmPushManager() {
        return checkManager();
    }

    /** True when the user may change alarm notification settings. */
    public static boolean checkAlarmSetManager() {
        return !isViewOnly();
    }

    /** True when the user may not delete alarms. */
    public static boolean checkAlarmDelManager() {
        return isViewOnly();
    }

    /** True when the user may not process or ignore alarms. */
    public static boolean checkAlarmWorkManager() {
        return isViewOnly();
    }

    /** True when the user may operate on the station's devices. */
    public static boolean checkAllStationOperation() {
        return !isViewOnly();
    }

    /** True when the user may be prompted to add a collector. */
    public static boolean checkCollectorDialog() {
        return !isViewOnly();
    }

    /** True when the user may not delete stations. */
    public static boolean checkDelStaManager() {
        return isViewOnly();
    }

    /** True when the user may delete the station. */
    public static boolean checkDeleteStation() {
        return !checkDelStaManager();
    }

    /** True when the user may control an inverter without asking for approval. */
    public static boolean checkInverNoPassManager() {
        return TECHNICAL.contains(type());
    }

    /** True when the user may upgrade an inverter. */
    public static boolean checkInverUpdataWorkManager() {
        return TECHNICAL.contains(type());
    }

    /** True when the user may not control inverters. */
    public static boolean checkInverterControlUpdata() {
        return isViewOnly();
    }

    /** True when the user may not add stations. */
    public static boolean checkStaAddManager() {
        return isViewOnly();
    }

    /** True when the new-user guide (which walks through adding a station) is not shown. */
    public static boolean checkNewGuideManager() {
        return checkStaAddManager();
    }

    /** True when the user may not add devices to a station. */
    public static boolean checkStationDeviceManager() {
        return isViewOnly();
    }

    /** True when the user may not rename, remove or replace collectors. */
    public static boolean checkOperateCollector() {
        return isViewOnly();
    }

    /** True when the user may not rename or remove inverters. */
    public static boolean checkOperateInverter() {
        return isViewOnly();
    }

    /** True when the user may open the organisation screen. */
    public static boolean checkOrgPermission() {
        return !StringUtil.isEmpty(type()) && !checkOwner() && !isViewOnly();
    }

    /** True when the user may not stock collectors into the warehouse (staff only). */
    public static boolean checkWarehousingManager() {
        return !TECHNICAL.contains(type()) && !Constants.User.AGING.equals(type());
    }

    /** True when the user may not migrate data from the old platform. */
    public static boolean checkataMigrationManager() {
        return isViewOnly();
    }
}

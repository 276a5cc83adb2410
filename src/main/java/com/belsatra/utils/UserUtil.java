package com.belsatra.utils;

import android.content.Context;

import com.belsatra.constant.Constants;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The logged-in user's role names and the remembered-account list.
 */
public class UserUtil {
    private static final String KEY_ACCOUNTS = "KEY_NewUserModel_LIST_DATA";
    private static final List<String> ROLE_TYPES = Arrays.asList(Constants.User.OWNER, Constants.User.LEADER,
            Constants.User.ADMIN, Constants.User.MAINTENANCE_MANAGER, Constants.User.MAINTENANCE_MAN,
            Constants.User.INSTALLER, Constants.User.COMMON_USER, Constants.User.MARKETER,
            Constants.User.GIN_LEADER, Constants.User.GIN_ADMIN, Constants.User.GIN_MAINTENANCE_MANAGER,
            Constants.User.GIN_MAINTENANCE_MAN, Constants.User.GIN_INSTALLER, Constants.User.GIN_MARKETER,
            Constants.User.SUPER_ADMIN, Constants.User.AGING, Constants.User.TECHNICAL_SUPPORTER,
            Constants.User.AFTER_MARKETER, Constants.User.SALESMAN);

    /**
     * The role's display name (string new_user_type + code), or "" for an unknown code.
     */
    public static String getUserRoleName(Context context, String userType) {
        if (StringUtil.isEmpty(userType)) {
            return "";
        }
        int id = context.getResources().getIdentifier("new_user_type" + userType, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    public static String getUserRoleName(Context context, Integer userType) {
        return userType == null ? "" : getUserRoleName(context, String.valueOf(userType));
    }

    /**
     * The role code whose display name is roleName, or "" when none matches.
     */
    public static String getUserRoleType(Context context, String roleName) {
        for (String type : ROLE_TYPES) {
            if (getUserRoleName(context, type).equals(roleName)) {
                return type;
            }
        }
        return "";
    }

    /**
     * Red badges for unread alarms and messages are not shown to the platform's staff, who see
     * every station.
     */
    public static boolean controlRedPointShow() {
        return UserManagerUtils.checkManager();
    }

    /**
     * Puts the account first in the remembered-account list with the given password, keeping at
     * most five accounts.
     */
    public static void changeUser(String name, String password) {
        String json = LocalConfigManager.getInstance().getProperty(KEY_ACCOUNTS);
        List<UserDetail> list = null;
        if (!StringUtil.isEmpty(json)) {
            list = new Gson().fromJson(json, new TypeToken<List<UserDetail>>() {
            }.getType());
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        for (Iterator<UserDetail> it = list.iterator(); it.hasNext(); ) {
            if (name.equals(it.next().getName())) {
                it.remove();
            }
        }
        UserDetail userDetail = new UserDetail();
        userDetail.setName(name);
        userDetail.setPassword(password);
        list.add(0, userDetail);
        while (list.size() > 5) {
            list.remove(5);
        }
        LocalConfigManager.getInstance().saveProperty(KEY_ACCOUNTS, new Gson().toJson(list));
    }
}

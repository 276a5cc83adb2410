/*
 * Keeps app settings as key-value pairs in the private "config" SharedPreferences file, behind one
 * lazily created instance. init must run with a Context before any get or save call, because every
 * accessor uses the preferences it assigns and throws NullPointerException without them. Saves use
 * apply, so a value can be read back from memory at once while the disk write finishes in the
 * background. convertKeyWithUserId can scope a key to the current local user.
 */
package com.belsatra.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.belsatra.MyApp;

public class LocalConfigManager {

    public static LocalConfigManager INSTANCE;

    private SharedPreferences sharedPreferences;

    // for jpush
    public final static String KEY_HAS_SET_JPUSH_ALIAS = "key_has_set_jpush_alias";
    public final static String KEY_USER_LANGUAGE = "userlang";
    public final static String KEY_SYSTEM_LANGUAGE = "key_system_language";

    public static final String KEY_LATEST_MSG_TIME = "key_latest_msg_time";
    public static final String KEY_LATEST_MSG_ID = "key_latest_msg_id";
    public static final String KEY_ORG_SEARCH_RECORD = "key_org_search_record";

    public static final String KEY_INVOICE_STATEMENT = "key_invoice_statement"; // 开票须知
    public static final String KEY_DATA_RECHARGE_STATEMENT = "key_data_recharge_statement"; // 充值须知

    public static final String KEY_FCM_TOKEN = "key_fcm_token";

    private LocalConfigManager() {

    }

    /**
     * Creates the instance on the first call and returns the same object afterwards; that object
     * has no preferences until init is called on it.
     */
    public static LocalConfigManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LocalConfigManager();
        }
        return INSTANCE;
    }

    public void init(Context context) {
        sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * 转换key 与用户id进行绑定
     */
    public static String convertKeyWithUserId(@NonNull String key) {
        // Appends "_" and the local user id, so "userlang" with id 42 becomes "userlang_42" and
        // each user keeps separate values under the same base key.
        StringBuilder builder = new StringBuilder(key);
        builder.append("_").append(MyApp.getLocalUserId());
        return builder.toString();
    }


    public void saveProperty(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getProperty(String key) {
        // Returns null when the key was never stored.
        return sharedPreferences.getString(key, null);
    }

    public void saveIntProperty(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public int getIntProperty(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    public boolean getBooleanProperty(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public void saveBooleanProperty(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void saveLongProperty(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public long getLongProperty(String key, long defVal) {
        return sharedPreferences.getLong(key, defVal);
    }

    public void saveStringProperty(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}

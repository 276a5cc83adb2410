/*
 * Holds a second lazily created single store, backed by the private "info" SharedPreferences file
 * and kept apart from the "config" settings file, with string and boolean getters and setters.
 * init must be called with a Context first, because each accessor uses the preferences it assigns.
 */
package com.belsatra.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalUserIdManager {

    public static LocalUserIdManager INSTANCE;
    private SharedPreferences sharedPreferences;

    private LocalUserIdManager() {

    }

    public static LocalUserIdManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LocalUserIdManager();
        }
        return INSTANCE;
    }

    public void init(Context context) {
        sharedPreferences =context.getSharedPreferences("info", Context.MODE_PRIVATE);
    }

    public void saveProperty(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getProperty(String key) {
        // Gives null for a key that was never saved; writes use apply, so they are readable at
        // once.
        return sharedPreferences.getString(key, null);
    }

    public boolean getBooleanProperty(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public void saveBooleanProperty(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void saveStringProperty(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

}

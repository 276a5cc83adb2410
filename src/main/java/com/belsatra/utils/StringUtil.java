package com.belsatra.utils;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * String helpers shared by the screens: empty checks, formats, splitting and joining.
 */
public class StringUtil {
    private static final long FAST_CLICK_MS = 500;
    private static long lastClickTime;

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * True when called again within 500 ms of the last call, so a quick repeat tap can be dropped.
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        boolean fast = time - lastClickTime < FAST_CLICK_MS;
        lastClickTime = time;
        return fast;
    }

    public static boolean isEmail(String email) {
        return !isEmpty(email) && Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", email.trim());
    }

    /**
     * Mainland mobile number: 11 digits starting with 1.
     */
    public static boolean checkIphoneNumber(String phone) {
        return !isEmpty(phone) && Pattern.matches("^1[3-9]\\d{9}$", phone.trim());
    }

    /**
     * The part after the last separator, e.g. ("2023-05-12", "-") gives "12". Empty input gives "".
     */
    public static String CheckString(String str, String separator) {
        if (isEmpty(str)) {
            return "";
        }
        int index = str.lastIndexOf(separator);
        return index < 0 ? str : str.substring(index + separator.length());
    }

    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (String s : list) {
                sb.append(s);
            }
        }
        return sb.toString();
    }

    /**
     * Joins the items with the separator, e.g. [a, b] and ',' give "a,b".
     */
    public static String listToString(List<String> list, char separator) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    sb.append(separator);
                }
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }

    /**
     * Splits a comma-separated string; empty input gives an empty array.
     */
    public static String[] convertStrToArray(String str) {
        if (isEmpty(str)) {
            return new String[0];
        }
        return str.split(",");
    }

    public static List<String> string2List(String str) {
        List<String> list = new ArrayList<>();
        for (String s : convertStrToArray(str)) {
            if (!isEmpty(s)) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /**
     * The bytes of a file in the app's assets, or an empty array when it can't be read.
     */
    public static byte[] getAssertsFile(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * Converts a degrees-minutes-seconds coordinate such as 120°10'30" to decimal degrees text.
     */
    public static String transLgAndLa(String value) {
        String[] parts = value.trim().split("[°'′\"″]");
        double result = 0;
        double unit = 1;
        for (String part : parts) {
            if (isEmpty(part)) {
                continue;
            }
            result += Double.parseDouble(part.trim()) / unit;
            unit *= 60;
        }
        return String.valueOf(result);
    }

    /**
     * Millisecond time stamp to "yyyy-MM-dd HH:mm:ss".
     */
    public static String stampToDate(String stamp) {
        if (isEmpty(stamp)) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(stamp.trim())));
    }

    public static List<JSONObject> getJsonObjects(String json) {
        List<JSONObject> list = new ArrayList<>();
        if (isEmpty(json)) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static String map2Json(Map<String, ?> map) {
        return new JSONObject(map).toString();
    }

    /**
     * Compares dotted version names part by part: negative when version1 is older than version2,
     * 0 when equal, positive when newer.
     */
    public static int compareVersion(String version1, String version2) {
        String[] v1 = version1.split("\\.");
        String[] v2 = version2.split("\\.");
        for (int i = 0; i < Math.max(v1.length, v2.length); i++) {
            int a = i < v1.length ? parseIntSafe(v1[i]) : 0;
            int b = i < v2.length ? parseIntSafe(v2[i]) : 0;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parseIntSafe(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

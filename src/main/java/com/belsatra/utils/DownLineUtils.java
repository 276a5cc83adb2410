package com.belsatra.utils;

/**
 * Conversions between the server's snake_case field names and getter names.
 */
public class DownLineUtils {

    /**
     * "e_total" gives "eTotal".
     */
    public static String lineToHump(String str) {
        StringBuilder sb = new StringBuilder();
        boolean upper = false;
        for (char c : str.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                sb.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return sb.toString();
    }

    /**
     * The name with its first letter upper-cased, as after "get": "p_ac1" gives "P_ac1".
     */
    public static String capitalize(String str) {
        if (StringUtil.isEmpty(str)) {
            return str;
        }
        return Character.toUpperCase(str.charAt(0)) + str.substring(1);
    }

    /**
     * The text without any of the given character: ("e_total", '_') gives "etotal".
     */
    public static String delChar(String str, char ch) {
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            if (c != ch) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}

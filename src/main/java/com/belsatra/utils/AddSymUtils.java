package com.belsatra.utils;

import android.content.Context;

/**
 * Punctuation around labels and names.
 */
public class AddSymUtils {

    /**
     * The label followed by a colon, e.g. "Phone" gives "Phone:".
     */
    public static String AddSemicolon(Context context, String str) {
        return str + ":";
    }

    /**
     * The name in brackets, cut to ten characters with "..." when longer.
     */
    public static String addbracketTens(Context context, String name) {
        if (name == null) {
            name = "";
        }
        if (name.length() > 10) {
            name = name.substring(0, 10) + "...";
        }
        return "(" + name + ")";
    }
}

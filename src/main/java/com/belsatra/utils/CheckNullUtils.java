package com.belsatra.utils;

import android.content.Context;

import java.math.BigDecimal;

/**
 * Display text for values that may be missing.
 */
public class CheckNullUtils {

    /**
     * The text, or "--" when it is empty.
     */
    public static String checkString(String str, Context context) {
        return StringUtil.isEmpty(str) ? "--" : str;
    }

    /**
     * The text, or "" when it is empty.
     */
    public static String checkStringReturnNull(String str, Context context) {
        return StringUtil.isEmpty(str) ? "" : str;
    }

    public static float checkFloat(Float value, Context context) {
        return value == null ? 0f : value;
    }

    /**
     * The number without trailing zeros, or "--" when it is missing.
     */
    public static String checkDouble(Double value, Context context) {
        return value == null ? "--" : BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /**
     * The text in brackets, e.g. "℃" gives "(℃)"; empty text gives "".
     */
    public static String AddBrackets(String str, Context context) {
        return StringUtil.isEmpty(str) ? "" : "(" + str + ")";
    }

    /**
     * The text cut to maxLength characters (with "..." when cut) and put in brackets.
     */
    public static String addBracketSub(Context context, String str, int maxLength) {
        if (str == null) {
            str = "";
        }
        if (str.length() > maxLength) {
            str = str.substring(0, maxLength) + "...";
        }
        return "[" + str + "]";
    }
}

package com.belsatra.utils;

import java.util.regex.Pattern;

/**
 * Format checks for what the user types.
 */
public class CheckUtils {
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * Digits only, e.g. a phone number.
     */
    public static boolean isNum(String str) {
        return str != null && Pattern.matches("^[0-9]+$", str);
    }

    public static boolean isHexNumber(String str) {
        return str != null && Pattern.matches("^[0-9A-Fa-f]+$", str);
    }

    /**
     * A user name holds only letters, digits, underscores and Chinese characters.
     */
    public static boolean checkUsername(String name) {
        return name != null && Pattern.matches("^[A-Za-z0-9_\\u4e00-\\u9fa5]+$", name);
    }

    /**
     * A resident identity card number: 15 digits, or 17 digits plus the check character computed
     * from them.
     */
    public static boolean isIDNumber(String id) {
        if (id == null) {
            return false;
        }
        id = id.trim().toUpperCase();
        if (Pattern.matches("^[0-9]{15}$", id)) {
            return true;
        }
        if (!Pattern.matches("^[0-9]{17}[0-9X]$", id)) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CODES.charAt(sum % 11) == id.charAt(17);
    }
}

/*
 * Makes random six-digit codes from one shared Random. The %06d format zero-pads values below
 * 100000.
 */
package com.belsatra.utils;

import java.util.Random;

public class AccountUtils {
    private static final Random RANDOM = new Random();

    /**
     * Six random digits, e.g. "048213".
     */
    public static String getSixRandomNum() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }
}

/*
 * Flavor check that answers false for every caller in this build.
 */
package com.belsatra.utils;

public class FlavorUtils {
    public static boolean isSolis() {
        return false;
    }
}

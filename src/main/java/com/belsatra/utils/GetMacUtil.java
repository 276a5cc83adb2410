/*
 * Builds a device identifier by appending Build.SERIAL to the secure ANDROID_ID setting and
 * hashing the result to lowercase MD5 hex.
 */
package com.belsatra.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GetMacUtil {
    @SuppressLint("NewApi")
    public static String getUniqueId(Context c) {
        String uniqueId = Settings.Secure.getString(c.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // String concatenation turns a null ANDROID_ID or serial into the text "null" instead of
        // failing.
        uniqueId += android.os.Build.SERIAL;
        try {
            // If MD5 is unavailable, the unhashed concatenation is returned.
            uniqueId = toMD5(uniqueId);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return uniqueId;
    }

    private static String toMD5(String text) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");

        // getBytes uses the platform default charset.
        byte[] digest = messageDigest.digest(text.getBytes());
        int i;
        StringBuffer buf = new StringBuffer("");
        for (int offset = 0; offset < digest.length; offset++) {
            i = digest[offset];
            // Bytes are signed, so negatives are shifted into 0..255 and values below 16 get a
            // leading zero. For example, -1 becomes "ff" and 10 becomes "0a", giving 32 characters
            // for the 16-byte digest.
            if (i < 0)
                i += 256;
            if (i < 16)
                buf.append("0");
            buf.append(Integer.toHexString(i));
        }
        return buf.toString();
    }
}

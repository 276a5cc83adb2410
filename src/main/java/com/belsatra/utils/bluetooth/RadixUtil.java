package com.belsatra.utils.bluetooth;

/**
 * Hex text and number conversions for the inverter's Bluetooth (Modbus) frames.
 */
public class RadixUtil {

    /**
     * The text left-padded with '0' to length characters, e.g. ("64", 4) gives "0064".
     */
    public static String addZeroForNum(String str, int length) {
        StringBuilder sb = new StringBuilder(str);
        while (sb.length() < length) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    /**
     * Bytes as upper-case hex text, two characters each.
     */
    public static String bytes2String(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Hex text ("0003") as bytes; the text has an even length.
     */
    public static byte[] hexStrToByteArray(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * The number in the hex text's length characters from start, e.g. ("0003020A", 4, 2) gives 2.
     */
    public static int sixtoten(String hex, int start, int length) {
        return Integer.parseInt(hex.substring(start, start + length), 16);
    }
}

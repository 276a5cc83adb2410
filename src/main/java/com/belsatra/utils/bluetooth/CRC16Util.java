package com.belsatra.utils.bluetooth;

/**
 * The Modbus CRC-16 of a frame (polynomial 0xA001 reflected, start 0xFFFF).
 */
public class CRC16Util {

    /**
     * The two CRC bytes in the order they are sent: low byte first.
     */
    public static byte[] getCrc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return new byte[]{(byte) (crc & 0xff), (byte) ((crc >> 8) & 0xff)};
    }
}

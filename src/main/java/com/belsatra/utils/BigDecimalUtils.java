package com.belsatra.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting with a fixed count of decimals, rounded half up and keeping trailing zeros
 * (2.5 to 3 decimals gives "2.500").
 */
public class BigDecimalUtils {

    public static String getDoubleFormatStr(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String getFloatFormatStr(float value, int scale) {
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String getBigDecimalToString(BigDecimal value, int scale) {
        return value.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static float getBigDecimalToFloat(BigDecimal value, int scale) {
        return value.setScale(scale, RoundingMode.HALF_UP).floatValue();
    }

    public static int getBigDecimalToInteger(BigDecimal value) {
        return value.setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /**
     * A money amount with two decimals, e.g. 12.5 gives "12.50".
     */
    public static String getConvertedMoney(BigDecimal money) {
        return getBigDecimalToString(money, 2);
    }
}

/*
 * Computes the great-circle distance in metres between two points given in degrees, with the
 * haversine formula on a sphere of radius 6378137 m; arguments come longitude before latitude.
 */
package com.belsatra.utils;

import static java.lang.Math.asin;
import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

/**
 * 算法，由经纬度算出距离
 */
public class MapUtils {
    /**
     * @return 单位是米
     */
    public static double getDistance(double longt1, double lat1, double longt2, double lat2) {
        double a, b, R;
        R = 6378137;  //地球半径
        lat1 = rad(lat1);
        lat2 = rad(lat2);
        a = lat1 - lat2;
        b = rad(longt1) - rad(longt2);
        double d;
        double sa2, sb2;
        sa2 = sin(a / 2.0);
        sb2 = sin(b / 2.0);
        d = 2 * R * asin(sqrt(pow(sa2, 2) + cos(lat1) * cos(lat2) * pow(sb2, 2)));
        // Rounds to four decimals: 1234.56789 becomes 12345678.9, rounds to 12345679, then
        // 1234.5679.
        return Math.round(d * 10000) / 10000.0;
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

}

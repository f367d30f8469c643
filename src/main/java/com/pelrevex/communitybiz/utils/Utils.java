/*
 * Static helpers for checking phone numbers and shifting map coordinates.
 */
package com.pelrevex.communitybiz.utils;

import com.amap.api.maps2d.model.LatLng;

/**
 * Description: 工具方法
 */
public class Utils {
    /**
     * About 52.36, from π·3000/180.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /** 手机号: 以 1 开头的 11 位数字 */
    public static boolean isMobileNumber(String mobile) {
        return mobile.matches("1\\d{10}");
    }

    /** 高德 (GCJ-02) 坐标转百度 (BD-09) 坐标 */
    public static LatLng gaode_bd_encrypt(double lat, double lng) {
        // Treats (lng, lat) as a point in polar form: z is its radius and theta its angle, each
        // nudged slightly before the final shift.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        // LatLng takes latitude first; for lat = lng = 0 this returns (0.006, 0.0065).
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }
}

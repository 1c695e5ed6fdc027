/*
 * Compares IP strings, ignoring surrounding whitespace.
 */
package com.ralrolia.saas.pos.kds.device.uitls;

import android.text.TextUtils;

/**
 * IP 地址比较
 */
public class IpUtil {

    /**
     * 两个地址相同（都为空也算相同）时为 true
     */
    public static boolean comIpAddr(String ip1, String ip2) {
        if (TextUtils.isEmpty(ip1) || TextUtils.isEmpty(ip2)) {
            // If only one side is empty the result is false; null against "" gives true.
            return TextUtils.isEmpty(ip1) && TextUtils.isEmpty(ip2);
        }
        return ip1.trim().equals(ip2.trim());
    }
}

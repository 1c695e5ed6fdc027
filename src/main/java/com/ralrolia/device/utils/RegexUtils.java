/*
 * Checks whether text is a dotted-decimal IPv4 address made of four parts from 0 to 255.
 */
package com.ralrolia.device.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtils {

    /**
     * The octet choices are 250-255, 200-249, or one to three digits with 0 or 1 first, so "010"
     * passes.
     */
    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|[01]?\\d\\d?)\\.){3}(25[0-5]|2[0-4]\\d|[01]?\\d\\d?)$");

    /**
     * 是否为 IPv4 地址，如 "192.168.1.10"
     */
    public static boolean isIP(CharSequence input) {
        return input != null && IPV4.matcher(input).matches();
    }
}

/*
 * Stand-in for part of the HTTPDNS client SDK "com.qualabex.rpc" (outside code, not served; its
 * native library cannot be had). Host name and IP literal checks.
 */
package com.qualabex.rpc.utils;

import java.util.regex.Pattern;

public final class CommonUtil {

    private static final Pattern HOST = Pattern.compile(
            "^(?=.{1,253}$)([A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)(\\.[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)*$");
    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    private CommonUtil() {
    }

    /**
     * A host name or an IP literal.
     */
    public static boolean isAHost(String host) {
        return host != null && (HOST.matcher(host).matches() || isAnIP(host));
    }

    public static boolean isAnIP(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        if (IPV4.matcher(text).matches()) {
            return true;
        }
        return text.indexOf(':') >= 0 && text.matches("^\\[?[0-9A-Fa-f:.]+(%\\w+)?]?$");
    }
}

/*
 * Stand-in for part of the HTTPDNS client SDK "com.qualabex.rpc" (outside code, not served; its
 * native library cannot be had). Tells whether this is macOS below 12.3, where the native resolver is not used.
 */
package com.qualabex.rpc.enums;

public final class OsInfo {

    private OsInfo() {
    }

    public static boolean isMacAndVersionBelow12_3() {
        String name = System.getProperty("os.name", "");
        if (!name.toLowerCase().startsWith("mac")) {
            return false;
        }
        String[] parts = System.getProperty("os.version", "0").split("\\.");
        int major = parse(parts, 0);
        int minor = parse(parts, 1);
        return major < 12 || (major == 12 && minor < 3);
    }

    private static int parse(String[] parts, int index) {
        if (parts.length <= index) {
            return 0;
        }
        try {
            return Integer.parseInt(parts[index].replaceAll("[^0-9].*$", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

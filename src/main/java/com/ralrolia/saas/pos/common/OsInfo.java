/*
 * Classifies the running platform from JVM system properties and derives a native library folder
 * name for it. getOSType picks an OsType. That type's getNativeLibFolderPathForCurrentOS then
 * joins its fixed folder prefix with a normalised os.arch value.
 */
package com.ralrolia.saas.pos.common;

import java.util.Locale;

/**
 * 当前操作系统信息，按系统属性 os.name / os.arch 判断
 */
public final class OsInfo {

    private OsInfo() {
    }

    /**
     * 当前系统类型，无法识别时为 {@link OsType#UNKNOWN}
     */
    public static OsType getOSType() {
        String name = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
        String vendor = System.getProperty("java.vendor", "").toLowerCase(Locale.ROOT);
        // The vendor check comes first because Android reports os.name as Linux. Testing the name
        // first would return LINUX on Android.
        if (vendor.contains("android")) {
            return OsType.ANDROID;
        }
        if (name.startsWith("windows")) {
            return OsType.WINDOWS;
        }
        // Both the mac and darwin prefixes map to MAC, whose folder prefix is darwin.
        if (name.startsWith("mac") || name.startsWith("darwin")) {
            return OsType.MAC;
        }
        if (name.startsWith("linux")) {
            return OsType.LINUX;
        }
        return OsType.UNKNOWN;
    }

    public enum OsType {

        WINDOWS("win32"),
        LINUX("linux"),
        MAC("darwin"),
        ANDROID("android"),
        UNKNOWN("unknown"),
        ;

        private final String folderPrefix;

        OsType(String folderPrefix) {
            this.folderPrefix = folderPrefix;
        }

        public boolean isWindows() {
            return this == WINDOWS;
        }

        /**
         * 本系统本机架构的本地库目录名，如 linux-x86-64、win32-x86、darwin-aarch64
         */
        public String getNativeLibFolderPathForCurrentOS() {
            // For example, UNKNOWN with os.arch ppc64le gives unknown-ppc64le, because an
            // unmatched arch passes through unchanged.
            return folderPrefix + "-" + arch();
        }

        private static String arch() {
            String arch = System.getProperty("os.arch", "").toLowerCase(Locale.ROOT);
            if ("x86_64".equals(arch) || "amd64".equals(arch)) {
                return "x86-64";
            }
            if ("x86".equals(arch) || "i386".equals(arch) || "i486".equals(arch)
                    || "i586".equals(arch) || "i686".equals(arch)) {
                return "x86";
            }
            // This check must come before the generic arm prefix test, because arm64 also starts
            // with arm and would otherwise become arm.
            if ("aarch64".equals(arch) || "arm64".equals(arch)) {
                return "aarch64";
            }
            if (arch.startsWith("arm")) {
                return "arm";
            }
            // Unrecognised values come back lowercased. A missing property gives an empty string,
            // so the folder name ends in a bare hyphen, for example linux-.
            return arch;
        }
    }
}

/*
 * Detects Android at runtime by trying to load android.os.Build; any failure to load it means
 * another platform.
 */
package com.ralrolia.saas.pos.virtualprinter.graph;

public class PlatformUtils {


    /**
     * 是否是Android平台
     *
     * @return true为Android平台
     */
    public static boolean isAndroidPlatform() {

        try {

            Class.forName("android.os.Build");
            return true;

        } catch (Exception e) {
            return false;
        }

    }
}

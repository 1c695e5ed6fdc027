// Stand-in for com.jalsatra.onpos.utils.Values, the constants class of the device maker's on-device SDK
// (onposmachine.jar, which can't be had), with only the members the tree uses: the words the maker's xml files use
// for "supported" / "not supported" (also the answer for a node or value that isn't there), the system properties
// naming the board's platform, and this SDK's version.
package com.jalsatra.onpos.utils;

public class Values {

    public static final String STRING_SUPPORT = "support";
    public static final String STRING_NOT_SUPPORT = "notsupport";

    /** Android's SoC model property */
    public static final String PLATFORM_SOC_PROP = "ro.soc.model";
    /** Android's board platform property */
    public static final String PLATFORM_PROP = "ro.board.platform";

    private static final String SDK_VERSION = "standin-1.0";

    public static String getSDKVersion() {
        return SDK_VERSION;
    }
}

/*
 * The text is trimmed before parsing, so " 120 " gives 120. Text such as "1.2.0", empty text and
 * values beyond the int range all give 0.
 */
package app.upgrade.util;

import android.text.TextUtils;

/**
 * 版本号字符串转 int，非数字时为 0。
 */
public final class VersionCodeParser {

    private VersionCodeParser() {
    }

    public static int parse(String versionCode) {
        if (TextUtils.isEmpty(versionCode)) {
            return 0;
        }
        try {
            return Integer.parseInt(versionCode.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

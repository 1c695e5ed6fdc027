/*
 * Reads and writes string preferences through SystemHelper.getSp. A null context makes reads
 * return the default and makes writes do nothing.
 */
package app.upgrade.util;

import android.content.Context;

import com.ralrolia.pos.appstore.android.sdk.help.SystemHelper;

/**
 * SDK 的 SharedPreferences 读写，与 SystemHelper.getSp 同一个文件。
 */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    public static String getString(Context context, String key, String defValue) {
        if (context == null) {
            return defValue;
        }
        return SystemHelper.getSp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        SystemHelper.getSp(context).edit().putString(key, value).apply();
    }
}

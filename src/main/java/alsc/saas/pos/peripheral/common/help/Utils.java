/*
 * Static helpers that query installed packages through PackageManager, format an int as hex, strip
 * line-break and tab characters, and build a dash-free random identifier. Package lookups swallow
 * errors and return a fallback (0, Unknown or false) instead of throwing.
 */
package alsc.saas.pos.peripheral.common.help;

import alsc.saas.pos.peripheral.common.log.LogUtils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 版本工具类
 */
public class Utils {
    private static final String TAG = "AppVersionUtil";

    /**
     * 获取APP的VERSION_CODE
     * @param context
     * @param packageName
     * @return
     */
    public static int getVersionCode(Context context, String packageName) {
        // Flag 64 is used below API 28; from 28 up, GET_SIGNING_CERTIFICATES is passed instead.
        int gte = 64;
        if (Build.VERSION.SDK_INT >= 28) {
            gte = PackageManager.GET_SIGNING_CERTIFICATES;
        }

        int versioncode = 0;
        try {
            versioncode = context.getPackageManager().getPackageInfo(packageName, gte).versionCode;
        } catch (Throwable t) {
        }

        // A value of zero or less, including a failed first lookup, triggers a retry with flags 0;
        // if that also fails, the method returns 0.
        if (versioncode <= 0) {
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                versioncode = packageInfo.versionCode;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return versioncode;
    }

    /**
     * 获取APP的versionName
     * @param context
     * @param packageName
     * @return
     */
    public static String getVersionName(Context context, String packageName) {
        String versionName = "Unknown";
        int gte = 64;
        if (Build.VERSION.SDK_INT >= 28) {
            gte = PackageManager.GET_SIGNING_CERTIFICATES;
        }
        try {
            PackageInfo mPInfo = context.getPackageManager().getPackageInfo(packageName, gte);
            // On success the package's versionName is returned as is, so a null there yields null
            // rather than Unknown.
            versionName = mPInfo.versionName;
        } catch (Exception e) {
            LogUtils.e(TAG, "getVersionName,e = "+e.getMessage());
        }
        return versionName;
    }

    /**
     * 指定的包名对应的App是否安装
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        boolean installed = false;
        try {
            // A missing package throws, and the empty catch turns that into false.
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            installed = info != null;
        } catch (Throwable t) {
        }

        return installed;
    }


    /**
     * int转16进制
     * @param data
     * @return
     */
    public static String toHexString(int data) {
        try {
            // Integer.toHexString treats the value as unsigned: 255 gives 0xff and -1 gives
            // 0xffffffff.
            return "0x" + Integer.toHexString(data);
        } catch (Exception e) {
            return data + "";
        }
    }

    /**
     * 替换特殊字符
     */
    public static String replaceSpeSymbol(String str) {
        String Result = "";
        if (!TextUtils.isEmpty(str)) {
            // Null and empty input both yield an empty string; the input a, CR, LF, b, tab becomes
            // ab.
            Result = str.replace("\n", "").replace("\t", "").replace("\r","");
        }
        return Result;
    }

    /**
     * 生成唯一标识符
     * @return
     */
    public static String genOnlyIdentifier() {
        String uuid = UUID.randomUUID().toString();
        // A UUID string has 36 characters with dashes at indexes 8, 13, 18 and 23; the five
        // substrings skip those dashes and leave 32 hex characters.
        return uuid.substring(0, 8) + uuid.substring(9, 13) + uuid.substring(14, 18) + uuid.substring(19, 23) + uuid.substring(24);
    }
}

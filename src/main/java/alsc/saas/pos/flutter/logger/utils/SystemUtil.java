/*
 * Works out where the app writes its log files, a device MAC address, and the app's version name
 * and code. getDirLocal builds a "log" folder next to the app's external files folder, creates it,
 * and keeps the path in the static localLogPath. getMacAddress tries a fixed chain of sources and
 * moves to the next one only while the current result fails isValidMac: the sysfs wlan0 node,
 * WifiManager connection info, the sysfs eth0 node, then NetworkInterface lookups for wlan0 and
 * then eth0. The two version methods read the PackageInfo of the app's own package.
 */
package alsc.saas.pos.flutter.logger.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SystemUtil {
    private static final String TAG = SystemUtil.class.getSimpleName();
    /**
     * Set only by a successful getDirLocal call; it stays null until then and keeps its old value
     * if a later call fails.
     */
    public static String localLogPath;

    //本地保存路径
    public static String getDirLocal(Context context) {
        try {
            String localPath = null;
            // getExternalFilesDir(null) returns null when external storage is unavailable. Taking
            // the parent puts "log" beside "files", e.g. ".../Android/data/<pkg>/files" gives
            // ".../Android/data/<pkg>/log".
            File filesDir = context.getExternalFilesDir(null);
            if (filesDir != null) {
                localPath = filesDir.getParent() + File.separator + "log";
            }
            //容错
            if (localPath == null) {
                // Fallback that builds the same Android/data/<pkg>/log layout by hand from the
                // external storage root.
                localPath = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + context.getPackageName() + File.separator + "log";
            }
            File file = new File(localPath);
            if (!file.exists()) {
                // The result of mkdirs is not checked, so the path is returned and stored even if
                // the folder could not be created.
                file.mkdirs();
            }
            localLogPath = localPath;
            return localPath;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getMacAddress(Context context) {
        // readDevNode returns null when the node can't be read, and isValidMac treats null as
        // invalid, so the chain moves on.
        String mac = readDevNode("/sys/class/net/wlan0/address");
        //检查wlan mac
        if (!isValidMac(mac)) {
            //获取wifi mac
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // Android reports the placeholder 02:00:00:00:00:00 here when the real address is
            // hidden, which invalidMac rejects.
            mac = wifiInfo == null ? "" : wifiInfo.getMacAddress();
            Log.e(TAG, "wifi mac:" + mac);
        }
        if (!isValidMac(mac)) {
            //以太网
            mac = readDevNode("/sys/class/net/eth0/address");
            Log.e(TAG, "以太网mac:" + mac);
        }
        if (!isValidMac(mac)) {
            // wlan0 is tried before eth0 to match the order of the sysfs reads above.
            mac = getMacFromHardware(true);
        }
        if (!isValidMac(mac)) {
            mac = getMacFromHardware(false);
        }
        // Can still be empty, null or the placeholder if every source fails, and callers get that
        // value unchanged.
        return mac;
    }

    /**
     * Returns only the first line, without its line terminator. It returns null if the file is
     * missing or can't be read.
     */
    private static String readDevNode(String node) {
        String result = null;
        try {
            File file = new File(node);
            BufferedReader reader = new BufferedReader(new FileReader(file));
            result = reader.readLine();
            reader.close();
        } catch (IOException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return result;
    }

    /**
     * The match is exact and case-sensitive, so an upper-case form of the placeholder would count
     * as valid.
     */
    private static final List invalidMac = new ArrayList<>();

    static {
        invalidMac.add("02:00:00:00:00:00");
    }

    private static boolean isValidMac(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return false;
        }
        return !invalidMac.contains(mac);
    }

    /**
     * Returns the lower-case colon-separated address of the first interface whose name matches,
     * ignoring case. It returns "" if that interface has no hardware address, and the placeholder
     * if none matches or enumeration throws.
     */
    private static String getMacFromHardware(boolean isWlan) {
        String networkName = "eth0";
        if (isWlan) networkName = "wlan0";
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase(networkName)) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // %02X prints a byte as two unsigned hex digits, so bytes {0x00, 0x1A, 0xFF}
                    // build "00:1A:FF:". The colon after the last byte is removed below, and the
                    // text is lower-cased to "00:1a:ff".
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString().toLowerCase();
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        // This equals the invalidMac entry, so getMacAddress treats this outcome as a failure and
        // keeps going.
        return "02:00:00:00:00:00";
    }

    //获取应用版本名
    public static String getVersionName(Context context) {
        int versionFlags = 0;
        // GET_SIGNING_CERTIFICATES exists only from API 28 (P), so older releases pass
        // GET_SIGNATURES.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            versionFlags = PackageManager.GET_SIGNING_CERTIFICATES;
        } else {
            versionFlags = PackageManager.GET_SIGNATURES;
        }
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), versionFlags);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
        // String.valueOf turns a null versionName into the text "null", not an empty string.
        return String.valueOf(packageInfo.versionName);
    }

    //获取应用版本code
    public static String getVersionCode(Context context) {
        int versionFlags = 0;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            versionFlags = PackageManager.GET_SIGNING_CERTIFICATES;
        } else {
            versionFlags = PackageManager.GET_SIGNATURES;
        }
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), versionFlags);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
        // Uses the int versionCode field, printed in decimal. An empty string means the package
        // lookup failed.
        return String.valueOf(packageInfo.versionCode);
    }
}

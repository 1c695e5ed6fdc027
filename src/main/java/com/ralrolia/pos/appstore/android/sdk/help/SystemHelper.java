/*
 * Static device and package utilities: hardware identity (MAC addresses, serial, model), APK
 * install and uninstall through system intents, install-permission checks, Wi-Fi state and
 * installed-version tests. MAC lookup tries several sources in a fixed order, using isValidMac as
 * the gate between them and caching the first valid result in the private "device" preferences
 * file. APK installs build a content URI from a FileProvider whose authority is the package name
 * plus a suffix, then grant URI access to each package that can handle the install intent before
 * starting it. Many of the readers swallow errors and return empty strings or false.
 */
package com.ralrolia.pos.appstore.android.sdk.help;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.ralrolia.device.devicemng.utils.SystemProperties;
import com.ralrolia.device.devicemng.utils.SystemPropertiesUtils;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SystemHelper {
    public static final String TAG = SystemHelper.class.getSimpleName();
    public final static String KEY_MAC = "MAC";
    public static final String INSTALL_DATA_TYPE = "application/vnd.android.package-archive";
    public static final String DEF_FILE_PROVIDER = ".fileprovider";
    /**
     * Addresses treated as invalid although non-empty; getMacFromHardware falls back to this
     * single entry, so its fallback never passes isValidMac.
     */
    public static final List invalidMac = new ArrayList();

    static {
        invalidMac.add("02:00:00:00:00:00");
    }

    /**
     * Cached device values live in the private preferences file named "device"; getMacAddress
     * reads and writes KEY_MAC there.
     */
    public static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences("device", Context.MODE_PRIVATE);
    }

    /**
     * From Android N on this returns a content URI from the FileProvider registered under the
     * package name plus DEF_FILE_PROVIDER, and getUriForFile throws if no such provider is
     * declared; earlier versions get a plain file URI.
     */
    public static Uri file2Uri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + DEF_FILE_PROVIDER, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * 获取当前机器的mac地址
     * @param context context
     * @return mac address
     */
    public static String getMacAddress(Context context) {
        // 读取到的有效 MAC 地址缓存在 SharedPreferences 中，避免重复读取
        String macAddress = getSp(context).getString(KEY_MAC, "");
        if (isValidMac(macAddress)) return macAddress;
        // Sources are tried in order until one passes isValidMac: the system property, the wlan0
        // node, WifiManager, the eth0 node, then interface scans for wlan0 and eth0. For example,
        // if the property is empty and the wlan0 node returns a non-empty address, every later
        // branch is skipped.
        macAddress = SystemProperties.get("ro.kry.mac.wifi", "");
        if (!isValidMac(macAddress)) {
            macAddress = readDevNode("/sys/class/net/wlan0/address");
            Logger.error(TAG,"wlan mac:"+macAddress, true);
        }
        if(!isValidMac(macAddress)) {
            // getConnectionInfo may return null, which becomes an empty string so the next source
            // is tried.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            macAddress = wifiInfo == null ? "" : wifiInfo.getMacAddress();
            Logger.error(TAG,"wifi mac:"+macAddress, true);
        }
        if(!isValidMac(macAddress)) {
            macAddress = readDevNode("/sys/class/net/eth0/address");
            Logger.error(TAG,"以太网mac:"+macAddress, true);
        }
        if(!isValidMac(macAddress)) {
            macAddress = getMacFromHardware(true);
        }
        if(!isValidMac(macAddress)) {
            macAddress = getMacFromHardware(false);
        }
        // Only a valid address is cached, so a failed lookup runs the whole chain again on the
        // next call; commit writes synchronously.
        if(isValidMac(macAddress)) {
            SharedPreferences sharedPreferences = getSp(context);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(KEY_MAC,macAddress);
            edit.commit();
        }
        return macAddress;
    }

    /**
     * Ethernet-only lookup from the property and then the eth0 node, with no caching and no
     * further fallback; null becomes an empty string, but an invalid address from the node is
     * returned as it is.
     */
    public static String getEthMac(Context context) {
        String ethMac = SystemProperties.get("ro.kry.mac.eth", "");
        if (!isValidMac(ethMac)) {
            ethMac = readDevNode("/sys/class/net/eth0/address");
            Logger.error(TAG,"node eth mac:"+ethMac, true);
        } else {
            Logger.error(TAG,"prop eth mac:"+ethMac, true);
        }
        return ethMac != null ? ethMac : "";
    }

    /**
     * Wi-Fi lookup through the property, the wlan0 node and WifiManager, without caching; whatever
     * the last source gave is returned, valid or not, with null mapped to an empty string.
     */
    public static String getWifiMac(Context context) {
        String wifiMac = SystemProperties.get("ro.kry.mac.wifi", "");
        if (!isValidMac(wifiMac)) {
            wifiMac = readDevNode("/sys/class/net/wlan0/address");
            Logger.error(TAG,"node wlan mac:"+wifiMac, true);
        } else {
            Logger.error(TAG,"prop wlan mac:"+wifiMac, true);
        }
        if(!isValidMac(wifiMac)) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            wifiMac = wifiInfo == null ? "" : wifiInfo.getMacAddress();
            Logger.error(TAG,"manager wifi mac:"+wifiMac, true);
        }
        return wifiMac != null ? wifiMac : "";
    }

    /**
     * Prefers the Build-based serial and falls back to the ro.serialno property read by
     * reflection; when both are empty the reflective value is returned unchanged.
     */
    public static String getSerial() {
        String serialNumber = getSerialByHardware();
        if (!TextUtils.isEmpty(serialNumber)) return serialNumber;
        String serialByReflect = getSerialByReflect();
        if (!TextUtils.isEmpty(serialByReflect)) return serialByReflect;
        return serialByReflect;
    }

    /**
     * For the two listed brands Build.SERIAL is used directly. For other brands on Android O and
     * later, Build.getSerial is called; it throws SecurityException when the caller lacks
     * permission, and that is mapped to an empty string so getSerial moves on.
     */
    public static String getSerialByHardware() {
        String brand = Build.BRAND.toUpperCase();
        if (!"JALSATRA".equals(brand) && !"HONGYUN".equals(brand)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    return Build.getSerial();
                } catch (SecurityException e) {
                    return "";
                }
            }
            return Build.SERIAL;
        }
        return Build.SERIAL;
    }

    /**
     * A value of "unknown" skips the early return but is still returned, since serial keeps what
     * was read; a reflection failure before the read leaves an empty string.
     */
    public static String getSerialByReflect() {
        String serial = "";
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            serial = (String) clazz.getMethod("get", String.class).invoke(clazz, "ro.serialno");
            if (!TextUtils.isEmpty(serial) && !serial.equals("unknown")) {
                return serial;
            }
        } catch (Throwable th) {

        }
        return serial;
    }

    /**
     * Chooses the model in priority order: the first line of the rk_cmdline model_name node, then
     * the persisted model name when the user-model property is "true" and that name is non-empty,
     * and otherwise Build.MODEL.
     */
    public static String getRealModel(){
        String hwModel = Build.MODEL;
        String hwConfigModel = getHwConfigName();
        if (!TextUtils.isEmpty(hwConfigModel)){
            hwModel = hwConfigModel;
        }else {
            if ("true".equals(SystemPropertiesUtils.get("ro.rk.user_model_support", "false"))) {
                if (!"".equals(SystemPropertiesUtils.get("persist.sys.rk.model.name",""))) {
                    hwModel = SystemPropertiesUtils.get("persist.sys.rk.model.name","");
                }
            }
        }
        return hwModel;
    }

    public static String getHwConfigName(){
        return getInfoByPath("/sys/class/misc/rk_cmdline/device/model_name");
    }

    /**
     * Returns an empty string for a missing file and otherwise the first line; readLine gives null
     * for an empty file, which the isEmpty check in getRealModel also treats as absent.
     */
    public static String getInfoByPath(String path){
        String info = "";
        try {
            File file = new File(path);
            if (!file.exists())
                return info;
            java.io.FileReader fileReader = new java.io.FileReader(file);
            BufferedReader bufReader = new BufferedReader(fileReader);
            info = bufReader.readLine();
            fileReader.close();
        } catch (Exception e) {

        }
        return info;
    }

    /**
     * Scans network interfaces for wlan0 or eth0, ignoring case, and formats the hardware address
     * as lowercase colon-separated hex pairs. For bytes 0x0A and 0xBC the builder holds "0A:BC:",
     * the trailing colon is dropped, and "0a:bc" is returned.
     */
    public static String getMacFromHardware(boolean isWlan) {
        try {
            String netIntfName = "eth0";
            if(isWlan) {
                netIntfName = "wlan0";
            }
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase(netIntfName)) continue;
                byte[] macBytes = nif.getHardwareAddress();
                // A matching interface with no hardware address ends the scan with an empty
                // string, without checking later interfaces.
                if (macBytes == null) {
                    return "";
                }

                StringBuilder macText = new StringBuilder();
                for (byte b : macBytes) {
                    macText.append(String.format("%02X:",b));
                }

                if (macText.length() > 0) {
                    macText.deleteCharAt(macText.length() - 1);
                }
                return macText.toString().toLowerCase();
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage(), ex);
        }
        // Reached when no interface matches or an exception is thrown; this value is on the
        // invalid list, so getMacAddress treats it as a miss.
        return "02:00:00:00:00:00";
    }


    /**
     * Null or empty is invalid, as is any entry of invalidMac; the comparison is exact, so letter
     * case matters.
     */
    public static boolean isValidMac(String address) {
        if(TextUtils.isEmpty(address)) {
            return false;
        }
        return !invalidMac.contains(address);
    }

    /**
     * Reads only the first line of the node. An error before the read, such as a missing file, is
     * logged and leaves the empty string; an empty file yields null from readLine.
     */
    public static String readDevNode(String path) {
        String result = "";
        try {
            File node = new File(path);
            FileReader fileReader = new FileReader(node);
            BufferedReader bufReader = new BufferedReader(fileReader);
            result = bufReader.readLine();
            fileReader.close();
            bufReader.close();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return result;
    }

    /**
     * 判断主线程
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * On Android O and later, if the app may not request installs, this opens the unknown-sources
     * settings page for the package without waiting for the user; the install intent is started
     * either way.
     */
    public static void installApk(Context context, String filePath, String installProvider) {
        Logger.info(TAG,"installApk, packageName："+context.getPackageName()+", apkPath: "+filePath+", installProvider: "+installProvider);
        PackageManager pm = context.getPackageManager();
        // 对 android 8 以上的进行处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission = pm.canRequestPackageInstalls();
            Logger.info(TAG,"installApk, canRequestPackageInstalls: "+haveInstallPermission);
            if (!haveInstallPermission) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (intent.resolveActivity(pm) != null) {
                    context.startActivity(intent);
                }
            }
        }
        // 安装应用
        Uri uri = getInstallUri(context, new File(filePath), installProvider);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.setDataAndType(uri, INSTALL_DATA_TYPE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // 授予所有能处理该安装 Intent 的应用读写权限
        List<ResolveInfo> resInfoList = pm.queryIntentActivities(install, PackageManager.MATCH_DEFAULT_ONLY);
        if (!resInfoList.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        context.startActivity(install);
    }

    /**
     * installProvider is a suffix appended to the package name, for example ".installprovider" on
     * "com.example.app" gives "com.example.app.installprovider". If that provider fails, the
     * default DEF_FILE_PROVIDER authority is tried instead; an empty suffix goes straight to the
     * default.
     */
    public static Uri getInstallUri(Context context, File apkFile, String installProvider) {
        Uri uri;
        final String packageName = context.getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority;
            if(TextUtils.isEmpty(installProvider)) {
                authority = packageName+ DEF_FILE_PROVIDER;
                uri = FileProvider.getUriForFile(context, authority, apkFile);
            }else{
                try {
                    authority = packageName+ installProvider;
                    Logger.info(TAG,"installApk, getUriForFile-authority: "+authority);
                    uri = FileProvider.getUriForFile(context, authority,apkFile);
                }catch (Throwable th) {
                    Logger.error(TAG, "getInstallUri, packageName: "+packageName+", installProvider: "+installProvider+", Throwable: "+th.getMessage());
                    authority = packageName+ DEF_FILE_PROVIDER;
                    uri = FileProvider.getUriForFile(context, authority, apkFile);
                }
            }
        } else {
            uri = Uri.fromFile(apkFile);
        }
        return uri;
    }

    /**
     * Opens the per-app unknown-sources screen on Android O and later and the general security
     * settings before that; the result returns to onActivityResult with requestCode, and launch
     * failures are only logged.
     */
    public static void requestInstallPermission(Activity context, int requestCode) {
        if(context != null) {
            try {
                Intent intent = new Intent();
                intent.putExtra("extra_pkgname", context.getPackageName());
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                } else {
                    intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
                }
                context.startActivityForResult(intent, requestCode);
            }catch (Throwable th) {
                Logger.error(TAG, "requestInstallPermission, Throwable: "+th.getMessage(), th);
            }
        }
    }

    /**
     * Returns true whenever it cannot check: a null context, an API level below 26, or an
     * exception from canRequestPackageInstalls.
     */
    public static boolean hasInstallPermission(Context context) {
        if(context == null) {
            Logger.error(TAG, "hasInstallPermission, context is null");
            return true;
        }
        //android 8.0 (API 26)才有未知来源这么一说
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                return context.getPackageManager().canRequestPackageInstalls();
            }catch (Throwable th) {
                Logger.error(TAG, "hasInstallPermission, Throwable: "+th.getMessage(), th);
            }
        }
        return true;
    }

    /**
     * Only starts the system uninstall screen for the package; removal happens after the user
     * confirms, outside this call.
     */
    public static void uninstallApk(Context context, String packageName) {
        Uri packageUri = Uri.parse("package:" + packageName);
        Intent uninstallIntent =
                new Intent(Intent.ACTION_DELETE, packageUri);
        context.startActivity(uninstallIntent);
    }

    /**
     * An empty name returns false; getPackageInfo throws NameNotFoundException for an absent
     * package, and that is caught and mapped to false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        boolean found;
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            found =  packageInfo != null;
        } catch (Throwable th) {
            found = false;
        }
        return found;
    }

    /**
     * Same lookup, but true only when the installed versionCode equals buildId exactly, so a newer
     * or older build counts as not installed.
     */
    public static boolean isAppInstalled(Context context, String packageName, int buildId) {
        boolean found;
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            found = packageInfo.versionCode == buildId;
        } catch (Throwable th) {
            found = false;
        }
        return found;
    }

    public static boolean isConnectedWiFiSafe(Context context) {
        try {
            return isConnectedWiFi(context);
        }catch (Throwable th) {
            Logger.error(TAG, "isConnectedWiFiSafe, Throwable: "+th.getMessage(), th);
            return false;
        }
    }

    /**
     * From API 23 it checks the transport of the active network, and null capabilities fall
     * through to false; below 23 it compares the legacy network type.
     */
    public static boolean isConnectedWiFi(Context context) {
        ConnectivityManager connManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        boolean connected = false;
        if (connManager != null) {
            if (Build.VERSION.SDK_INT >= 23) {
                NetworkCapabilities capabilities = connManager.getNetworkCapabilities(connManager.getActiveNetwork());
                if (capabilities != null) {
                    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                }
            } else {
                NetworkInfo network = connManager.getActiveNetworkInfo();
                if (network != null && ConnectivityManager.TYPE_WIFI == network.getType()) {
                    connected = true;
                }
            }
        }
        return connected;
    }

    /**
     * The SSID is returned as WifiManager reports it, which for a named network is wrapped in
     * double quotes.
     */
    public static String getConnectWifiSsid(Context context){
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        Logger.info("当前wifi名称SSID",wifiInfo.getSSID());
        return wifiInfo.getSSID();
    }

    /**
     * Scans every installed package instead of asking for one by name, and needs both the name and
     * an exact versionCode to match; any failure is logged and gives false.
     */
    public static boolean isInstalled(Context context, String packageName, int buildNumber) {
        try {
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
            if( installedPackages.size() > 0) {
                for (final PackageInfo packageInfo : installedPackages) {
                    final boolean matched = TextUtils.equals(packageInfo.packageName, packageName);
                    if(matched && packageInfo.versionCode == buildNumber) {
                        return true;
                    }
                }
            }
        } catch (Throwable th) {
            Logger.error("Installability", "isInstalled#exception:" + th.getMessage(), th);
        }
        return false;
    }
}

/*
 * Collects device facts: brand checks, serial number, MAC address, Wi-Fi SSID, hardware model,
 * machine type and installed packages, plus process helpers. Most lookups try a chain of sources
 * in turn: system properties through SystemProperties or SystemPropertiesUtils, then sysfs files
 * read with readDevNode or getInfoByPath, then Android system services. They move to the next
 * source while the result is empty or the placeholder MAC. getMacAddress stores a valid MAC in the
 * "device" SharedPreferences from getSp, so later calls skip the chain.
 */
package com.ralrolia.device.devicemng.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.ralrolia.device.devicemng.data.AppInfoEnum;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class SystemUtil {
    private static final String TAG = "SystemUtil";
    private static final String KEY_MAC = "MAC";
    /**
     * A MAC in this list counts as invalid. getMacFromHardware also returns this value when it
     * finds no interface, so that failure never passes isValidMac.
     */
    private static final List invalidMac = Collections.singletonList("02:00:00:00:00:00");

    /**
     * True for either brand family checked below; getKPosSN uses it to choose the hardware serial
     * over UTDidHelper.getUTDid.
     */
    public static boolean isPosDevice() {
        return isJalsaTraPos() || isSunMiDevice();
    }

    public static boolean isJalsaTraPos() {
        return "JalsaTra".equals(Build.BRAND) || "HongYun".equals(Build.BRAND);
    }

    public static boolean isSunMiDevice() {
        // A substring match, so any brand containing that text counts; a null brand gives false.
        return Build.BRAND != null && Build.BRAND.contains("SUNMI");
    }

    /**
     * A POS device reports getSerial, which is "" when both serial sources fail. Any other device
     * gets UTDidHelper.getUTDid(context). The result is logged before it is returned.
     */
    public static String getKPosSN(Context context) {
        boolean isPosDevice = isPosDevice();
        String sn = isPosDevice ? getSerial() : UTDidHelper.getUTDid(context);
        LogUtil.i(TAG, "getKPosSN, isPosDevice: " + isPosDevice + ", SN: "
                + sn + ", Context: " + context);
        return sn;
    }

    public static boolean isSystemApp(PackageInfo pi) {
        // Each half tests one flag bit; FLAG_SYSTEM has the value 1, so comparing with 1 works for
        // it. True for preinstalled system apps and for system apps that have been updated.
        return ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1)
                || (pi.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
    }

    /**
     * Returns the stored MAC when it is valid. Otherwise it tries, in order, the ro.kry.mac.wifi
     * property, the wlan0 sysfs node, WifiManager, the eth0 node, then wlan0 and eth0 through
     * NetworkInterface, and stops at the first valid value. Only a valid result is stored, so an
     * empty or placeholder result is returned as it is and the chain runs again on the next call.
     */
    public static String getMacAddress(Context context) {
        SharedPreferences sp = getSp(context);
        String macAddress = sp.getString(KEY_MAC, "");
        if (!isValidMac(macAddress)) {
            macAddress = SystemProperties.get("ro.kry.mac.wifi", "");
            if (!isValidMac(macAddress)) {
                macAddress = readDevNode("/sys/class/net/wlan0/address");
                LogUtil.e(TAG, "wlan mac:" + macAddress);
            }
            if (!isValidMac(macAddress)) {
                WifiInfo wifiInfo = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
                macAddress = wifiInfo == null ? "" : wifiInfo.getMacAddress();
                LogUtil.e(TAG, "wifi mac:" + macAddress);
            }
            if (!isValidMac(macAddress)) {
                macAddress = readDevNode("/sys/class/net/eth0/address");
                LogUtil.e(TAG, "以太网mac:" + macAddress);
            }
            if (!isValidMac(macAddress)) {
                macAddress = getMacFromHardware(true);
            }
            if (!isValidMac(macAddress)) {
                macAddress = getMacFromHardware(false);
            }
            if (isValidMac(macAddress)) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putString(KEY_MAC, macAddress);
                // commit writes synchronously, so the value is stored before it is returned.
                editor.commit();
            }
        }

        return macAddress;
    }


    /**
     * Finds the interface by case-insensitive name and formats its bytes as lowercase
     * colon-separated hex; bytes 0x0A and 0x1B give "0a:1b". Returns "" when the interface has no
     * hardware address, and the placeholder when the interface is absent or enumeration fails.
     */
    private static String getMacFromHardware(boolean wlan) {
        String interfaceName = wlan ? "wlan0" : "eth0";
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase(interfaceName)) {
                    continue;
                }

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Formatter treats a negative byte as unsigned, so (byte)0xFF prints "FF:".
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    // Drops the trailing colon left by the loop.
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString().toLowerCase();
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage(), ex);
        }
        return "02:00:00:00:00:00";
    }

    /**
     * A null, empty or placeholder value is invalid; there is no format check, so any other string
     * passes.
     */
    private static boolean isValidMac(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return false;
        }
        return !invalidMac.contains(mac);
    }

    /**
     * Tries the property first, then the wlan0 node, then WifiManager. Unlike getMacAddress,
     * nothing is stored and there is no NetworkInterface fallback. A null from readDevNode or
     * WifiInfo becomes "".
     */
    public static String getWifiMac(Context context) {
        String macAddress = SystemProperties.get("ro.kry.mac.wifi", "");
        if (!isValidMac(macAddress)) {
            macAddress = readDevNode("/sys/class/net/wlan0/address");
            LogUtil.e(TAG, "node wlan mac:" + macAddress);
        } else {
            LogUtil.e(TAG, "prop wlan mac:" + macAddress);
        }
        if (!isValidMac(macAddress)) {
            WifiInfo info = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
            macAddress = info == null ? "" : info.getMacAddress();
            LogUtil.e(TAG, "manager wifi mac:" + macAddress);
        }

        return macAddress != null ? macAddress : "";
    }

    /**
     * Only the ro.kry.mac.eth property and the eth0 sysfs node are read; a missing node gives "".
     */
    public static String getEthMac(Context context) {
        String macAddress = SystemProperties.get("ro.kry.mac.eth", "");
        if (!isValidMac(macAddress)) {
            macAddress = readDevNode("/sys/class/net/eth0/address");
            LogUtil.e(TAG, "node eth mac:" + macAddress);
        } else {
            LogUtil.e(TAG, "prop eth mac:" + macAddress);
        }

        return macAddress != null ? macAddress : "";
    }

    // * 获取当前连接的wifi名称SSID
    public static String getConnectWifiSsid(Context context) {
        WifiManager wifiService = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiService.getConnectionInfo();
        LogUtil.i("当前wifi名称SSID", wifiInfo.getSSID());
        return wifiInfo.getSSID();
    }

    /**
     * Returns "" for a null context, an API level below 23, no connection info or an empty SSID.
     * Surrounding quotes are stripped: "Store" with its quote marks gives Store. Any other value
     * containing "unknown ssid" gives "". A Throwable is logged, and the SSID read so far is
     * returned.
     */
    public static String getSSID(Context context) {
        if (context == null) {
            return "";
        }

        String ssid = "";
        try {
            WifiManager wifiManager = null;
            if (Build.VERSION.SDK_INT >= 23) {
                wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            }
            if (wifiManager == null) {
                return "";
            }

            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo == null) {
                return "";
            }

            ssid = wifiInfo.getSSID();
            if (TextUtils.isEmpty(ssid)) {
                return "";
            }

            // Needs more than two characters, so a bare pair of quote marks is returned unchanged.
            if (ssid.length() > 2 && ssid.charAt(0) == '"' && ssid.charAt(ssid.length() - 1) == '"') {
                return ssid.substring(1, ssid.length() - 1);
            } else if (!TextUtils.isEmpty(ssid) && ssid.contains("unknown ssid")) {
                return "";
            }

        } catch (Throwable e) {
            LogUtil.e(TAG, "getSSID#e:" + e.getMessage());
        }
        return ssid;
    }

    /**
     * Returns the file's first line, or null when it cannot be opened or read; isValidMac treats
     * that null as invalid.
     */
    public static String readDevNode(String nodeName) {
        String result = null;
        try {
            BufferedReader dr = new BufferedReader(new FileReader(new File(nodeName)));
            result = dr.readLine();
            dr.close();
        } catch (IOException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return result;
    }

    /**
     * Prefers the model name from the rk_cmdline sysfs node. Next comes persist.sys.rk.model.name,
     * when ro.rk.user_model_support is "true" and that name is non-empty. Otherwise Build.MODEL is
     * used.
     */
    public static String getRealModel() {
        String model = Build.MODEL;
        String hwConfigName = getHwConfigName();
        if (!TextUtils.isEmpty(hwConfigName)) {
            model = hwConfigName;
        } else if ("true".equals(SystemPropertiesUtils.get("ro.rk.user_model_support", "false"))
                && !"".equals(SystemPropertiesUtils.get("persist.sys.rk.model.name", ""))) {
            model = SystemPropertiesUtils.get("persist.sys.rk.model.name", "");
        }

        return model;
    }

    /**
     * Returns "" for a missing file or any exception, and the first line otherwise; readLine gives
     * null for an empty file.
     */
    private static String getInfoByPath(String path) {
        String info = "";
        try {
            File file = new File(path);
            if (!file.exists()) {
                return "";
            }
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            info = bufferedReader.readLine();
            bufferedReader.close();
        } catch (Exception e) {
        }
        return info;
    }

    private static String getHwConfigName() {
        return getInfoByPath("/sys/class/misc/rk_cmdline/device/model_name");
    }


    /**
     * Returns "17" when isKDS is true, otherwise "7".
     */
    public static String getDeviceType(Context context) {
        return isKDS(context) ? "17" : "7";
    }

    /**
     * On JalsaTra or HongYun devices a non-empty machine-type property decides. Otherwise the
     * device counts as KDS only when a KDS app is installed and neither Calm nor KPos is.
     */
    public static boolean isKDS(Context context) {
        String osConfigTypeBySP = getOSConfigTypeBySystemProperties();
        if (isJalsaTraPos() && !TextUtils.isEmpty(osConfigTypeBySP)) {
            return "KDS".equals(osConfigTypeBySP);
        } else {
            return isInstalledKDS(context)
                    && !isInstalledCalm(context)
                    && !isInstalledKPos(context);
        }
    }


    /**
     * Any code not listed, including "", gives "POS". A null argument throws, because a switch on
     * a null String throws NullPointerException.
     */
    public static String getSysMachineTypeStr(String machineType) {
        switch (machineType) {
            case "3":
                return "TOWER";
            case "2":
                return "KDS";
            case "0":
                return "NULL";
            default:
                return "POS";
        }
    }

    /**
     * A config type other than "" or "0" takes precedence; "2" gives "KDS". Otherwise
     * ro.sys.machine.type is returned, and it is "POS" when reflection fails. A failed config
     * lookup gives "" rather than null.
     */
    public static String getOSConfigTypeBySystemProperties() {
        String configmachineType = SystemProperties.get("ro.sys.machine.config_type");
        String machineType = SystemProperties.get("ro.sys.machine.type", "POS");
        // The logged config name is worked out before the check, so an unset config type appears
        // as POS in the log.
        LogUtil.i(TAG, "getOSConfigTypeBySystemProperties configmachineType:"+getSysMachineTypeStr(configmachineType) + " machineType:" + machineType);
        if (!TextUtils.isEmpty(configmachineType)
                && !"0".equals(configmachineType)) {
            machineType = getSysMachineTypeStr(configmachineType);
        }
        return machineType;
    }

    /**
     * True when any one of the three listed packages is installed.
     */
    public static boolean isInstalledKDS(Context context) {
        return isInstalledPackage(context, AppInfoEnum.KMS.getPkgName())
                || isInstalledPackage(context, "com.shishike.kds")
                || isInstalledPackage(context, AppInfoEnum.KDS.getPkgName());
    }

    public static boolean isInstalledCalm(Context context) {
        return isInstalledPackage(context, AppInfoEnum.CALM.getPkgName());
    }

    public static boolean isInstalledKPos(Context context) {
        return isInstalledPackage(context, "alsc.saas.pos.android.app.catering")
                || isInstalledPackage(context, AppInfoEnum.CATERING_FLUTTER.getPkgName());
    }

    public static boolean isInstalledCateringFlutter(Context context) {
        return isInstalledPackage(context, AppInfoEnum.CATERING_FLUTTER.getPkgName());
    }

    /**
     * A missing package makes getPackageInfo throw, and any exception maps to false; an empty name
     * gives false without a lookup.
     */
    public static boolean isInstalledPackage(Context context, String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(pkgName, 0);
            return true;
        } catch (Exception ignore) {
            return false;
        }
    }

    public static boolean isThisApp(Context context, String pkg) {
        if (context == null || TextUtils.isEmpty(pkg)) {
            return false;
        }
        return TextUtils.equals(pkg, context.getPackageName());
    }


    /**
     * Compares the process name from ActivityThread with the package name, ignoring case. The
     * return in finally overrides the one in catch, but isMainProcess is still true at that point,
     * so any reflection failure reports the main process.
     */
    public static boolean isMainProcessViaReflect(Context app) {
        boolean isMainProcess = true;
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method getCurrentActivityThread = activityThread.getDeclaredMethod("currentActivityThread");
            getCurrentActivityThread.setAccessible(true);
            Object currentActivityThread = getCurrentActivityThread.invoke(null);
            Method processNameMethod = activityThread.getDeclaredMethod("getProcessName");
            processNameMethod.setAccessible(true);
            String getProcessName = (String) processNameMethod.invoke(currentActivityThread);
            String currentProcessName = getProcessName;
            isMainProcess = app.getPackageName().equalsIgnoreCase(currentProcessName);
        } catch (Throwable e) {
            return true;
        } finally {
            return isMainProcess;
        }
    }

    public static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences("device", 0);
    }

    /**
     * Kills every other process in the running list, then its own. System.exit(0) runs if this
     * process is still alive after killProcess.
     */
    public static void killSelf(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo proInfo : runningApps) {
            if (proInfo.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(proInfo.pid);
            }
        }

        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
    public static String getSerialByHardware(){
        String brand = Build.BRAND.toUpperCase();
        LogUtil.i(TAG, "getSerialByHardware, brand: "+brand);
        // JalsaTra and HongYun always use Build.SERIAL. Other brands on O and later use
        // Build.getSerial, which throws without phone-state permission, and that failure yields
        // "".
        if("JALSATRA".equals(brand) || "HONGYUN".equals(brand)){
            return Build.SERIAL;
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                return Build.getSerial();
            }catch (Throwable e){
                LogUtil.e(TAG, "getSerialByHardware, Throwable: "+e.getMessage());
                return "";
            }
        } else {
            return Build.SERIAL;
        }
    }
    /**
     * Falls back to ro.serialno through reflection only when the hardware serial is null or empty.
     */
    public static String getSerial(){
        String serialNo = getSerialByHardware();
        if(!TextUtils.isEmpty(serialNo)){
            return serialNo;
        }else{
            return getSerialByReflect();
        }
    }
    /**
     * Treats an empty value or "unknown" as no serial; every failure path returns "".
     */
    private static String getSerialByReflect(){
        String serialNo = "";
        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            Method method = SystemProperties.getMethod("get", String.class);
            serialNo = (String)method.invoke(SystemProperties,"ro.serialno");
            if (!TextUtils.isEmpty(serialNo) && !serialNo.equals("unknown")){
                return serialNo;
            }
        }catch (Throwable e){
            LogUtil.e(TAG, "getSerialByReflect, Throwable: "+e.getMessage());
            return "";
        }
        return "";
    }

    /**
     * First queries with a signature flag chosen by API level. If that throws or gives a code of 0
     * or less, it retries with flags 0. Returns 0 when the package is absent.
     */
    public static int getVersionCode(Context context, String pkg) {
        int flag = 0x40; //PackageManager.GET_SIGNATURES
        if (Build.VERSION.SDK_INT >= 28) {
            flag = 0x8000000; //PackageManager.GET_SIGNING_CERTIFICATES
        }
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(pkg, flag).versionCode;
        } catch (Throwable e) {
        }

        if (versionCode <= 0) {
            PackageManager pm = context.getPackageManager();
            try {
                versionCode = pm.getPackageInfo(pkg, 0).versionCode;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return versionCode;
    }
    public static String getAppType() {
        return "5";
    }
}

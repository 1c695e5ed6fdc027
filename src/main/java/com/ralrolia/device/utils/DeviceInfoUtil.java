/*
 * Gathers descriptive facts about the running Android device as strings, booleans or a DiskDetail,
 * for use by a device-management program. Each static getter reads one source on its own: Build
 * fields, /proc/version, StatFs on storage paths, ActivityManager memory info, the default
 * Bluetooth adapter, the network interface list, the window manager, or an outside HTTP service.
 * The class keeps no state. The only dependencies between methods are that getMemoryUsedSize
 * reuses the two memory getters and getIp falls back to getInIpAddress. Getters that call
 * ContextHelper.getContext() depend on it returning a usable context, and many getters turn
 * failures into an empty string instead of throwing.
 */
package com.ralrolia.device.utils;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ralrolia.device.base.common.utils.AppUtil;
import com.ralrolia.device.devicemng.utils.SystemUtil;
import com.ralrolia.device.base.common.utils.NetworkUtil;
import com.ralrolia.device.data.DiskDetail;
import com.ralrolia.device.devicemng.data.AppInfoEnum;
import com.ralrolia.device.devicemng.utils.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class DeviceInfoUtil {

    /**
     * Log tag for the LogUtil calls here, except getDiskInfo, which logs under its own tag.
     */
    public static final String TAG = "DeviceInfoUtil";


    /**
     * True when the package named by AppInfoEnum.HARDWARE_SERVICE is installed, as reported by
     * AppUtil.
     */
    public static boolean isHardwareServiceAppInstalled(Context context){
        return AppUtil.isAppInstalled(context,AppInfoEnum.HARDWARE_SERVICE.getPkgName());
    }




    /**
     * 获取品牌
     *
     * @return
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取型号
     *
     * @return
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取生产厂家
     *
     * @return
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 内核版本
     *
     * @return
     */
    public static String getKernelVersion() {
        String kernelVersion = "";
        BufferedReader bufferedReader = null;
        FileInputStream inputStream = null;
        try {
            // Reads the kernel description from procfs. Any failure, such as a missing or
            // unreadable file, is logged and leaves the result as the empty string.
            inputStream = new FileInputStream("/proc/version");
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream), 8 * 1024);
            String info = "";
            String line = "";
            // Lines are appended with no separator, so a multi-line file comes back as one run-on
            // string.
            while ((line = bufferedReader.readLine()) != null) {
                info += line;
            }
            if (info != "") {
                kernelVersion = info;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "Exception e = " + e.getMessage());
        } finally {
            try {
                // Closes both the reader and the underlying stream; any error while closing is
                // swallowed so the value read so far is still returned.
                CloseUtils.closeIO(bufferedReader, inputStream);
            } catch (Exception e) {
            }
        }
        return kernelVersion;
    }

    /**
     * 获取ROM版本
     *
     * @return
     */
    public static String getRomVersion() {
        return Build.DISPLAY;
    }

    /**
     * 获取android版本
     *
     * @return
     */
    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }


    /**
     *获取序列号
     * @return
     */
    public static String getSerial() {
        try{
            // From API 29 the serial comes from Build.getSerial(), which can throw when the caller
            // lacks the privilege to read it; older releases read the static Build.SERIAL field.
            // Any exception falls through to the empty string.
            if (Build.VERSION.SDK_INT >= 29) {
                return Build.getSerial();
            }else {
                return Build.SERIAL;
            }
        }catch (Exception e){
            LogUtil.e(TAG, "getSerial Exception e = " + e.getMessage());
        }

        return "";
    }


    /**
     * 获取imei
     * @return
     */
    public static String getIMEI() {
        String imei = "";
        try{
            //实例化TelephonyManager对象
            TelephonyManager telephonyManager = (TelephonyManager) ContextHelper.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            //获取IMEI号
            if (telephonyManager == null){
                return imei;
            }

            // From API 26 (O) the dedicated getImei() call is used; earlier releases use
            // getDeviceId(). A missing TelephonyManager or any exception, such as a permission
            // failure, yields the empty string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = telephonyManager.getImei();
            } else {
                imei = telephonyManager.getDeviceId();
            }
            return imei;
        }catch (Exception e){
            LogUtil.e(TAG, "getSerial Exception e = " + e.getMessage());
        }
        return "";
    }

    /**
     * 获取cpu型号
     *
     * @return
     */
    public static String getCpuModel() {
        return CpuUtil.getCpuModel();
    }

    /**
     * 获取cpu时钟频率
     *
     * @return
     */
    public static String getCpuClockSpeed() {
        return CpuUtil.getCpuClockSpeed();
    }

    /**
     * 获取 CPU的使用率,执行top命令
     *
     * @return
     */
    public final static float getCpuRate() {
        return CpuUtil.getCpuRateByTopCmd();
    }


    /**
     * 获取总内存空间，单位byte
     *
     * @return
     */
    public static String getDiskTotalSize() {
        // Measures the volume behind the primary external storage directory, not the internal data
        // partition. The size is block count times block size, so 1,000,000 blocks of 4096 bytes
        // gives "4096000000".
        File file = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(file.getPath());
        // 数据块大小
        long blockSize = statFs.getBlockSizeLong();
        // 数据块数量
        long blockCount = statFs.getBlockCountLong();
        // 内存总空间
        long memroySize = blockCount * blockSize;
        return "" + memroySize;
    }

    /**
     * 获取可用内存空间，单位byte
     *
     * @return
     */
    public static String getDiskAvailableSize() {

        // Counts only blocks available to unprivileged apps on the external storage volume, in
        // bytes, returned as a decimal string.
        File file = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(file.getPath());
        // 数据块大小
        long blockSize = statFs.getBlockSizeLong();
        // 可用数据块大小
        long available = statFs.getAvailableBlocksLong();

        // 内存可用空间
        long availablememroySize = available * blockSize;

        return "" + availablememroySize;
    }

    /**
     * 获取已使用内存空间，单位byte
     *
     * @return
     */
    public static String getDiskUsedSize() {
        // Used space is total minus available on the external storage volume, both taken from the
        // same StatFs snapshot. With 1,000 blocks, 300 available and a 4096-byte block size, the
        // result is (1000 − 300) × 4096 = "2867200".
        File file = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(file.getPath());
        // 数据块大小
        long blockSize = statFs.getBlockSizeLong();
        // 数据块数量
        long blockCount = statFs.getBlockCountLong();
        // 可用数据块数量
        long available = statFs.getAvailableBlocksLong();
        // 内存总空间
        long memroySize = blockCount * blockSize;
        // 内存可用空间
        long availablememroySize = available * blockSize;
        // 内存已用空间
        return "" + (memroySize - availablememroySize);

    }



    /**
     * 获取总运存，单位byte
     *
     * @return
     */
    public static String getMemoryTotalSize() {
        // Total RAM in bytes, from a fresh ActivityManager.MemoryInfo snapshot.
        ActivityManager am = (ActivityManager) ContextHelper.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return String.valueOf(info.totalMem);
    }

    /**
     * 获取运存可用大小，单位byte
     *
     * @return
     */
    public static String getMemoryAvailableSize() {
        // RAM the system reports as available right now, in bytes; it changes from call to call.
        ActivityManager am = (ActivityManager) ContextHelper.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        return String.valueOf(memoryInfo.availMem);

    }

    /**
     * 获取运存已用大小，单位byte
     *
     * @return
     */
    public static String getMemoryUsedSize() {
        // Parses the strings from the two getters above. Each getter takes its own snapshot, so
        // the difference mixes two moments in time.
        long usedSize = Long.valueOf(getMemoryTotalSize()) - Long.valueOf(getMemoryAvailableSize());
        return String.valueOf(usedSize);
    }


    /**
     * 蓝牙名称
     *
     * @return
     */
    public static String getBluetoothName() {
        // Returns the adapter's friendly name only when Bluetooth exists and is switched on;
        // otherwise returns the empty string.
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (btAdapter == null || !btAdapter.isEnabled()) {
            return "";
        }
        return btAdapter.getName();
    }


    /**
     * 获取mac地址
     * bluetooth
     * @return
     */
    public static String getBluetoothMacAddress() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Below API 23 the public getAddress() is used, and only when the adapter is present and
        // enabled.
        if (Build.VERSION.SDK_INT < 23) {
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                return "";
            }
            return bluetoothAdapter.getAddress();
        } else {
            try {
                // From API 23 the address is read through reflection: the adapter's private
                // mService field is fetched and its getAddress method is invoked. A null service
                // returns null. A missing adapter or any reflection failure is logged and ends in
                // the empty string.
                Field mServiceField = bluetoothAdapter.getClass().getDeclaredField("mService");
                mServiceField.setAccessible(true);
                Object btManagerService = mServiceField.get(bluetoothAdapter);
                if (btManagerService == null) {
                    return null;
                }
                Method addressMethod = btManagerService.getClass().getMethod("getAddress");
                addressMethod.setAccessible(true);
                return (String) addressMethod.invoke(btManagerService);
            } catch (Exception e) {
                LogUtil.e(TAG, "getBluetoothMacAddress Exception, e = " + e.getMessage());
            }
        }
        return "";
    }

    /**
     * 获取蓝牙是否打开
     *
     * @return
     */
    public static String getBluetoothIsEnable() {
        // Returns the literal strings "true" or "false" instead of a boolean; a device without
        // Bluetooth reports "false".
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (btAdapter == null || !btAdapter.isEnabled()) {
            return "false";
        }
        return "true";
    }



    /**
     * 获取蓝牙连接状态
     *
     * @return
     */
    public static boolean isBtConnected() {
        final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            return false;
        }
        // Checks three profiles, A2DP, headset and health. A device connected under any one of
        // them counts as connected; other profiles are not checked.
        int a2dp = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP); // 可操控蓝牙设备，如带播放暂停功能的蓝牙耳机
        int headset = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET); // 蓝牙头戴式耳机，支持语音输入输出
        int health = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEALTH); // 蓝牙穿戴式设备
        if (a2dp == BluetoothProfile.STATE_CONNECTED || headset == BluetoothProfile.STATE_CONNECTED
                || health == BluetoothProfile.STATE_CONNECTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取wi-fi连接状态
     *
     * @return
     */
    public static String getWifiConnectionStatus() {
        String connectionStatus = "false";
        // Relies on NetworkUtil labelling the active network "WLAN". Any other label, or none,
        // gives the string "false".
        String connectTypeStr = NetworkUtil.getNetworkType(ContextHelper.getContext());
        if ("WLAN".equals(connectTypeStr)) {
            return "true";
        }
        return connectionStatus;
    }


    /**
     * 获取以太网连接状态
     *
     * @return
     */
    public static String getEthernetConnectionStatus() {
        String connectionStatus = "false";
        // Same scheme as the Wi-Fi check, matching the "ETHERNET" label.
        String connectTypeStr = NetworkUtil.getNetworkType(ContextHelper.getContext());
        if ("ETHERNET".equals(connectTypeStr)) {
            return "true";
        }
        return connectionStatus;
    }

    /**
     * 获取ip地址，优先返回以30.开头的IPv4地址，否则返回内网ip地址
     *
     * @return
     */
    public static String getIp() {
        try {
            // First pass: scans every interface in enumeration order and returns the first IPv4
            // address whose text starts with "30.". If enumeration throws, the method returns null
            // and skips the fallback.
            List<NetworkInterface> niList = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : niList) {
                List<InetAddress> iaList = Collections.list(networkInterface.getInetAddresses());
                for (InetAddress address : iaList) {
                    if (address instanceof Inet4Address) {
                        String ip = address.getHostAddress();
                        if (ip.startsWith("30.")) {
                            LogUtil.d(TAG, "getIp ip=" + ip);
                            return ip;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // No matching address was found, so the general local-address lookup decides the result.
        return getInIpAddress();
    }




    /**
     * 获取所有非回环的IPv4地址，以";"分隔
     *
     * @return
     */
    public static String getAllInIp() {
        List<String> ipList = new ArrayList<>();
        try {
            Collections.list(NetworkInterface.getNetworkInterfaces()).forEach(mListenNetwork -> {
                Collections.list(mListenNetwork.getInetAddresses()).forEach(inetAddress -> {
                    if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress()) {
                        String hostAddress = inetAddress.getHostAddress();
                        ipList.add(hostAddress);
                    }
                });
            });


        } catch (SocketException e) {
            e.printStackTrace();
        }
        return StringUtils.join(ipList, ";");
    }



    /**
     * 获取内网ip地址
     *
     * @return
     */
    public static String getInIpAddress() {

        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface networkInterface : Collections.list(networkInterfaces)) {
                // Interfaces named tun0 or ppp0 are skipped by name before their addresses are
                // examined.
                if (TextUtils.equals("tun0", networkInterface.getName())) {
                    continue;
                }

                if (TextUtils.equals("ppp0", networkInterface.getName())) {
                    continue;
                }

                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                for (InetAddress inetAddress : Collections.list(inetAddresses)) {
                    // Loopback and link-local addresses are excluded. The first remaining address
                    // that RegexUtils.isIP accepts is returned at once, so interface order decides
                    // the winner.
                    if (inetAddress.isLoopbackAddress()) continue;
                    if (inetAddress.isLinkLocalAddress()) continue;
                    if (isVPN(networkInterface)) continue;

                    boolean isIP = RegexUtils.isIP(inetAddress.getHostAddress());
                    if (isIP) {
                        String hostAddress = inetAddress.getHostAddress();
                        if (hostAddress == null) {
                            return "";
                        } else {
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            LogUtil.e(TAG, "Exception e = " + e.getMessage());
        }
        return "";
    }

    /**
     * Classifies an interface by name alone: only tun0 or ppp0 count.
     */
    public static boolean isVPN(NetworkInterface networkInterface) {
        return "tun0".equals(networkInterface.getName()) || "ppp0".equals(networkInterface.getName());
    }


    /**
     * 获取外网ip地址
     *
     * @return
     */
    public static String getOutIPAddress() {
        //创建okHttpClient对象
        OkHttpClient okHttpClient = new OkHttpClient();
        //创建一个Request
        Request request = new Request.Builder()
                .url("https://api.ipify.org")
                .get()
                .build();
        //new call
        Call call = okHttpClient.newCall(request);
        //同步执行请求
        try {
            // Blocking network call. On Android it has to run off the main thread, or the platform
            // throws; that exception is caught here and yields the empty string.
            Response response = call.execute();
            if (response.isSuccessful() && response.body() != null) {
                // The response body is returned as-is, so the caller gets the outside service's
                // plain-text reply, the public address as seen from the internet.
                return response.body().string();
            }
            response.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }



    /**
     * 获取wi-fi mac地址
     *
     * @return
     */
    public static String getWifiMac() {
        // Delegates to SystemUtil with the shared context; the format of the result is whatever
        // SystemUtil produces.
        return SystemUtil.getWifiMac(ContextHelper.getContext());
    }

    /**
     * 获取ethernet mac地址
     *
     * @return
     */
    public static String getEthernetMac() {
        return SystemUtil.getEthMac(ContextHelper.getContext());

    }



    /**
     * 获取屏幕分辨率
     *
     * @return
     */
    public static String getScreenResolution() {
        String resolution;
        // getRealSize includes system bars and follows the current orientation, so a portrait
        // phone gives for example "1080x1920" and the same phone in landscape gives "1920x1080".
        WindowManager wm = (WindowManager) ContextHelper.getContext().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        int width = point.x;
        int height = point.y;
        resolution = width + "x" + height;
        return resolution;
    }

    /**
     * 获取屏幕密度
     *
     * @return
     */
    public static String getScreenDensity() {
        // Reads the system-wide Resources, so the value reflects the device density and not any
        // per-app override.
        int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        return "" + densityDpi;
    }

    /**
     * 获取屏幕尺寸
     *
     * @return
     */
    public static String getScreenSize() {
        WindowManager wm = (WindowManager) ContextHelper.getContext().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        DisplayMetrics mDisplayMetrics = ContextHelper.getContext().getResources().getDisplayMetrics();
        // Converts pixel counts to inches using the physical dpi on each axis, then takes the
        // diagonal. For 1080x1920 at 400 dpi: 2.7 and 4.8 inches, so sqrt(7.29 + 23.04) ≈ 5.51.
        // The raw double is returned unrounded.
        double displayX = point.x / mDisplayMetrics.xdpi;
        double displayY = point.y / mDisplayMetrics.ydpi;
        double displayInch = Math.sqrt((Math.pow(displayX, 2) + Math.pow(displayY, 2)));
        return "" + displayInch;
    }


    public static DiskDetail getDiskInfo() {
        long total;
        long availiable = 0;
        long totalSize = 0;
        try {
            // Sums the total size of the /system, /data, / and /cache mounts that exist. Available
            // space is taken only from /data. An exception part-way keeps whatever was summed
            // before it.
            File root = new File("/");
            File diskDir = new File("/cache");
            File dataDir = new File("/data");
            File systemDir = new File("/system");
            if (systemDir.exists()) {
                StatFs systemFs = new StatFs(systemDir.getPath());
                totalSize += systemFs.getTotalBytes();
            }

            if (dataDir.exists()) {
                StatFs dataFs = new StatFs(dataDir.getPath());
                availiable = dataFs.getAvailableBytes();
                totalSize += dataFs.getTotalBytes();
            }

            if (root.exists()) {
                StatFs systemFs = new StatFs(root.getPath());
                totalSize += systemFs.getTotalBytes();
            }

            if (diskDir.exists()) {
                StatFs rootFs = new StatFs(diskDir.getPath());
                totalSize += rootFs.getTotalBytes();
            }

        } catch (Throwable e) {
            LogUtil.e("MockDataKit", "getDiskInfo#e:" + e.getMessage());
        }

        //将统计出的总容量归档为8G、16G、32G或更大的2的幂（64G、128G…）
        if (totalSize > 16 * 1024 * 1024 * 1024L) {
            total = Long.highestOneBit(totalSize - 1) << 1;
        } else if (totalSize > 8 * 1024 * 1024 * 1024L) {
            total = 16 * 1024 * 1024 * 1024L;
        } else {
            total = 8 * 1024 * 1024 * 1024L;
        }
        // Used space is derived from the rounded total, not measured, so it includes the rounding
        // gap and every non-/data partition.
        return new DiskDetail(total, availiable, total - availiable);
    }

    /**
     * 获取系统启动时间
     *
     * @return
     */
    public static String getSystemStartupTime() {
        //当前时间减去开机后经过的时间，单位是毫秒
        long startTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        // Formatted with the default locale and time zone. Because elapsedRealtime counts deep
        // sleep, the result is the wall-clock boot moment; a later manual clock change shifts it.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date(startTime));
    }

}

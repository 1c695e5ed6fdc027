/*
 * Implements the device-info manager on top of the shared MonitorManager singleton and static
 * device utilities. init hands the context to MonitorManager. Report building, pinging and monitor
 * setup each run on a worker thread, and their results reach the caller only through the supplied
 * callbacks, on that worker thread. Monitor start and release both take monitorLock. A release
 * that lands before a queued start runs makes that start do nothing, and the two never run
 * MonitorManager code at the same time.
 */
package com.ralrolia.device.biz.deviceinfo.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.ralrolia.device.base.common.gson.GsonUtil;
import com.ralrolia.device.base.common.utils.NetworkUtil;
import com.ralrolia.device.base.common.utils.ThreadUtil;
import com.ralrolia.device.biz.deviceinfo.DeviceParam;
import com.ralrolia.device.biz.deviceinfo.PingResult;
import com.ralrolia.device.biz.deviceinfo.compat.MonitorManager;
import com.ralrolia.device.data.DiskDetail;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.SystemUtil;
import com.ralrolia.device.http.deviceinfo.req.BasisInfoReportReq;
import com.ralrolia.device.utils.AppContextUtils;
import com.ralrolia.device.utils.ContextHelper;
import com.ralrolia.device.utils.DeviceInfoUtil;
import com.ralrolia.device.utils.NetworkUtils;
import com.ralrolia.device.utils.PingNetUtil;
import com.ralrolia.saas.pos.sync.server.SyncServiceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StandardApiInfoManager extends IDeviceInfoManager {
    private static final String TAG = StandardApiInfoManager.class.getSimpleName();
    /**
     * Guards released and serializes the MonitorManager start and release calls made from this
     * class.
     */
    private final Object monitorLock = new Object();
    /**
     * Set by release and cleared by startDeviceMonitor; the queued start reads it under
     * monitorLock to decide whether to go ahead.
     */
    private boolean released;

    @Override
    public void init(Context context, DeviceParam deviceParam) {
        super.init(context, deviceParam);
        // MonitorManager needs a context before startDeviceMonitor can register its connectivity
        // receiver, so init must come first.
        MonitorManager.getInstance().init(context);
    }

    @Override
    public void release() {
        synchronized (monitorLock) {
            // Setting the flag inside the lock means any start already queued on the worker sees
            // it and skips.
            released = true;
            MonitorManager.getInstance().release();
        }
    }

    @Override
    public void createBasisInfoReportReq(ICreateBasisInfoCallback callback) {
        LogUtil.d(TAG, "createBasisInfoReportReq");
        ThreadUtil.runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    realCreateBasisInfoReportReq(callback);
                } catch (Exception e) {
                    LogUtil.d(TAG, "realCreateBasisInfoReportReq() Exception:" + e);
                }
            }
        });
    }

    /**
     * Reads each hardware, OS, storage, screen and network value synchronously on the calling
     * worker thread. It copies them into one BasisInfoReportReq together with the device, shop and
     * id fields from deviceParam, then hands that request to the callback.
     */
    private void realCreateBasisInfoReportReq(ICreateBasisInfoCallback callback) {
        String manufacturer = DeviceInfoUtil.getManufacturer();
        String brand = DeviceInfoUtil.getBrand();
        String model = SystemUtil.getRealModel();
        String version = DeviceInfoUtil.getAndroidVersion();
        String romVersion = DeviceInfoUtil.getRomVersion();
        String kernelVersion = DeviceInfoUtil.getKernelVersion();
        String sn = DeviceInfoUtil.getSerial();
        String imei = DeviceInfoUtil.getIMEI();
        String mainFreq = DeviceInfoUtil.getCpuClockSpeed();
        String cpuModel = DeviceInfoUtil.getCpuModel();
        // Concatenating an empty string turns the numeric CPU rate into text, since the request
        // field is a string.
        String cpuUsage = DeviceInfoUtil.getCpuRate() + "";
        String memoryTotal = DeviceInfoUtil.getMemoryTotalSize();
        String memoryUsed = DeviceInfoUtil.getMemoryUsedSize();
        String memoryAvailable = DeviceInfoUtil.getMemoryAvailableSize();
        DiskDetail diskDetail = DeviceInfoUtil.getDiskInfo();
        String diskTotal = String.valueOf(diskDetail.total);
        String diskUsed = String.valueOf(diskDetail.used);
        String diskAvailable = String.valueOf(diskDetail.available);
        String screenSize = DeviceInfoUtil.getScreenSize();
        String screenResolution = DeviceInfoUtil.getScreenResolution();
        String screenDensity = DeviceInfoUtil.getScreenDensity();
        String wifiConnectionStatus = DeviceInfoUtil.getWifiConnectionStatus();
        String ethernetConnectionStatus = DeviceInfoUtil.getEthernetConnectionStatus();
        String inIp = DeviceInfoUtil.getInIpAddress();
        // Strips a scope suffix from the address, e.g. fe80::1%wlan0 becomes fe80::1. The index
        // must be above zero, so a string that starts with % is left as it is.
        if (!TextUtils.isEmpty(inIp) && inIp.indexOf("%") > 0) {
            inIp = inIp.substring(0, inIp.indexOf("%"));
        }
        String outIp = DeviceInfoUtil.getOutIPAddress();
        String wifiMac = DeviceInfoUtil.getWifiMac();
        String ethernetMac = DeviceInfoUtil.getEthernetMac();
        String btName = DeviceInfoUtil.getBluetoothName();
        String btAddress = DeviceInfoUtil.getBluetoothMacAddress();
        String btEnable = DeviceInfoUtil.getBluetoothIsEnable();


        BasisInfoReportReq req = new BasisInfoReportReq();
        req.updateTime = System.currentTimeMillis();
        req.deviceId = deviceParam.deviceId;
        req.shopId = deviceParam.shopId;
        // The utdid is fetched only when missing and is written back into the shared deviceParam,
        // so later reports reuse it instead of asking the sync service again.
        if (TextUtils.isEmpty(deviceParam.utdid)) {
            deviceParam.utdid = SyncServiceManager.getInstance().getUtdId(AppContextUtils.getAppContext());
        }
        req.bizType = SystemUtil.getDeviceType(ContextHelper.getContext());
        req.utdid = deviceParam.utdid;
        req.umid = deviceParam.umid;
        req.manufacturer = manufacturer;
        req.brand = brand;
        req.model = model;
        req.osType = "Android";
        req.osVersion = version;
        req.romVersion = romVersion;
        req.kernelVersion = kernelVersion;
        req.sn = sn;
        req.imei = imei;
        req.mainFreq = mainFreq;
        req.cpuModel = cpuModel;
        req.cpuUsage = cpuUsage;
        req.totalMemory = memoryTotal;
        req.usedMemory = memoryUsed;
        req.availableMemory = memoryAvailable;
        req.totalDisk = diskTotal;
        req.usedDisk = diskUsed;
        req.availableDisk = diskAvailable;
        req.screenSize = screenSize;
        req.screenResolutionRatio = screenResolution;
        req.screenDensity = screenDensity;
        req.wifiConnectionStatus = wifiConnectionStatus;
        req.ethernetConnectionStatus = ethernetConnectionStatus;
        req.ipv4 = inIp;
        req.externalIpv4 = outIp;
        req.wlanMac = wifiMac;
        req.ethernetMac = ethernetMac;
        req.gateway = NetworkUtils.getGatewayByWifi();
        req.ssid = SystemUtil.getSSID(ContextHelper.getContext());
        req.btName = btName;
        req.btAddress = btAddress;
        req.isBtEnable = btEnable;
        req.bootTime = DeviceInfoUtil.getSystemStartupTime();

        // A null callback is allowed; the request is then built and dropped.
        if (callback != null) {
            callback.onCreateBasisInfo(req);
        }

    }

    @Override
    public void startDeviceMonitor(List<String> monitorTypes, IDeviceMonitorCallback callback) {
        LogUtil.i(TAG, "startDeviceMonitor");
        // Setup runs on a worker thread, so receiver registration and task scheduling finish after
        // this method returns. A release before the worker runs cancels this start.
        synchronized (monitorLock) {
            released = false;
        }
        ThreadUtil.runOnWorkThread(() -> {
            synchronized (monitorLock) {
                if (!released) {
                    MonitorManager.getInstance().startDeviceMonitor(monitorTypes, callback);
                }
            }
        });
    }

    @Override
    public void startPing(String pingIp, IPingCallback callback) {
        // The ping blocks while it runs, so it is moved off the calling thread.
        ThreadUtil.runOnWorkThread(() -> realStartPing(pingIp, callback));
    }

    private void realStartPing(String pingIp, IPingCallback callback) {
        PingNetUtil.PingNetEntity netEntity = PingNetUtil.ping(3, 5, pingIp);
        HashMap<String, String> returnMap = new HashMap<>();
        // On success the map holds return_code 1 and return_msg, a JSON array with a single
        // PingResult. On failure only return_code 0 is present, with no message key.
        if (netEntity.isResult()) {
            returnMap.put("return_code", "1");
            PingResult connection = new PingResult();
            connection.pingIp = pingIp;
            connection.type = NetworkUtil.getNetworkType(context);
            connection.delayTime = netEntity.delayTime;
            connection.packetLossRate = netEntity.packetLoss;
            connection.localIp = DeviceInfoUtil.getInIpAddress();

            List<PingResult> connectionList = new ArrayList<>();
            connectionList.add(connection);
            String pingNetMsg = GsonUtil.toJson(connectionList);
            returnMap.put("return_msg", pingNetMsg);
        } else {
            returnMap.put("return_code", "0");
        }
        if (callback != null) {
            callback.onPingResult(returnMap);
        }
    }
}

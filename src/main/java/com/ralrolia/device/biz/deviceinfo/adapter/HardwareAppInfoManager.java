/*
 * Supplies device information, monitoring and ping through the hardware SDK singleton
 * HardwareSDKManager. Each public operation first waits on
 * HardwareServiceCheckUtil.checkInitHardware using the context stored by init, then runs its
 * private real counterpart, so init must come before any of them. The basis report is assembled
 * from named SDK queries plus local network helpers and fields of the shared DeviceParam, then
 * handed to the callback either directly or after an optional IoT collection. Monitoring
 * translates requested type names into SDK monitor items and forwards each SDK event to the
 * caller's callback unchanged.
 */
package com.ralrolia.device.biz.deviceinfo.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.ralrolia.device.biz.deviceinfo.DeviceParam;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.SystemUtil;
import com.ralrolia.device.http.deviceinfo.req.BasisInfoReportReq;
import com.ralrolia.device.utils.AppContextUtils;
import com.ralrolia.device.utils.ContextHelper;
import com.ralrolia.device.utils.DeviceInfoUtil;
import com.ralrolia.device.utils.GsonUtils;
import com.ralrolia.device.utils.HardwareServiceCheckUtil;
import com.ralrolia.device.utils.NetworkUtils;
import com.ralrolia.saas.pos.sync.server.SyncServiceManager;
import com.jalsatra.hardwaresdk.HardwareSDKManager;
import com.jalsatra.hardwaresdk.callback.IPosCollectionIOTCallback;
import com.jalsatra.hardwaresdk.callback.IPosDeviceMonitorCallback;
import com.jalsatra.hardwaresdk.entity.IOTData;
import com.jalsatra.service.device.monitor.entity.MonitorItem;

import java.util.ArrayList;
import java.util.List;

public class HardwareAppInfoManager extends IDeviceInfoManager {

    private static final String TAG = "HardwareAppInfoManager";

    @Override
    public void init(Context context, DeviceParam deviceParam) {
        // Only stores the application context and parameters through the base class; no SDK call
        // happens until an operation runs.
        super.init(context, deviceParam);
    }

    @Override
    public void release() {
        // Releases the SDK through its singleton instance; the stored context and parameters stay
        // set.
        HardwareSDKManager.getInstance().releaseHardwareSDK();
    }

    @Override
    public void createBasisInfoReportReq(final ICreateBasisInfoCallback callback) {
        LogUtil.d(TAG, "createBasisInfoReportReq");
        // 等待硬件初始化完成
        HardwareServiceCheckUtil.checkInitHardware(context, new HardwareServiceCheckUtil.IInitHardwareCallback() {
            @Override
            public void onSuccess(boolean initSuccess) {
                // Proceeds on any success callback without checking the initSuccess flag.
                realCreateBasisInfoReportReq(callback);
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * 组装BasisInfoReportReq
     */
    private void realCreateBasisInfoReportReq(final ICreateBasisInfoCallback callback) {
        LogUtil.d(TAG, "realCreateBasisInfoReportReq");
        // Each value comes from a separate SDK query by method name and is null when the query
        // throws, so any report field may be null.
        String manufacturer = getInfoFromHardware("getManufacturer");
        String brand = getInfoFromHardware("getBrand");
        String model = getInfoFromHardware("getModel");
        String androidVersion = getInfoFromHardware("getAndroidVersion");
        String romVersion = getInfoFromHardware("getSystemVersion");
        String kernelVersion = getInfoFromHardware("getKernelVersion");
        String sn = getInfoFromHardware("getSerial");
        String imei = getInfoFromHardware("getIMEI");
        String mainFreq = getInfoFromHardware("getCPUClockSpeed");
        String cpuModel = getInfoFromHardware("getCPUModel");
        String cpuUsage = getInfoFromHardware("getCPUUsage");
        String totalMemory = getInfoFromHardware("getMemoryTotalSize");
        String availableMemory = getInfoFromHardware("getMemoryAvailableSize");
        String usedMemory = getInfoFromHardware("getMemoryUsedSize");
        String totalDisk = getInfoFromHardware("getInternalTotalSize");
        String usedDisk = getInfoFromHardware("getInternalUsedSize");
        String availableDisk = getInfoFromHardware("getInternalAvailableSize");
        String screenSize = getInfoFromHardware("getScreenSize");
        String screenResolutionRatio = getInfoFromHardware("getScreenResolution");
        String screenDensity = getInfoFromHardware("getScreenDensity");
        String wifiConnectionStatus = getInfoFromHardware("getWifiConnectionStatus");
        String ethernetConnectionStatus = getInfoFromHardware("getEthernetConnectionStatus");
        String ipv4 = getInfoFromHardware("getIntranetIPAddress");
        // Falls back to a locally read address when the SDK returns null or empty.
        if (TextUtils.isEmpty(ipv4)) {
            ipv4 = DeviceInfoUtil.getInIpAddress();
        }
        // 去掉地址中"%"之后的部分
        if (!TextUtils.isEmpty(ipv4) && (ipv4.indexOf("%") > 0)) {
            // Drops a zone suffix, e.g. "fe80::1%wlan0" becomes "fe80::1"; a "%" at index 0 is
            // left alone because the test needs a position above 0.
            ipv4 = ipv4.substring(0, ipv4.indexOf("%"));
        }
        // The external address is always read from DeviceInfoUtil, not from the SDK.
        String externalIpv4 = DeviceInfoUtil.getOutIPAddress();
        String wlanMac = getInfoFromHardware("getWIFIMac");
        String ethernetMac = getInfoFromHardware("getEthernetMac");
        String btName = getInfoFromHardware("getBluetoothName");
        String btAddress = getInfoFromHardware("getBluetoothMacAddress");
        String isBtEnable = getInfoFromHardware("getBluetoothIsEnable");


        // 创建BasisInfoReportReq
        final BasisInfoReportReq basisInfoReportReq = new BasisInfoReportReq();
        // Timestamp of assembly in epoch milliseconds, taken before any IoT collection.
        basisInfoReportReq.updateTime = System.currentTimeMillis();
        basisInfoReportReq.deviceId = deviceParam.deviceId;
        basisInfoReportReq.shopId = deviceParam.shopId;
        if (TextUtils.isEmpty(deviceParam.utdid)) {
            // Writes the looked-up utdid back into the shared DeviceParam, so later reports and
            // other readers of that object reuse it without another lookup.
            deviceParam.utdid = SyncServiceManager.getInstance().getUtdId(AppContextUtils.getAppContext());
        }
        // Device type and SSID come from SystemUtil and gateway from NetworkUtils, using the
        // global ContextHelper context rather than the stored one.
        basisInfoReportReq.bizType = SystemUtil.getDeviceType(ContextHelper.getContext());
        basisInfoReportReq.utdid = deviceParam.utdid;
        basisInfoReportReq.umid = deviceParam.umid;
        basisInfoReportReq.manufacturer = manufacturer;
        basisInfoReportReq.brand = brand;
        basisInfoReportReq.model = model;
        basisInfoReportReq.osVersion = androidVersion;
        basisInfoReportReq.romVersion = romVersion;
        basisInfoReportReq.kernelVersion = kernelVersion;
        basisInfoReportReq.sn = sn;
        basisInfoReportReq.imei = imei;
        // The OS type is fixed to "Android" rather than queried.
        basisInfoReportReq.osType = "Android";
        basisInfoReportReq.mainFreq = mainFreq;
        basisInfoReportReq.cpuModel = cpuModel;
        basisInfoReportReq.cpuUsage = cpuUsage;
        basisInfoReportReq.totalMemory = totalMemory;
        basisInfoReportReq.usedMemory = usedMemory;
        basisInfoReportReq.availableMemory = availableMemory;
        basisInfoReportReq.totalDisk = totalDisk;
        basisInfoReportReq.usedDisk = usedDisk;
        basisInfoReportReq.availableDisk = availableDisk;
        basisInfoReportReq.screenSize = screenSize;
        basisInfoReportReq.screenResolutionRatio = screenResolutionRatio;
        basisInfoReportReq.screenDensity = screenDensity;
        basisInfoReportReq.wifiConnectionStatus = wifiConnectionStatus;
        basisInfoReportReq.ethernetConnectionStatus = ethernetConnectionStatus;
        basisInfoReportReq.ipv4 = ipv4;
        basisInfoReportReq.externalIpv4 = externalIpv4;
        basisInfoReportReq.wlanMac = wlanMac;
        basisInfoReportReq.ethernetMac = ethernetMac;
        basisInfoReportReq.gateway = NetworkUtils.getGatewayByWifi();
        basisInfoReportReq.ssid = SystemUtil.getSSID(ContextHelper.getContext());
        basisInfoReportReq.btName = btName;
        basisInfoReportReq.btAddress = btAddress;
        basisInfoReportReq.isBtEnable = isBtEnable;

        // With a null callback the request is built and then discarded, and no IoT collection
        // starts.
        if (callback != null) {
            // 不支持采集iot信息的直接回调
            if (!isSupportIotCollect()) {
                // Older hardware services get the report without address, boot time or network
                // connection type.
                callback.onCreateBasisInfo(basisInfoReportReq);
                return;
            }
            // 需要回调的采集数据
            HardwareSDKManager.getInstance().startCollectionIotData(new IPosCollectionIOTCallback() {
                @Override
                public void collectionSuccess(IOTData iotData) {
                    if (iotData != null) {
                        // Location is stored as a JSON string in address; a null iotData leaves
                        // these three fields unset but still delivers the report.
                        basisInfoReportReq.address = GsonUtils.toJson(iotData.getLocation());
                        basisInfoReportReq.bootTime = iotData.getBootTime();
                        basisInfoReportReq.netConnType = iotData.getNetConnType();
                    }
                    callback.onCreateBasisInfo(basisInfoReportReq);
                }

                @Override
                public void collectionFailed() {
                    // A failed collection still delivers the report, so the caller receives it on
                    // both outcomes.
                    callback.onCreateBasisInfo(basisInfoReportReq);
                }
            });
        }
    }





    private boolean isSupportIotCollect() {
        // IoT collection is used only when the installed hardware service package has version code
        // 18 or higher.
        int curSupportVersionCode = 18;
        return SystemUtil.getVersionCode(ContextHelper.getContext(), "com.jalsatra.hardwaresdk.service") >= curSupportVersionCode;
    }

    /**
     * Wraps one SDK query by method name; exceptions are logged at info level and turned into a
     * null result.
     */
    private String getInfoFromHardware(String methodName) {
        String result = null;
        try {
            result =  HardwareSDKManager.getInstance().getPosDeviceInfo(methodName);
        } catch (Exception e) {
            LogUtil.i(TAG, "getInfoFromHardware#exception:" + e.getMessage());
        }
        return result;
    }



    @Override
    public void startDeviceMonitor(final List<String> monitorTypes, final IDeviceMonitorCallback callback) {
        // Initialisation failure is passed to the callback as onErrorMsg with the exception
        // message.
        LogUtil.d(TAG, "startDeviceMonitor");
        // 等待硬件服务初始化完成
        HardwareServiceCheckUtil.checkInitHardware(context, new HardwareServiceCheckUtil.IInitHardwareCallback() {
            @Override
            public void onSuccess(boolean initSuccess) {
                // The monitor types and callback captured here are used once initialisation
                // succeeds.
                realStartDeviceMonitor(monitorTypes, callback);
            }

            @Override
            public void onFailure(Exception e) {
                if (callback != null) {
                    callback.onErrorMsg(e.getMessage());
                }
            }
        });
    }

    private void realStartDeviceMonitor(final List<String> monitorTypes, final IDeviceMonitorCallback callback) {
        LogUtil.d(TAG, "realStartDeviceMonitor");
        // monitorTypes must not be null; names not listed below are ignored, and an empty list
        // starts monitoring with no items.
        ArrayList<MonitorItem> monitorItems = new ArrayList<>();
        if (monitorTypes.contains("MONITOR_CPU_USAGE_STATUS")) {
            // The second MonitorItem argument is 1 for every type except SD card usage, which uses
            // 3600.
            monitorItems.add(new MonitorItem("MONITOR_CPU_USAGE_STATUS", 1));
        }
        if (monitorTypes.contains("MONITOR_MEMORY_USAGE_STATUS")) {
            monitorItems.add(new MonitorItem("MONITOR_MEMORY_USAGE_STATUS", 1));
        }
        if (monitorTypes.contains("MONITOR_SDCARD_USAGE_STATUS")) {
            monitorItems.add(new MonitorItem("MONITOR_SDCARD_USAGE_STATUS", 3600));
        }
        if (monitorTypes.contains("MONITOR_NETWORK_SPEED_STATUS")) {
            monitorItems.add(new MonitorItem("MONITOR_NETWORK_SPEED_STATUS", 1));
        }
        if (monitorTypes.contains("MONITOR_BLUETOOTH_STATUS")) {
            monitorItems.add(new MonitorItem("MONITOR_BLUETOOTH_STATUS", 1));
        }
        if (monitorTypes.contains("MONITOR_NETWORK_CONN_STATUS")) {
            monitorItems.add(new MonitorItem("MONITOR_NETWORK_CONN_STATUS", 1));
        }
        if (monitorTypes.contains("MONITOR_INTRANET_IP_ADDRESS_STATUS")) {
            // The incoming type name has an underscore between IP and ADDRESS but the SDK item
            // name does not; each spelling must stay as it is on its own side.
            monitorItems.add(new MonitorItem("MONITOR_INTRANET_IPADDRESS_STATUS", 1));
        }
        // 开始监控
        HardwareSDKManager.getInstance().startPosDeviceMonitorByMonitorItem(monitorItems, new IPosDeviceMonitorCallback() {
            @Override
            public void onCPUUsageChanged(float cpuUsage) {
                if (callback != null) {
                    callback.onCpuUsageChanged(cpuUsage);
                }
            }

            @Override
            public void onMemoryChanged(long totalSize, long availableSize, long usedSize) {
                if (callback != null) {
                    callback.onMemoryChanged(totalSize, availableSize, usedSize);
                }
            }

            @Override
            public void onSDCardChanged(long totalSize, long availableSize, long usedSize) {
                if (callback != null) {
                    callback.onSDCardChanged(totalSize, availableSize, usedSize);
                }
            }

            @Override
            public void onNetworkSpeedChanged(String upSpeed, String downSpeed) {
                if (callback != null) {
                    callback.onNetworkSpeedChanged(upSpeed, downSpeed);
                }
            }

            @Override
            public void onBluetoothPairChanged(boolean isPair, String name, String address) {
                if (callback != null) {
                    callback.onBluetoothPairChanged(isPair, name, address);
                }
            }

            @Override
            public void onBluetoothConnChanged(boolean isConn, String name, String address) {
                if (callback != null) {
                    callback.onBluetoothConnChanged(isConn, name, address);
                }
            }

            @Override
            public void onWifiConnChanged(boolean isConn) {
                if (callback != null) {
                    callback.onWifiConnChanged(isConn);
                }
            }

            @Override
            public void onEthernetConnChanged(boolean isConn) {
                if (callback != null) {
                    callback.onEthernetConnChanged(isConn);
                }
            }

            @Override
            public void onIntranetIPChanged(String ip) {
                if (callback != null) {
                    callback.onIntranetIPChanged(ip);
                }
            }

            @Override
            public void onErrorMsg(String msg) {
                if (callback != null) {
                    callback.onErrorMsg(msg);
                }
            }
        });
    }

    @Override
    public void startPing(final String pingIp, final IPingCallback callback) {
        // 等待硬件初始化完成
        HardwareServiceCheckUtil.checkInitHardware(context, new HardwareServiceCheckUtil.IInitHardwareCallback() {
            @Override
            public void onSuccess(boolean initSuccess) {
                // Same init wait as the other operations; the ping test starts once the hardware
                // service reports success.
                realStartPing(pingIp, callback);
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    private void realStartPing(final String pingIp, final IPingCallback callback) {
        final ArrayList<String> ipList = new ArrayList<>();
        // The SDK test takes a list of targets; only the single requested address is sent.
        ipList.add(pingIp);
        HardwareSDKManager.getInstance().startPosDeviceTest("ping", ipList, map -> {
            // The raw result map from the SDK is logged and passed to the callback without
            // parsing.
            LogUtil.i(TAG, "realStartPing:" + ipList + ",map:" + map);
            if (callback != null) {
                callback.onPingResult(map);
            }
        });
    }
}

/*
 * Abstract base for device information managers: init stores an application context and the
 * DeviceParam in protected fields that subclasses read, and the abstract operations report their
 * results asynchronously through the nested callback interfaces rather than return values.
 */
package com.ralrolia.device.biz.deviceinfo.adapter;

import android.content.Context;

import com.ralrolia.device.biz.deviceinfo.DeviceParam;
import com.ralrolia.device.http.deviceinfo.req.BasisInfoReportReq;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：设备硬件信息访问抽象类
 */
public abstract class IDeviceInfoManager {

    protected Context context;
    protected DeviceParam deviceParam;


    public interface ICreateBasisInfoCallback {
        /**
         * 回调异步创建的BasisInfoReportReq
         */
        void onCreateBasisInfo(BasisInfoReportReq basisInfoReportReq);
    }


    /**
     * 监控回调
     */
    public interface IDeviceMonitorCallback {
        void onCpuUsageChanged(float cpuUsage);
        void onMemoryChanged(long totalMemory, long availableMemory, long usedMemory);
        void onSDCardChanged(long totalStorage, long availableStorage, long usedStorage);

        void onNetworkSpeedChanged(String uploadSpeed, String downloadSpeed);

        void onBluetoothPairChanged(boolean bluetoothPair, String bluetoothName, String bluetoothMac);
        void onBluetoothConnChanged(boolean bluetoothConn, String bluetoothName, String bluetoothMac);
        void onWifiConnChanged(boolean wifiConn);
        void onEthernetConnChanged(boolean ethernetConn);
        void onMobileConnChanged(boolean mobileConn);
        void onIntranetIPChanged(String intranetIP);

        void onErrorMsg(String msg);
    }

    /**
     * Ping回调
     */
    public interface IPingCallback {
        /**
         * Receives the raw key-value result of one ping test as delivered by the implementation.
         */
        void onPingResult(HashMap<String,String> map);
    }

    public void init(Context context, DeviceParam deviceParam) {
        // Keeps the application context rather than the given one so a short-lived context such as
        // an Activity is not held; context must be non-null.
        this.context = context.getApplicationContext();
        this.deviceParam = deviceParam;
    }

    /**
     * 异步创建BasisInfoReportReq
     */
    public abstract void createBasisInfoReportReq(final ICreateBasisInfoCallback callback);

    /**
     * 开启异常监测
     */
    public abstract void startDeviceMonitor(final List<String> monitorTypes, final IDeviceMonitorCallback callback);


    /**
     * Starts a ping test against one address; results arrive through IPingCallback.
     */
    public abstract void startPing(final String pingIp, final IPingCallback callback);

    public abstract void release();
}

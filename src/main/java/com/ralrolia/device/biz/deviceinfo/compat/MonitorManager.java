/*
 * Process-wide singleton that runs periodic device sampling and network-connection listening for
 * one callback at a time. startDeviceMonitor turns the requested type keys into flags, configures
 * a fresh MonitorTask, optionally registers a connectivity receiver, and schedules the task at a
 * fixed rate. Each task run builds a comma-separated key=value string and passes it to
 * callbackData, which parses it and forwards each enabled metric to the stored callback. init must
 * run before start so the context exists; release cancels the task and unregisters the receiver.
 */
package com.ralrolia.device.biz.deviceinfo.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.ralrolia.device.base.common.utils.NetworkUtil;
import com.ralrolia.device.biz.deviceinfo.adapter.IDeviceInfoManager;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.utils.ThreadUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MonitorManager {
    private static final String TAG = MonitorManager.class.getSimpleName();
    /**
     * Holds the application context, so the singleton does not keep the passed-in context alive.
     */
    private Context context;
    private static MonitorManager instance = new MonitorManager();
    public static final String MONITOR_STATUS = "MONITOR_STATUS";
    private List<String> monitorTypes;

    private MonitorTask monitorTask;
    /**
     * Each start replaces this, so only the latest caller receives events.
     */
    private IDeviceInfoManager.IDeviceMonitorCallback callback;

    /**
     * Last intranet IP reported; because it starts empty, the first non-empty address seen is
     * delivered.
     */
    private String lastInIp = "";

    private boolean isMonitorCpu = false;
    private boolean isMonitorMemory = false;
    private boolean isMonitorSdcard = false;
    private boolean isMonitorNetworkSpeed = false;
    private boolean isMonitorBt = false;
    private boolean isMonitorNetworkConn = false;
    private boolean isMonitorInternetIp = false;

    /**
     * Seconds between task runs; a value of zero or below makes start use 10 seconds instead.
     */
    private int monitorPeroid = 20;

    private MonitorManager() {

    }

    public static MonitorManager getInstance(){
        return instance;
    }

    public void setMonitorPeroid(int peroid){
        this.monitorPeroid = peroid;
    }


    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void release(){
        if(isMonitorNetworkConn) {
            try {
                // Unregistering a receiver that is not registered throws IllegalArgumentException,
                // which is ignored here.
                context.unregisterReceiver(connectionReceiver);
            } catch (Exception e){

            }
        }
        if(monitorTask != null){
            monitorTask.cancel();
            monitorTask = null;
        }
    }

    public void startDeviceMonitor(List<String> monitorTypes, IDeviceInfoManager.IDeviceMonitorCallback callback) {
        LogUtil.i(TAG, "startDeviceMonitor");
        // A task from a previous start is cancelled before the new one is built, so the earlier
        // task stops feeding callbackData.
        if(monitorTask != null){
            monitorTask.cancel();
        }
        monitorTask = new MonitorTask();
        this.monitorTypes = monitorTypes;
        this.callback = callback;
        // Each requested key sets two flags: the manager flag that callbackData checks, and the
        // matching task flag that makes the task sample that metric. Keys absent from the list
        // leave both flags as they were.
        if(this.monitorTypes.contains(MonitorType.MONITOR_CPU_USAGE_STATUS)){
            isMonitorCpu = true;
            monitorTask.setMonitorCpu(true);
        }
        if(this.monitorTypes.contains(MonitorType.MONITOR_MEMORY_USAGE_STATUS)){
            isMonitorMemory = true;
            monitorTask.setMonitorMemory(true);
        }
        if(this.monitorTypes.contains(MonitorType.MONITOR_SDCARD_USAGE_STATUS)){
            isMonitorSdcard = true;
            monitorTask.setMonitorSdcard(true);
        }
        if(this.monitorTypes.contains(MonitorType.MONITOR_NETWORK_SPEED_STATUS)){
            isMonitorNetworkSpeed = true;
            monitorTask.setMonitorNetworkSpeed(true);
        }
        if(this.monitorTypes.contains(MonitorType.MONITOR_INTRANET_IP_ADDRESS_STATUS)){
            isMonitorInternetIp = true;
            monitorTask.setMonitorInternetIp(true);
        }
        // Connection state is event-driven rather than sampled: the receiver fires on each
        // connectivity broadcast.
        if(this.monitorTypes.contains(MonitorType.MONITOR_NETWORK_CONN_STATUS)){
            isMonitorNetworkConn = true;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(connectionReceiver, intentFilter);
        }

        ThreadUtils.executeBySingleAtFixRate(monitorTask, monitorPeroid > 0 ? monitorPeroid : 10, TimeUnit.SECONDS);

    }

    /**
     * Maps the current network type to callbacks. NONE reports all three links as down, while
     * MOBILE, WLAN or ETHERNET reports only that link as up. Any other type produces no callback.
     */
    private BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.i(TAG, "onReceive,intent = " + intent);
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                String networkType = NetworkUtil.getNetworkType(context);
                if ("NONE".equals(networkType)) {
                    callback.onMobileConnChanged(false);
                    callback.onWifiConnChanged(false);
                    callback.onEthernetConnChanged(false);
                } else if ("MOBILE".equals(networkType)) {
                    callback.onMobileConnChanged(true);
                } else if ("WLAN".equals(networkType)) {
                    callback.onWifiConnChanged(true);
                } else if ("ETHERNET".equals(networkType)) {
                    callback.onEthernetConnChanged(true);
                }
            }
        }
    };

    /**
     * Parses the task's string, e.g.
     * cpuRate=12.5,memory=T#A#U,sdcard=,networkSpeed=3KB/s#1KB/s,IntranetIPAddress=192.168.1.5. It
     * splits on commas, then splits each field on = and its value on #. Values reach the callback
     * in the order the task wrote them; monitorType is not read.
     */
    public void callbackData(String monitorType, String dataInfo){
        String[] split = dataInfo.split(",");
        for (int i = 0; i < split.length; i++) {
            if(isMonitorCpu && split[i].contains("cpuRate")){
                String[] actualParams = split[i].split("=");
                callback.onCpuUsageChanged(Float.valueOf(actualParams[1]));
            }
            if(isMonitorMemory && split[i].contains("memory")){
                String[] actualParams = split[i].split("=");
                if(actualParams != null && actualParams.length > 1 ) {
                    String[] values = actualParams[1].split("#");
                    callback.onMemoryChanged(Long.valueOf(values[0]), Long.valueOf(values[1]), Long.valueOf(values[2]));
                }
            }
            if(isMonitorSdcard && split[i].contains("sdcard")){
                String[] actualParams = split[i].split("=");
                // A field with no value, such as sdcard= on the runs between hourly disk checks,
                // splits into one element and is skipped here.
                if(actualParams != null && actualParams.length > 1) {
                    String[] values = actualParams[1].split("#");
                    if (values != null && values.length > 2){
                        callback.onSDCardChanged(Long.valueOf(values[0]), Long.valueOf(values[1]), Long.valueOf(values[2]));
                    }
                }
            }
            if(isMonitorNetworkSpeed && split[i].contains("networkSpeed")){
                String[] actualParams = split[i].split("=");
                if(actualParams != null && actualParams.length > 1) {
                    String[] values = actualParams[1].split("#");
                    callback.onNetworkSpeedChanged(values[0], values[1]);
                }
            }

            if(isMonitorInternetIp && split[i].contains("IntranetIPAddress")){
                String[] actualParams = split[i].split("=");
                // Only a change from the last reported address triggers the callback, so a steady
                // IP is reported once.
                if (actualParams.length == 2 && !lastInIp.equals(actualParams[1])){
                    callback.onIntranetIPChanged(actualParams[1]);
                    lastInIp = actualParams[1];
                }
            }


        }



    }

}

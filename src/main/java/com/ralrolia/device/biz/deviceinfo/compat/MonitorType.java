/*
 * String keys that callers put in the monitor-type list passed to
 * MonitorManager.startDeviceMonitor. That method checks the list with contains for six of these
 * seven keys. CPU, memory, storage, network speed and intranet IP enable periodic sampling, while
 * the network-connection key registers a connectivity broadcast receiver.
 */
package com.ralrolia.device.biz.deviceinfo.compat;

public interface MonitorType {
    /**
     * 监听CPU变化
     */
    public static final String MONITOR_CPU_USAGE_STATUS = "MONITOR_CPU_USAGE_STATUS";

    /**
     * 监听内存变化
     */
    public static final String MONITOR_MEMORY_USAGE_STATUS = "MONITOR_MEMORY_USAGE_STATUS";

    /**
     * 监听SDCard变化
     */
    public static final String MONITOR_SDCARD_USAGE_STATUS = "MONITOR_SDCARD_USAGE_STATUS";

    /**
     * 监听网络速度变化
     */
    public static final String MONITOR_NETWORK_SPEED_STATUS = "MONITOR_NETWORK_SPEED_STATUS";

    /**
     * 监听蓝牙连接状态变化
     */
    public static final String MONITOR_BLUETOOTH_STATUS = "MONITOR_BLUETOOTH_STATUS";

    /**
     * 监听网络连接变化
     */
    public static final String MONITOR_NETWORK_CONN_STATUS = "MONITOR_NETWORK_CONN_STATUS";

    /**
     * 监听内网IP地址变化
     */
    public static final String MONITOR_INTRANET_IP_ADDRESS_STATUS = "MONITOR_INTRANET_IP_ADDRESS_STATUS";
}

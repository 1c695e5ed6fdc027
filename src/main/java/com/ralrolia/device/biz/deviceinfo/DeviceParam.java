/*
 * Holds the identifiers and feature switches that a device info manager reads when it builds
 * reports and starts monitoring; all fields are public and set directly by callers.
 */
package com.ralrolia.device.biz.deviceinfo;

import java.util.List;

/**
 * 描述：基础参数
 */
public class DeviceParam {


    /*************************************** 以下为基础配置信息 *******************************************/
    public String deviceId;

    public Long shopId;

    /**
     * May be left empty: HardwareAppInfoManager fills it in on this same object whenever it is
     * empty while building a basis report, so later reports reuse it.
     */
    public String utdid;

    public String umid;

    /**
     * Ping功能是否打开,默认打开
     */
    public boolean openPingNet = true;

    /**
     * 异常监控功能是否打开，默认打开
     */
    public boolean openExceptionMonitor = true;

    /**
     * 异常监控类型
     */
    public List<String> monitorTypes;


    /**
     * 指定设备类型
     */
    public String specifiedDeviceType;


    /*************************************** 基础配置信息 *******************************************/

    public DeviceParam() {
    }

    @Override
    public String toString() {
        return "DeviceParam{" +
                "deviceId='" + deviceId + '\'' +
                ", shopId=" + shopId +
                ", utdid='" + utdid + '\'' +
                ", umid='" + umid + '\'' +
                ", openPingNet=" + openPingNet +
                ", openExceptionMonitor=" + openExceptionMonitor +
                ", monitorTypes=" + monitorTypes +
                ", specifiedDeviceType='" + specifiedDeviceType + '\'' +
                '}';
    }
}

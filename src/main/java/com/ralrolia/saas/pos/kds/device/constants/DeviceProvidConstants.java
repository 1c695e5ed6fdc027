/*
 * Defines the string keys of the device-related JS API calls: querying app, device and shop
 * details, listing devices, setting the main KDS IP, and starting, stopping or reading the
 * device-status polling.
 */
package com.ralrolia.saas.pos.kds.device.constants;

/**
 *
 * Desc: scm tweb总jsapi设备相关常量
 */
public class DeviceProvidConstants {

    /**
     * 强制从IOT查询
     */
    public static final String FORCE_QUERY_FROM_IOT = "forceQueryFromIOT";

    /**
     * Key for the call that reads the app environment.
     */
    public static final String GET_APP_ENV= "getAppEnv";

    /**
     * 获取激活信息
     */
    public static final String GET_ACTIVATE_INFO= "getActivateInfo";
    /**
     * Key for the call that reads the device environment.
     */
    public static final String GET_DEVICE_ENV= "getDeviceEnv";
    /**
     * 获取门店信息
     */
    public static final String GET_SHOP_INFO= "getShopInfo";
    /**
     * 获取设备列表
     */
    public static final String GET_DEVICE_LIST = "getDeviceLists";

    /**
     * 设置主机IP
     */
    public static final String SET_MAIN_KDS_IP = "setMainKDSIp";
    /**
     * 启用定时分页请求 设备状态
     */
    public static final String START_QUERY_LOOP= "startQueryLoop";
    /**
     * 停止定时分页请求 设备状态
     */
    public static final String STOP_QUERY_LOOP= "stopQueryLoop";

    /**
     * 获取KDS设备状态
     */
    public static final String GET_DEVICE_STATUS = "getDeviceStatus";
}

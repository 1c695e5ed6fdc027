/*
 * Groups extra details for one device in a shop: placement, apps and main app, processes,
 * printers, hardware, network and Wi-Fi state, OS and business type, and a request result as a
 * nested object.
 */
package com.ralrolia.pos.client.domain;

import java.util.List;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode include the lists and nested objects, so they rely on
 * those types' own equals; unset fields stay null.
 */
@Data
public class DeviceAddition {
    /**
     * 门店id
     */
    private Long shopId;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 物理位置
     */
    private String location;

    /**
     * 摆放位置
     */
    private String address;

    /**
     * app信息
     */
    private List<AppInfoDTO> appList;

    /**
     * 主app信息
     */
    private AppInfoDTO mainAppInfo;

    /**
     * 进程信息
     */
    private List<ProcessInfoDTO> processList;

    /**
     * 打印机信息
     */
    private List<PrinterInfoDTO> printerList;

    /**
     * 设备连接状态
     */
    private String connectStatus;
    /**
     * 硬件信息
     */
    private DeviceHardwareDTO deviceHardware;
    /**
     * 设备开机时间
     */
    private String bootTime;
    /**
     * 网络类型
     */
    private Integer netConnType;
    /**
     * 连接WiFi
     */
    private String ssid;
    /**
     * wifi列表
     */
    private List<String> ssidList;
    /**
     * 客户端系统类型
     */
    private String osType;
    /**
     * 业务类型
     */
    private String bizType;
    /**
     * 请求结果
     */
    private AckInfoDTO ackInfo;
}

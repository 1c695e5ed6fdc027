package com.ralrolia.pos.client.domain;

import java.util.List;

import lombok.Data;

/**
 * 设备总体信息
 *
 */
@Data
public class DeviceIntegrateDTO {
    /**
     * 设备信息
     */
    private DeviceDTO deviceDTO;
    /**
     * 终端店铺是否允许自主绑定
     * true：允许
     * false：不允许
     */
    private Boolean allowSelfBind;
    /**
     * 位置名称
     */
    private String location;
    /**
     * 详细地址
     */
    private String address;
    /**
     * 应用集合
     */
    private List<AppInfoDTO> appList;
    /**
     * 进程集合
     */
    private List<ProcessInfoDTO> processList;
    /**
     * 集成打印机设备集合
     */
    private List<PrinterInfoDTO> printerList;
    /**
     * 联网状态
     */
    private String connectStatus;
    /**
     * 硬件信息
     */
    private DeviceHardwareDTO deviceHardware;
    /**
     * 启动时间
     */
    private String bootTime;
    /**
     * 联网类型
     */
    private Integer netConnType;
}

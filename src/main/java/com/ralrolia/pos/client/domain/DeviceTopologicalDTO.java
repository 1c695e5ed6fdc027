/*
 * Groups one device with its location, internal IP, network status and the applications, processes
 * and printers found on it; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.ralrolia.pos.client.domain;

import java.util.List;

import lombok.Data;

@Data
public class DeviceTopologicalDTO {


    /**
     * 设备
     */
    private DeviceDTO deviceDTO;

    /**
     * 位置
     */
    private String location;

    /**
     * 内网IP
     */
    private String address;

    /**
     * 网络状态（当前联网/未联网）
     */
    private String connectStatus;
    /**
     * 应用
     */
    private List<AppInfoDTO> appList;

    /**
     * 进程
     */
    private List<ProcessInfoDTO> processList;

    /**
     * 打印机
     */
    private List<PrinterInfoDTO> printerList;

}

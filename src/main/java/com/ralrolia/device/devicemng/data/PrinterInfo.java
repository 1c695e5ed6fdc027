package com.ralrolia.device.devicemng.data;

import lombok.Data;

/**
 * 本机接入的打印机（来自系统打印服务的 JSON）；内置打印机的 vid 与 pid 都为 -1
 */
@Data
public class PrinterInfo {

    private String model;

    private String ip;

    private Integer port;

    private Integer vid;

    private Integer pid;
}

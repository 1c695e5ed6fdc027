/*
 * Lombok @Data holder for this device's serial, model names, type number, IP address, app version
 * and status code.
 */
package com.ralrolia.saas.pos.kds.device.model;

import lombok.Data;

/**
 * 本机设备信息，status 取 DeviceStatusEnum 的 code
 */
@Data
public class LocalDeviceInfo {

    private String deviceSn;

    private String deviceModel;

    private String realDeviceModel;

    private Integer deviceType;

    private String deviceIp;

    private String appVersion;

    private String status;
}

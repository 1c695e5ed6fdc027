/*
 * Device record sent between processes as JSON. main is a primitive boolean, so Lombok names its
 * getter isMain, which KdsDeviceProvider uses to find the main KDS.
 */
package com.ralrolia.saas.pos.kds.device.model;

import lombok.Data;

/**
 * 本店的一台设备（KDS / POS）
 */
@Data
public class DeviceInfo {

    private String deviceId;

    private String deviceName;

    private String deviceModel;

    private String deviceSn;

    private String outDeviceId;

    private String deviceMac;

    private String deviceIpV4;

    private String deviceIpV6;

    private boolean main;

    /**
     * A boxed Integer compared against DeviceTypeEnum numbers; it may be null.
     */
    private Integer deviceType;
}

/*
 * Lombok @Data generates accessors, equals, hashCode and toString for these basic device fields,
 * covering model, image URLs, serial number and unbind state.
 */
package com.ralrolia.device.devicemng.data;

import lombok.Data;

/**
 * @ClassName BindDeviceInfo
 * @Description 设备基础信息DTO
 */
@Data
public class BindDeviceInfo {
    private String deviceId;
    private String deviceName;
    private String deviceModelCode;
    private String deviceManufacturerName;
    private Integer mode;
    private String imgRecognitionUrl;
    private String deviceModelImgUrl;
    private String productName;

    private String sn;

    private Integer allowUnbindFlag;
    private String unbindStatus;

    private String unbindProcessId;
}

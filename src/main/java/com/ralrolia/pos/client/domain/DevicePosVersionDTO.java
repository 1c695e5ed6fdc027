/*
 * Lombok-generated holder of a device's POS version per shop; unlike the neighbouring DTOs it is
 * not Serializable.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
/**
 * @description: 设备pos版本信息
 */
public class DevicePosVersionDTO {

    private Long shopId;

    private String deviceId;

    private String aliasName;

    private Integer mode;

    private String versionName;

    private Long versionCode;

    private String osType;

}

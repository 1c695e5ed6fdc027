/*
 * Pairs a device key with the enum that tells which kind of key it is.
 */
package com.ralrolia.pos.client.domain;

import com.ralrolia.pos.client.enums.DeviceKeyTypeEnum;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 授权设备id
 *
 */
@Data
public class DeviceKeyDTO {
    /**
     * Bean validation rejects a null, empty or blank key.
     */
    @NotBlank
    private String key;
    private DeviceKeyTypeEnum deviceKeyType;

}

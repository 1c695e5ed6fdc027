package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 * 设备厂商信息
 *
 */
@Data
public class DeviceManufacturerDTO {
    private String manufacturerId;
    private String manufacturerCode;
    private String manufacturerName;

}

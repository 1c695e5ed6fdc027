/*
 * Lombok @Data generates accessors for a device's contract window; the effect and expire times
 * stay raw strings that nothing here parses.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 * 设备合约时间
 */
@Data
public class DeviceContractTimeDTO {

    private Long    shopId;
    private String  deviceId;
    private String  contractProductCode;
    private String  effectTime;
    private String  expireTime;
}

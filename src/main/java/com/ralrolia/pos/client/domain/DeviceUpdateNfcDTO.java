/*
 * Carries a shop, a device and a failure message; Lombok generates accessors.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class DeviceUpdateNfcDTO {
    private Long shopId;
    private String deviceId;
    private String failMsg;
}

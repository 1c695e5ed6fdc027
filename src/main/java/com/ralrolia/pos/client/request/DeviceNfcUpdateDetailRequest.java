/*
 * Names one device, by shop id and device id, for an NFC update.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

@Data
public class DeviceNfcUpdateDetailRequest {

    /**
     * 门店id
     */
    private Long shopId;

    /**
     * 设备编号
     */
    private String deviceId;
}

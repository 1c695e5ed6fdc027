/*
 * Links a shop's sub-order number to a device through internal and external device ids.
 */
package com.ralrolia.pos.client.service.active.dto;

import lombok.Data;
import lombok.ToString;

/**
 * bindDevice is a boxed Boolean, so it may be null when unset.
 */
@Data
@ToString
public class SubOrderDeviceDTO {
    /**
     * 商户id
     */
    private Long shopId;

    /**
     * 子订单
     */
    private String subOrderNo;

    /**
     * 是否绑定设备
     */
    private Boolean bindDevice;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 外部设备id
     */
    private String outDeviceId;
}

/*
 * Lombok data holder with four String fields, each null until set.
 */
package com.ralrolia.saas.pos.kds.device.inter.respond;

import lombok.Data;

/**
 * 设备激活状态，未激活时 deviceId 为空
 */
@Data
public class QueryActiveStatusResp {

    private String deviceId;

    private String shopId;

    private String brandId;

    private String isvShopId;
}

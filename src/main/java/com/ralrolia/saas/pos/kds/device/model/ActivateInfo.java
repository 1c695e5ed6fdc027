/*
 * Lombok data holder. brandID keeps its capital D, so its accessors are getBrandID and setBrandID.
 */
package com.ralrolia.saas.pos.kds.device.model;

import lombok.Data;

/**
 * 设备激活信息
 */
@Data
public class ActivateInfo {

    private String deviceId;

    private String shopId;

    private String brandID;

    private String outShopId;

    private String outBrandId;

    private String deviceModel;
}

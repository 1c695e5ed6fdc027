/*
 * Lombok generates getters, setters and toString for these five string identifiers; all start as
 * null.
 */
package com.ralrolia.saas.pos.log.api.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 日志中携带的设备与门店信息
 */
@Getter
@Setter
@ToString
public class DeviceInfo {

    private String shopId;

    private String brandId;

    private String deviceId;

    private String kryShopId;

    private String kryBrandId;
}

/*
 * Lombok generates accessors and toString for a device id, a nullable Boolean alive flag and the
 * shop, brand, enterprise and kryShop identifiers.
 */
package com.ralrolia.saas.pos.base.basic.dto.device;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DeviceDTO {
    private String deviceId;
    private Boolean alive;
    private String shopId;
    private String brandId;
    private String enterpriseId;
    private String kryShopId;
}

/*
 * Holds a free-form String-to-Object settings map alongside brand, shop and device ID strings,
 * with Lombok @Data generating the accessors.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.device;

import lombok.Data;

import java.util.Map;

@Data
public class KdsDeviceSettingDTO {
    /**
     * 品牌ID
     */
    private String brandId;

    /**
     * 门店ID
     */
    private String shopId;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 设备设置
     */
    private Map<String, Object> settings;
}

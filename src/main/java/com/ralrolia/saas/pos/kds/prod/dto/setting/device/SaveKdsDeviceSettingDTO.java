/*
 * Pairs brand, shop and device ID strings with a nullable Boolean result and a list of
 * KdsSettingsDTO entries, with Lombok @Data supplying accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.device;

import com.ralrolia.saas.pos.kds.prod.dto.setting.KdsSettingsDTO;
import lombok.Data;

import java.util.List;

@Data
public class SaveKdsDeviceSettingDTO {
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
     * 结果
     */
    private Boolean result;

    /**
     * KDS设置
     */
    private List<KdsSettingsDTO> kdsSettings;
}

/*
 * Request body for saving table-info settings, grouped by device type: each DeviceTypeInfoSettings
 * pairs a device type string with its own list of setting entries.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 保存点餐界面餐桌信息(餐桌、点餐中)配置
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SaveTableInfoSettingsRequest extends BaseRequest {

    /**
     * 按照终端类型保存配置
     */
    private List<DeviceTypeInfoSettings> deviceTypeSettings;

    @Data
    public static class DeviceTypeInfoSettings {
        private String deviceType;
        private List<ConfigTableInfoSettingDTO> settings;
    }

    /**
     * One setting entry, addressed by groupCode plus code; value is kept as a string, and sort is
     * a nullable Integer.
     */
    @Data
    public static class ConfigTableInfoSettingDTO {

        private String groupCode;
        private String code;
        private String value;
        private Integer sort;
    }

}

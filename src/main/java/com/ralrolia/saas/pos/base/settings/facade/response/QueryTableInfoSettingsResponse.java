/*
 * Groups table-info setting entries by device type. Each DeviceTypeInfoSettings pairs a deviceType
 * string with its list of ConfigTableInfoSettingDTO entries, each made of a group code, a code, a
 * value string and a sort number. The class extends BaseRequest, and its Lombok equality includes
 * the superclass fields.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryTableInfoSettingsResponse extends BaseRequest {

    /**
     * 各终端配置的台位字段信息，key值为deviceType
     */
    private List<DeviceTypeInfoSettings> deviceTypeSettings;

    @Data
    public static class DeviceTypeInfoSettings {

        private String deviceType;

        private List<ConfigTableInfoSettingDTO> settings;

    }


    @Data
    public static class ConfigTableInfoSettingDTO {

        /**
         * 配置的字段名称
         */
        private String groupCode;

        /**
         * 配置编码
         */
        private String code;

        /**
         * value，统一编码json格式：{}
         */
        private String value;

        /**
         * sort, 排序依次递增
         */
        private Integer sort;

    }
}

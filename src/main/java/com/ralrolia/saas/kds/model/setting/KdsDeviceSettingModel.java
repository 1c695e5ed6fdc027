/*
 * Extends BaseModel with device-scoped fields; the @Data equals and hashCode use only the fields
 * declared here, not the inherited ones.
 */
package com.ralrolia.saas.kds.model.setting;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * 设备配置
 */
@Data
public class KdsDeviceSettingModel extends BaseModel {
    private String deviceId;
    // 查询配置信息
    private List<String> keys;
    // 修改配置信息
    private Map<String, Object> settings;
    // 请求来源
    private String requestOrigin;
}

/*
 * Holds one module's setting as a pair of strings plus a device id; @Data equality ignores the
 * inherited BaseModel fields.
 */
package com.ralrolia.saas.kds.model.setting;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

/**
 * 门店系统各设置项
 * 以 moduleCode 为key，存储KDS上各项业务的设置参数
 */
@Data
public class KdsSettingsModel extends BaseModel {

    // 扩展模块CODING
    private String moduleCode;

    // 扩展模块内容
    private String moduleValue;

    private String deviceId;

}

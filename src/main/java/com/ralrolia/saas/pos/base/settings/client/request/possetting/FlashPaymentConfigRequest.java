/*
 * Extends BaseRequest with a list of flash payment config DTOs, read and written through plain
 * accessors.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.FlashPaymentConfigDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * 闪付配置
 */
public class FlashPaymentConfigRequest extends BaseRequest {

    /**
     * Declared without an access modifier, so classes in this package can reach it directly as
     * well as through the accessors.
     */
    List<FlashPaymentConfigDTO> configList;

    public List<FlashPaymentConfigDTO> getConfigList() {
        return configList;
    }

    public void setConfigList(List<FlashPaymentConfigDTO> configList) {
        this.configList = configList;
    }
}

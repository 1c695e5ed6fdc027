/*
 * Wraps a list of FlashPaymentConfigDTO entries for a response; the field has package access and
 * stays null until setConfigList is called.
 */
package com.ralrolia.saas.pos.base.settings.client.response.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.FlashPaymentConfigDTO;

import java.util.List;

public class FlashPaymentConfigResp {

    List<FlashPaymentConfigDTO> configList;

    public List<FlashPaymentConfigDTO> getConfigList() {
        return configList;
    }

    public void setConfigList(List<FlashPaymentConfigDTO> configList) {
        this.configList = configList;
    }
}

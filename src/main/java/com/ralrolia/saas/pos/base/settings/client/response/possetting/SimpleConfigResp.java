/*
 * Wraps a list of SimpleConfigDTO configuration entries for a response; the list is null until
 * setConfigList assigns it and is returned as stored.
 */
package com.ralrolia.saas.pos.base.settings.client.response.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.SimpleConfigDTO;

import java.util.List;

public class SimpleConfigResp {

    //配置详情
    private List<SimpleConfigDTO> configList;

    public List<SimpleConfigDTO> getConfigList() {
        return configList;
    }

    public void setConfigList(List<SimpleConfigDTO> configList) {
        this.configList = configList;
    }
}

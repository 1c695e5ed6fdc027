/*
 * Extends BaseRequest with a list of simple config entries to store, held through plain accessors.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.SimpleConfigDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * 简单配置信息存入请求
 */
public class SimpleConfigSaveRequest extends BaseRequest {

    private List<SimpleConfigDTO> configList;

    /**
     * Unlike the package-private lists beside it, this field is private, so only these accessors
     * reach it.
     */
    public List<SimpleConfigDTO> getConfigList() {
        return configList;
    }

    public void setConfigList(List<SimpleConfigDTO> configList) {
        this.configList = configList;
    }
}

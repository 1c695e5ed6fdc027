/*
 * Request payload for querying KDS settings. The caller fills a list of module codes through the
 * setter, and the handler reads the same list back through the getter.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import java.util.List;

/**
 * @Description: 查询设置项接口 请求参数
 */
public class QueryKdsSettingsRequest extends BaseRequest {
    private List<String> moduleCodeList;

    public void setModuleCodeList(List<String> moduleCodeList) {
        this.moduleCodeList = moduleCodeList;
    }

    public List<String> getModuleCodeList() {
        return moduleCodeList;
    }
}

/*
 * Carries the query object used to look up one config item by its config code, on top of the base
 * request fields; the client's queryByConfigCode takes it.
 */
package com.ralrolia.saas.kposops.client.ops.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.kposops.client.ops.dto.KposBizConfigQueryDTO;

/**
 * 描述 : BizConfigQueryRequest
 *
 */
public class KposBizConfigQueryRequest extends IotBaseRequest {

    private static final long serialVersionUID = 1L;

    /**
     *  根据配置编码查询配置项
     */
    private KposBizConfigQueryDTO query;

    public KposBizConfigQueryDTO getQuery() {
        return query;
    }

    public void setQuery(KposBizConfigQueryDTO query) {
        this.query = query;
    }
}

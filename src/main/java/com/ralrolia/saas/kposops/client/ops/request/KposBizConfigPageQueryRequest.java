/*
 * Wraps the paging query criteria for configs in a request that also carries the shared base
 * request fields; the client's pageBizConfig takes it.
 */
package com.ralrolia.saas.kposops.client.ops.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.kposops.client.ops.dto.KposBizConfigPageQueryDTO;

/**
 * 描述 : BizConfigPageQueryRequest
 *
 */
public class KposBizConfigPageQueryRequest extends IotBaseRequest {
    private static final long serialVersionUID = 1L;

    /**
     * 查询条件
     */
    private KposBizConfigPageQueryDTO query;

    /**
     * Returns null until setQuery has been called, since the field has no default.
     */
    public KposBizConfigPageQueryDTO getQuery() {
        return query;
    }

    public void setQuery(KposBizConfigPageQueryDTO query) {
        this.query = query;
    }
}

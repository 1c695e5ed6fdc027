/*
 * Carries a batch query of config versions to the client's queryShopBizConfigs, whose result
 * splits into deleted config codes and modified configs.
 */
package com.ralrolia.saas.kposops.client.ops.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.kposops.client.ops.dto.KposBizConfigBatchQueryDTO;

/**
 * 描述 : BizConfigsQueryRequest
 *
 */
public class KposBizConfigsQueryRequest extends IotBaseRequest {
    private static final long serialVersionUID = 1L;

    /**
     * 配置项版本号
     */
    private KposBizConfigBatchQueryDTO query;

    public KposBizConfigBatchQueryDTO getQuery() {
        return query;
    }

    public void setQuery(KposBizConfigBatchQueryDTO query) {
        this.query = query;
    }
}

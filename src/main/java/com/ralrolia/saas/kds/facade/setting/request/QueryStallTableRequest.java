/*
 * Request payload for querying the tables linked to a stall, keyed by a nullable Long stallId.
 * Lombok's toString includes the inherited fields.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

/**
 * 查询档口餐桌入参
 */
@ToString(callSuper = true)
public class QueryStallTableRequest extends BaseRequest {
    private Long stallId;

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public Long getStallId() {
        return stallId;
    }
}

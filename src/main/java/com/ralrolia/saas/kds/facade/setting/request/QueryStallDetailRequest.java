/*
 * Request payload for fetching one stall's details, identified by a nullable Long stallId. Its
 * Lombok toString includes the BaseRequest fields.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

/**
 * 查询档口详情入参
 */
@ToString(callSuper = true)
public class QueryStallDetailRequest extends BaseRequest {
    private Long stallId;

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public Long getStallId() {
        return stallId;
    }
}

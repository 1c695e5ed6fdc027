/*
 * Request for querying store stations. It adds an optional station ID and station type to
 * BaseRequest; both are reference types, so either may be left null.
 */
package com.ralrolia.saas.pos.kds.client.ops.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

/**
 * 门店档口查询
 */
public class QueryOpsStationRequest extends BaseRequest {

    /**
     * 档口ID
     */
    private Long stationId;

    /**
     * 档口类型
     */
    private String stationType;

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    public Long getStationId() {
        return stationId;
    }

    public String getStationType() {
        return stationType;
    }
}

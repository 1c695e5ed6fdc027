/*
 * Request payload for a stall's station overview. The fields it actually carries are a station id
 * and a station type; it has no stall id.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

/**
 * 查询档口的工位总览信息入参
 */
@ToString(callSuper = true)
public class QueryStallStationListRequest extends BaseRequest {
    private Long stationId;
    /**
     * A plain string that passes through unchecked, so a null or unknown type reaches the handler
     * as sent.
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

/*
 * Display query for one station and a query type, held as plain values with a hand-written
 * toString.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

/**
 * @Description: 小F橱显
 */
public class QueryOrderRequest extends BaseRequest {
    /**
     * 执行档口ID
     */
    private Long stationId;

    /**
     * 查询类型
     */
    private String type;

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getStationId() {
        return stationId;
    }

    public String getType() {
        return type;
    }

    /**
     * Puts super.toString() ahead of the two own fields, e.g. stationId 5 with no type gives
     * QueryOrderRequest(super=..., stationId=5, type=null).
     */
    @Override
    public String toString() {
        return "QueryOrderRequest(" +
                "super=" + super.toString()+
                ", stationId=" + getStationId() +
                ", type=" + getType() +
                ")";
    }
}

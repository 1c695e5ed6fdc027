/*
 * Asks whether a station may be enabled or disabled, carrying the station ID and the requested
 * operation as free text.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class CheckStationOperateRequest extends BaseRequest {

    /**
     * 分单匹配ID
     */
    private Long stationId;
    /**
     * 操作类型（启用/禁用）
     */
    private String operateType;

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String toString() {
        return "CheckStationOperateRequest(super=" + super.toString() + ", stationId=" + this.getStationId() + ", operateType=" + this.getOperateType() + ")";
    }

    public Long getStationId() {
        return this.stationId;
    }

    public String getOperateType() {
        return this.operateType;
    }
}

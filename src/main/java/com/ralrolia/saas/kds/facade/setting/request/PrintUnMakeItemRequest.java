/*
 * Asks for the unmade items of one station to be printed, with groupType choosing which kind of
 * production group is meant.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class PrintUnMakeItemRequest extends BaseRequest {

    /**
     * 必填 分单id
     */
    private Long stationId;

    /**
     * 必填 出品部类型-0：分单出品部 1：配菜出品部
     */
    private String groupType;

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String toString() {
        return "PrintUnMakeItemRequest(super=" + super.toString() + ", stationId=" + this.getStationId() + ", groupType=" + this.getGroupType() + ")";
    }

    public Long getStationId() {
        return this.stationId;
    }

    public String getGroupType() {
        return this.groupType;
    }
}

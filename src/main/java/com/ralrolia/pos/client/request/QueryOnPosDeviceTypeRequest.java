/*
 * Hand-written bean that pairs an outShopId with a list of OnPosDeviceTypeQueryDTO entries. It
 * uses no Lombok and no validation annotations.
 */
package com.ralrolia.pos.client.request;

import java.util.List;

public class QueryOnPosDeviceTypeRequest {

    private Long outShopId;
    private List<OnPosDeviceTypeQueryDTO> list;

    public Long getOutShopId() {
        return outShopId;
    }

    public void setOutShopId(Long outShopId) {
        this.outShopId = outShopId;
    }

    public List<OnPosDeviceTypeQueryDTO> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show through
     * getList.
     */
    public void setList(List<OnPosDeviceTypeQueryDTO> list) {
        this.list = list;
    }
}

/*
 * Desk query request that filters by publish status and area.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class DeskQueryRequest extends BaseRequest {

    private String deskPublishStatus;
    /**
     * Boxed Long, so an unset area stays null instead of defaulting to zero.
     */
    private Long areaId;

    public String getDeskPublishStatus() {
        return deskPublishStatus;
    }

    public void setDeskPublishStatus(String deskPublishStatus) {
        this.deskPublishStatus = deskPublishStatus;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }
}

/*
 * Identifies one stall to delete by its numeric ID, along with the common BaseRequest fields.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class DeleteStallRequest extends BaseRequest {

    private Long stallId;

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    /**
     * Appends stallId to BaseRequest's text for logging.
     */
    public String toString() {
        return "DeleteStallRequest(super=" + super.toString() + ", stallId=" + this.getStallId() + ")";
    }

    public Long getStallId() {
        return this.stallId;
    }
}

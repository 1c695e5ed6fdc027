/*
 * Request carrying a list of event ids; Lombok generates only the getter.
 */
package com.ralrolia.saas.pos.kds.client.event.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;

import java.util.List;

@Getter
public class DeleteFulfillEventRequest extends BaseRequest {

    private List<Long> eventIds;

    /**
     * Stores the caller's list itself, so later changes to that list show through.
     */
    public void setEventIds(List<Long> eventIds) {
        this.eventIds = eventIds;
    }
}

/*
 * Request that wraps a list of task events so the whole batch can be sent in one call.
 */
package com.ralrolia.saas.pos.kitchen.access.kpos.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.dto.TaskEventDTO;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class TaskEventListRequest extends BaseRequest {

    private List<TaskEventDTO> events;

    /**
     * Keeps the caller's list reference as is, so a null or empty list passes through unchanged
     * and later changes to the list show up here.
     */
    public void setEvents(List<TaskEventDTO> events) {
        this.events = events;
    }

    public List<TaskEventDTO> getEvents() {
        return events;
    }
}

/*
 * Lombok-generated data bean that ties an order and one of its items to a list of work-mode
 * entries.
 */
package com.ralrolia.saas.fulfill.client.model.workmode;

import lombok.Data;

import java.util.List;

@Data
public class WorkModeEvent {

    private String orderId;

    private String orderItemId;

    private List<WorkModeInfoEvent> workModeInfos;

}

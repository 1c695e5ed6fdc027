/*
 * Lombok data holder grouping work mode entries under one order id and order item id.
 */
package com.ralrolia.saas.fulfill.client.model.order;

import java.util.List;

import lombok.Data;

@Data
public class WorkModeDTO {

	private String orderId;
	private String orderItemId;
	private List<WorkModeInfoDTO> workModeInfos;
}

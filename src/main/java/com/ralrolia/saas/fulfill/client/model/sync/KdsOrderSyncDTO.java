/*
 * Lombok data holder with order id, status, format and type strings, a Long version and string
 * content.
 */
package com.ralrolia.saas.fulfill.client.model.sync;

import lombok.Data;

@Data
public class KdsOrderSyncDTO {

	private String orderId;
	private String fulfillStatus;
	private String businessFormat;
	private String orderType;
	private Long kdsOrderVersion;
	private String content;
}

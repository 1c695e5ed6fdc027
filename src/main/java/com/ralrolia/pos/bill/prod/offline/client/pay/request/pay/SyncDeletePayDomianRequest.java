/*
 * Carries only an order id, beyond what BaseRequest holds, for a sync-delete call. toString prints
 * it after the parent's text.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.pay;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class SyncDeletePayDomianRequest extends BaseRequest {

	private String orderId;

	@Override
	public String toString() {
		return "SyncDeletePayDomianRequest(super=" + super.toString() + ", orderId=" + getOrderId() + ")";
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
}

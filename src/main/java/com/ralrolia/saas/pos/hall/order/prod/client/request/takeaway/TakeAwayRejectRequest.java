/*
 * Carries the order id and a list of reason entries for rejecting a takeaway order, on top of
 * BaseRequest's fields.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.util.List;

public class TakeAwayRejectRequest extends BaseRequest {
	private String orderId;
	/**
	 * The reasons list stays null until set, and no emptiness check happens here.
	 */
	private List<OrderReasonDto> reasons;
	/**
	 * @return the orderId
	 */
	public String getOrderId() {
		return orderId;
	}
	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	public List<OrderReasonDto> getReasons() {
		return reasons;
	}
	public void setReasons(List<OrderReasonDto> reasons) {
		this.reasons = reasons;
	}

}

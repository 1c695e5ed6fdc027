/*
 * Pairs an order id with a new exemptFee; Lombok adds accessors and a toString that includes
 * BaseRequest, but no equals.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
@Getter
public class UpdateExemptRequest extends BaseRequest {

	/**
	 * 订单id
	 */
	private String orderId;

	/**
	 * 抹零
	 */
	private Long exemptFee;
}

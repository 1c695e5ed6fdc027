/*
 * Carries an order id, a KrySaasModeEnum pay mode and one Long fee; Lombok adds only getters and
 * setters.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.enums.paymode.KrySaasModeEnum;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ValidateAllPaidRequest extends BaseRequest{
	/**
	 * 订单ID
	 */
	private String orderId;

	private KrySaasModeEnum payMode;

	/**
	 * A Long wrapper, so it stays null unless a caller sets it.
	 */
	private Long preAfterMantissaFeeAfterDiscountFee;

}

/*
 * Request carrying a locked-table DTO and a user id as input, plus a message field that is filled
 * in when the check fails; Lombok generates the accessors.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.common;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderLockTableDTO;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CheckOrderLockedTableAccessRequest extends BaseRequest {

	private OrderLockTableDTO orderLockTableDTO;

	private String userId;

	/**
	 * 出参，失败情况下的异常信息
	 */
	private String checkFailedMsg;

}

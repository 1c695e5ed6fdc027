/*
 * Carries a pay task, a refund result and an order id; @ToString also prints the fields of
 * BaseRequest.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.CloudRefundResultDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayOnlineTaskDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class PollingRefundResultRequest extends BaseRequest {
	private PayOnlineTaskDTO payOnlineTaskDTO;
	private CloudRefundResultDTO refundResultDTO;
	private String orderId;
	Boolean ignoreStatus = false;

}

/*
 * Identifies a historical order whose details are wanted, by a cloud order number and an order
 * number.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class HistoryKposOrderQueryRequest extends BaseRequest {

    /**
     *  云端订单号
     */
    private String cloudOrderNo;

    private String orderNo;
}

/*
 * Query criteria for fulfillment orders: an order number, an outside business number, and lists of
 * accepted statuses, types and sources.
 */
package com.ralrolia.saas.fulfill.client.request.order;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class QueryFulfillOrderRequest extends BaseRequest {

    private String orderNo;

    private String outBizNo;

    private List<String> orderStatusList;

    private List<String> orderTypeList;

    private List<String> orderSourceList;

}

/*
 * Declares two order-check lookups: a condition query returning a list of OrderCheckSimpleDTO, and
 * an order-number query returning a QueryOrderNoResult, each wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.check.OrderCheckSimpleDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.check.OrderCheckQueryOrderNoRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.check.OrderCheckQueryRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.check.QueryOrderNoResult;

import java.util.List;

public interface OrderCheckQueryClient {

    CommonBizResult<List<OrderCheckSimpleDTO>> queryOrderByCondition(OrderCheckQueryRequest request);

    CommonBizResult<QueryOrderNoResult> queryOrderNo(OrderCheckQueryOrderNoRequest request);
}

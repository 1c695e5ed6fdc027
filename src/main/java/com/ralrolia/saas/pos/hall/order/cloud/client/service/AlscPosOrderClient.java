/*
 * Declares the remote order operations. Orders can be written one at a time or in batches as
 * create-or-update. Reads fetch one shop order in full, page through shop orders, and query kpos
 * history order details. Both write methods are marked deprecated, while the three read methods
 * are not. Each call wraps its result in CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.HistoryKposOrderQueryRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.order.BatchCreateOrderRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.order.CreateOrderRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.order.GetOrderRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.order.QueryOrderRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.response.HistoryKposOrderQueryResponse;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.response.PageQueryResponse;

/**
 * batchCreateOrUpdate carries no payload, since its result type is Void, while createOrUpdate
 * returns a String inside its result.
 */
public interface AlscPosOrderClient {
    /**
     * 批量创建或更新订单
     */
    @Deprecated
    CommonBizResult<Void> batchCreateOrUpdate(BatchCreateOrderRequest request);
    /**
     * 创建订单，存在则更新
     */
    @Deprecated
    CommonBizResult<String> createOrUpdate(CreateOrderRequest request);
    /**
     * 获取门店订单详细内容
     */
    CommonBizResult<OrderDTO> getShopOrder(GetOrderRequest getOrderRequest);
    /**
     * 订单查询接口
     */
    CommonBizResult<PageQueryResponse<OrderDTO>> queryShopOrders(QueryOrderRequest request);

    /**
     * kpos历史订单查询
     */
    CommonBizResult<HistoryKposOrderQueryResponse> historyKposOrderQueryDetail(HistoryKposOrderQueryRequest request);
}

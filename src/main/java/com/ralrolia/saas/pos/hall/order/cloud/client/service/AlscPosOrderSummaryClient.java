/*
 * Declares two remote queries on shop order summaries: the count of successful orders for a shop,
 * and information on its unfinished orders. Each takes its own request type and wraps its response
 * in CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.SuccessShopOrderCountQueryRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.UnfinishShopInfoQueryRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.response.SuccessShopOrderCountQueryResponse;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.response.UnfinishShopInfoQueryResponse;

public interface AlscPosOrderSummaryClient {
    /**
     * 查询门店成功订单数
     */
    CommonBizResult<SuccessShopOrderCountQueryResponse> querySuccessShopOrderCount(SuccessShopOrderCountQueryRequest request);

    /**
     * 查询门店未完结订单信息
     */
    CommonBizResult<UnfinishShopInfoQueryResponse> queryUnfinishShopInfo(UnfinishShopInfoQueryRequest request);
}

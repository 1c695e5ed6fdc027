/*
 * Declares the client contract for the fulfillment order flow. It covers listing and fetching
 * orders, a check on stocking orders, completing stock-up, and recovering and cleaning order data.
 */
package com.ralrolia.saas.fulfill.client;

import com.ralrolia.saas.fulfill.client.model.order.FulfillOrderDTO;
import com.ralrolia.saas.fulfill.client.request.order.CheckFulfillOrderRequest;
import com.ralrolia.saas.fulfill.client.request.order.CleanFulfillOrderRequest;
import com.ralrolia.saas.fulfill.client.request.order.FulfillRecoveryRequest;
import com.ralrolia.saas.fulfill.client.request.order.QueryFulfillInfoRequest;
import com.ralrolia.saas.fulfill.client.request.order.QueryFulfillOrderRequest;
import com.ralrolia.saas.fulfill.client.request.order.TakeOutMakeCompleteRequest;
import com.ralrolia.saas.fulfill.client.response.order.FulfillOrderInfo;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * Each method takes its own request type and returns a CommonBizResult wrapper. Callers read
 * either the data (a list, or a single FulfillOrderInfo) or a Boolean outcome from that wrapper
 * rather than from a plain return value.
 */
public interface FulfillClient {

    /**
     * 查询餐编履约列表
     */
    CommonBizResult<List<FulfillOrderDTO>> queryFulfillOrderList(QueryFulfillOrderRequest queryFulfillOrderRequest);

    /**
     * 对于餐编备货中订单，判断是否合单
     */
    CommonBizResult<Boolean> checkFulfillOrder(CheckFulfillOrderRequest checkFulfillOrderRequest);

    /**
     * 查询餐编履约单
     */
    CommonBizResult<FulfillOrderInfo> queryFulfillInfo(QueryFulfillInfoRequest fulfillDetailRequest);

    /**
     * 完成备货
     */
    CommonBizResult<Boolean> takeOutMakeComplete(TakeOutMakeCompleteRequest takeOutMakeCompleteRequest);

    /**
     * 恢复餐编订单step到流转mq之前
     */
    CommonBizResult<Boolean> fulfillRecovery(FulfillRecoveryRequest recoverRequest);

    /**
     * 清理餐编订单数据
     */
    CommonBizResult<Boolean> cleanFulfillOrderData(CleanFulfillOrderRequest cleanFulfillOrderRequest);
}

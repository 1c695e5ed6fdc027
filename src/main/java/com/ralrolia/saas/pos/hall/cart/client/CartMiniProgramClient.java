/*
 * Declares the cart operations a mini program channel calls: opening a table, adding to an order,
 * querying, pre-settling and modifying an order, and clearing an order's assets and points. Every
 * method takes one request object and returns its payload wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.cart.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.client.request.open.platform.ClearOrderAssetAndPointRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.open.platform.ModifyOrderByMiniProgramRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.open.platform.QueryOrderForMiniProgramRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.open.platform.SaveMiniProgramPreSettlementRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.order.MiniProgramAddOrderRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.order.MiniProgramOpenTableRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.open.platform.ClearOrderAssetAndPointResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.open.platform.MiniProgramAddOrderResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.open.platform.MiniProgramOpenTableResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

public interface CartMiniProgramClient {
    CommonBizResult<MiniProgramOpenTableResponse> mpOpenTable(MiniProgramOpenTableRequest request);
    CommonBizResult<MiniProgramAddOrderResponse> mpAddOrder(MiniProgramAddOrderRequest request);
    CommonBizResult<OrderInfo> queryOrderForMiniProgram(QueryOrderForMiniProgramRequest request);
    /**
     * Shares OrderInfo as its payload with the query and modify calls, so callers can handle all
     * three results with the same code.
     */
    CommonBizResult<OrderInfo> saveMiniProgramPreSettlement(SaveMiniProgramPreSettlementRequest request);
    CommonBizResult<OrderInfo> modifyOrderForMiniProgram(ModifyOrderByMiniProgramRequest request);
    /**
     * Unlike the three calls before it, this one answers with its own response type rather than
     * OrderInfo.
     */
    CommonBizResult<ClearOrderAssetAndPointResponse>
    clearOrderAssetAndPoint(ClearOrderAssetAndPointRequest request);
}

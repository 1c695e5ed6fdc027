/*
 * Read-side cart interface: fetching a cart in full or simple form, a variant tied to order
 * modification, the wait-pay list, weighed barcode parsing, and the pre-settlement snapshot
 * returned as OrderInfo.
 */
package com.ralrolia.saas.pos.hall.cart.client;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.client.request.AnalyzeWeighBarcodeRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.CartQueryRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.AnalyzeWeighBarcodeResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.PullWaitPayListResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

public interface CartQueryClient {
    /**
     * 获取指定购物车模型数据
     * @param request
     * @return
     */
    CommonBizResult<CartCompleteInfo> queryCart(CartQueryRequest request);

    /**
     * Takes the same CartQueryRequest and returns the same CartCompleteInfo as queryCart; only the
     * method name sets it apart here.
     */
    CommonBizResult<CartCompleteInfo> queryCartSynModifyOrder(CartQueryRequest request);

    /**
     * Also shares queryCart's request and result types, so callers choose among the three cart
     * queries by method, not by type.
     */
    CommonBizResult<CartCompleteInfo> querySimpleCart(CartQueryRequest request);
    /**
     * 获取指定待付单数据
     * @param request
     * @return
     */
    CommonBizResult<PullWaitPayListResponse> queryWaitPayList(CartBaseRequest request);

    /**
     * 条码解析
     * @return
     */
    CommonBizResult<AnalyzeWeighBarcodeResponse> analyzeWeighBarcode(AnalyzeWeighBarcodeRequest request);

    /**
     * 查询预结算快照
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> queryPreGuestWatchInfo(CartQueryRequest request);
}

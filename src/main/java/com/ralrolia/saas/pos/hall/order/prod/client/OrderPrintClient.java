/*
 * Declares the order printing operations: looking up an order's print configuration, printing a
 * pre-settlement ticket and reprinting receipts, each with its own request type.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.print.OrderPrintConfigRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.print.PrintPrepaymentTicketRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.print.ReprintReceiptsRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.print.OrderPrintConfigResponse;

/**
 * Every method wraps its outcome in CommonBizResult; the two print actions return only a Boolean,
 * while the configuration lookup returns an OrderPrintConfigResponse.
 */
public interface OrderPrintClient {


    /**
     * 获取订单打印配置
     *
     * @param request
     * @return
     */
    CommonBizResult<OrderPrintConfigResponse> getOrderPrintConfig(OrderPrintConfigRequest request);

    /**
     * 打印预结单
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> printPrepaymentTicket(PrintPrepaymentTicketRequest request);

    /**
     * 重打印小票
     * @param request
     * @return
     */
    CommonBizResult<Boolean> reprintReceipts(ReprintReceiptsRequest request);
}

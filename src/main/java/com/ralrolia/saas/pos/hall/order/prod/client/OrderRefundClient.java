package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund.PosRefundOrderDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.refund.FullOrderRefundRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.refund.MarkPartRefundRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.refund.OrderPrepaymentRefundRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.refund.PartRefundPreCheckRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.refund.PartRefundRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.refund.RefundCheckRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.refund.ReverseOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.refund.TakeoutRefundOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.response.refund.MarkPartRefundResult;
import com.ralrolia.saas.pos.hall.order.prod.client.response.refund.OrderPrepaymentRefundResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.refund.PartRefundPreCheckResult;
import com.ralrolia.saas.pos.hall.order.prod.client.response.refund.PartRefundResult;
import com.ralrolia.saas.pos.hall.order.prod.client.response.refund.RefundCheckResult;

/**
 * 退款业务
 */
public interface OrderRefundClient {
    /**
     * 订单整单退款生成退款单
     *
     * @param request
     * @return
     */
    CommonBizResult<String> fullOrderRefund(FullOrderRefundRequest request) ;


    /**
     * 标记部分退款
     *
     * @param request
     * @return
     */
    CommonBizResult<MarkPartRefundResult> markPartOrderRefund(MarkPartRefundRequest request);

    /**
     * 进行部分退款
     *
     * @param request
     * @return
     */
    CommonBizResult<PartRefundResult> partRefund(PartRefundRequest request) ;

    /**
     * 部分退款前验证
     *
     * @param request
     * @return
     */
    CommonBizResult<PartRefundPreCheckResult> partRefundPreCheck(PartRefundPreCheckRequest request);

    /**
     * 预付款退款接口
     *
     * @param request
     * @return
     */
    CommonBizResult<OrderPrepaymentRefundResponse> prepaymentRefund(OrderPrepaymentRefundRequest request);

    /**
     * 外卖单退款接口
     *
     * @param request
     * @return
     */
    CommonBizResult<PosRefundOrderDTO> refundTakeoutOrder(TakeoutRefundOrderRequest request);

    /**
     * 订单是否逆向检查
     *
     * @param request
     * @return
     */
    CommonBizResult<RefundCheckResult> reverseCheck(RefundCheckRequest request);

    /**
     * 逆向订单
     *
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> reverseOrder(ReverseOrderRequest request) ;

}

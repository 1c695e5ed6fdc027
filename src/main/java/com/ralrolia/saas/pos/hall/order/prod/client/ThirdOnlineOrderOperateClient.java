/*
 * Declares three write operations on third-party online orders, namely recording a user's refund
 * application, refunding the whole order and cancelling it; each takes its own request type and
 * returns a Boolean in CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.thirdonline.ThirdOnlineCancelOrderOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.thirdonline.ThirdOnlineFullRefundOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.thirdonline.ThirdOnlineSaveRefundApplyRequest;

public interface ThirdOnlineOrderOperateClient {

    /**
     * 用户申请退款后，保存申请退款信息
     */
    CommonBizResult<Boolean> saveUserRefundApplyInfo(ThirdOnlineSaveRefundApplyRequest request);

    /**
     * 全单退款
     */
    CommonBizResult<Boolean> fullOrderRefund(ThirdOnlineFullRefundOrderRequest request);

    /**
     * 取消订单
     */
    CommonBizResult<Boolean> cancelOrder(ThirdOnlineCancelOrderOrderRequest request);
}

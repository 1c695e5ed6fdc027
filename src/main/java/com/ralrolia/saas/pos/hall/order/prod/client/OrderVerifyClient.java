/*
 * Declares one check that answers, as a Boolean inside CommonBizResult, whether the order
 * described by the request may be checked out.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.verify.CheckAllowCheckoutRequest;

public interface OrderVerifyClient {

    /**
     * 校验订单允许结账
     */
    CommonBizResult<Boolean>verifyCheckout(CheckAllowCheckoutRequest request);
}

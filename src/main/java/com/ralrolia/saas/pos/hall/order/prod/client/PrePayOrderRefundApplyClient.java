/*
 * Declares one operation that saves or updates a pre-pay order's refund application record and
 * returns a PrePayOrderRefundApplyUpdateResult inside CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.prepay.PrePayOrderRefundApplyUpdateRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.selftakeout.PrePayOrderRefundApplyUpdateResult;

public interface PrePayOrderRefundApplyClient {


    /**
     * 处理预点餐退款申请日志
     */
    CommonBizResult<PrePayOrderRefundApplyUpdateResult> saveOrUpdateOrderRefundApply(PrePayOrderRefundApplyUpdateRequest request);

}

/*
 * Declares one remote operation that repairs, in batch, orders whose times rolled back, reporting
 * the outcome as a Boolean inside CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.ops.BatchFixOrderTimeRollBackRequest;

public interface PosOrderOpsClient {
    /**
     * 批量修复订单时间回退
     */
    CommonBizResult<Boolean> batchFixOrderTimeRollBack(BatchFixOrderTimeRollBackRequest request);

}

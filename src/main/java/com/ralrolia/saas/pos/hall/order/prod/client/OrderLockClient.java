/*
 * Declares obtaining and releasing an order lock, each through its own request type and each
 * reporting a Boolean inside CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.lock.ObtainOrderLockRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.lock.ReleaseOrderLockRequest;

public interface OrderLockClient {

    CommonBizResult<Boolean> obtainLock(ObtainOrderLockRequest request);

    CommonBizResult<Boolean> releaseLock(ReleaseOrderLockRequest request);
}

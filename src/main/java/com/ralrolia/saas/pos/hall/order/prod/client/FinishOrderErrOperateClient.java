/*
 * Exposes one operation that both sets and clears a finish-order error through a single request,
 * reporting a Boolean.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.order.FinishOrderErrRequest;

public interface FinishOrderErrOperateClient {

    CommonBizResult<Boolean> setOrClear(FinishOrderErrRequest request);
}

/*
 * Single entry point for order and dish operations, dispatched by request type and returning a
 * Boolean business result.
 */
package com.ralrolia.saas.kds.service.order;

import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

public interface OrderOperateService {

    CommonBizResult<Boolean> orderOperate(OrderOperateRequest orderOperateRequest);
}

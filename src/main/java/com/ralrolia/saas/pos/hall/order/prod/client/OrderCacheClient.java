/*
 * Invalidates an order cache entry by raw String key, reporting a Boolean.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface OrderCacheClient {

    CommonBizResult<Boolean> invalid(String key);
}

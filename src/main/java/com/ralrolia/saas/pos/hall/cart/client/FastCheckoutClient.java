/*
 * Single call that clears a device's cached cart for fast checkout, reporting the outcome as a
 * Boolean in CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.cart.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.client.request.FastCheckoutCleanCartRequest;

/**
 * 极速结账API
 */
public interface FastCheckoutClient {
    CommonBizResult<Boolean> cleanDeviceCache(FastCheckoutCleanCartRequest request);
}

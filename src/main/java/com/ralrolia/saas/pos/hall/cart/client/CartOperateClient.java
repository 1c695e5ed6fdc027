/*
 * Offers two cart operations driven by the same ReBuildCartRequest: one rebuilds a cart and
 * returns nothing, the other builds a temporary cart and returns CartCompleteInfo.
 */
package com.ralrolia.saas.pos.hall.cart.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.client.request.ReBuildCartRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;

public interface CartOperateClient {
    void reBuildCart(ReBuildCartRequest request);
    CommonBizResult<CartCompleteInfo> buildTemporaryCart(ReBuildCartRequest request);
}

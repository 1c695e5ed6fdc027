/*
 * Exposes two point operations on a cart, querying points and decreasing points, each with its own
 * request and response types wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.cart.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.client.request.point.CartDecreasePointRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.point.CartQueryPointRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.CartDecreasePointResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.CartQueryPointResponse;

public interface CartPointOperateClient {
    CommonBizResult<CartQueryPointResponse> queryPoint(CartQueryPointRequest request);

    CommonBizResult<CartDecreasePointResponse> decreasePoint(CartDecreasePointRequest request);
}

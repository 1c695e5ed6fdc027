/*
 * Input for querying a cart, holding an order id alongside the inherited cart context.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

/**
 * @description: 入参VO
 */
public class QueryCartRequest extends CartBaseRequest {

    private String orderId;//订单号id
}

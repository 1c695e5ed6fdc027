package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

/**
 * @description: 结算前预检查
 **/
public class CartCheckOutPreCheckRequest extends CartBaseRequest {

}

package com.ralrolia.saas.pos.hall.cart.client.response;

/**
 * 撤销第三方优惠结果
 *
 */
public class RevertThirdPromoResponse {
}

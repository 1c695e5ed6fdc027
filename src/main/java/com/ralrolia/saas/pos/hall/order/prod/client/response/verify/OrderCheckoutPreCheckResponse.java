package com.ralrolia.saas.pos.hall.order.prod.client.response.verify;

/**
 * 结账前预校验返回
 **/
public class OrderCheckoutPreCheckResponse {
}

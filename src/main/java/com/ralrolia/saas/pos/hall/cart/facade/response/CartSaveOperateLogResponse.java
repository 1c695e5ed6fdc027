package com.ralrolia.saas.pos.hall.cart.facade.response;

/**
 * 点单增加增减菜日志response
 */
public class CartSaveOperateLogResponse {
}

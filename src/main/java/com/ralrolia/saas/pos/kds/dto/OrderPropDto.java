package com.ralrolia.saas.pos.kds.dto;

/**
 * 同步下发的订单属性
 */
public class OrderPropDto {
}

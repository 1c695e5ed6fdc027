package com.ralrolia.saas.pos.kds.dto;

/**
 * 同步下发的订单菜品属性
 */
public class OrderItemPropDto {
}

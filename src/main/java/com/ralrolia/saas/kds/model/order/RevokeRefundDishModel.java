/*
 * Holds the request to undo a partial refund: the order's ID and number, the IDs of the order
 * items whose refund is revoked, and the complete order. The setters and getters only store and
 * return these fields.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 撤销部分退款
 */
public class RevokeRefundDishModel extends OrderOperateBaseModel {

	/**
	 * 交易ID
	 */
	private String orderId;

	/**
	 * 交易单号
	 */
	private String orderNo;

	/**
	 * 退款子项列表
	 */
	private List<String> orderItemIds;

	/**
	 * 完整订单信息
	 */
	@JSONField(serialize = false)
	private CompleteOrderModel completeOrder;

	/**
	 * The completeOrder field is marked for fastjson to skip when serializing, so it travels only
	 * in memory through this setter and its getter.
	 */
	public void setCompleteOrder(CompleteOrderModel completeOrder) {
		this.completeOrder = completeOrder;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderItemIds(List<String> orderItemIds) {
		this.orderItemIds = orderItemIds;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public CompleteOrderModel getCompleteOrder() {
		return completeOrder;
	}

	public List<String> getOrderItemIds() {
		return orderItemIds;
	}
}
